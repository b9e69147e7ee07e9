/*
 * Serves the Flutter method channel "tools_common_util" with platform queries: OS version, brand,
 * storage sizes, RAM and battery figures, whether a package is installed, and launching an
 * installed app. onAttachedToEngine creates the channel and registers this object as its handler,
 * and onMethodCall dispatches on the method name. Several handlers reach the Android activity
 * through the stored ActivityPluginBinding. That binding is set in onAttachedToActivity and
 * replaced on reattach after a configuration change. Replies are strings or booleans. The battery
 * query replies later, from a broadcast receiver that unregisters itself after answering.
 */
package com.allevo.util.tools_common_util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.List;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every handler reads the activity through binding, so onAttachedToActivity must have stored one
 * before any method call that uses it.
 */
public final class ToolsCommonUtilPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
  /**
   * Set in onAttachedToEngine and null before it.
   */
  public MethodChannel channel;
  /**
   * Null until onAttachedToActivity runs; the detach callbacks leave the last binding in place.
   */
  public ActivityPluginBinding binding;


  /**
   * Returns true when getPackageInfo finds the package and false on NameNotFoundException; any
   * other exception propagates, including the one for an unset binding.
   */
  public final boolean isPackageInstalled(String packageName) {
    try {
      ActivityPluginBinding binding = this.binding;
      if (binding == null) {
        // Throws UninitializedPropertyAccessException naming the field, so the null assignment
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        binding = null;
      }
      binding.getActivity().getPackageManager().getPackageInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /**
   * A null intent gives false; getLaunchIntentForPackage returns null for a package with no
   * launcher entry.
   */
  public final boolean canHandleIntent(Intent intent, Context context) {
    if (intent == null || context == null) {
      return false;
    }
    List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
    return activities.size() > 0;
  }



  @Override
  public void onMethodCall(@NotNull MethodCall call, @NotNull MethodChannel.Result result) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(result, "result");
    // A null method name falls through, and like an unknown name it gets no reply on result.
    String method = call.method;
    if (method != null) {
      switch (method) {
        case "getPlatformVersion": {
          result.success("Android " + Build.VERSION.RELEASE);
          return;
        }
        case "openApp": {
          boolean containsName = call.hasArgument("package_name");
          // String.valueOf turns a null argument into the text "null", which is not empty, so only
          // a missing key or an empty string is rejected here.
          if (!containsName || TextUtils.isEmpty(String.valueOf((Object) call.argument("package_name")))) {
            result.error("ERROR", "Empty or null package name", null);
          } else {
            // Replies false when the package is missing or has no launchable activity, and true
            // once startActivity has been called.
            result.success(launchApp(String.valueOf((Object) call.argument("package_name"))));
          }
          return;
        }
        case "isAppInstalled": {
          if (!call.hasArgument("package_name") || TextUtils.isEmpty(String.valueOf((Object) call.argument("package_name")))) {
            result.error("ERROR", "Empty or null package name", null);
          } else {
            result.success(isPackageInstalled(String.valueOf((Object) call.argument("package_name"))));
          }
          return;
        }
        case "getTotalSpace": {
          // Byte counts for the primary external storage volume, sent as decimal strings.
          result.success(getTotalStorage());
          return;
        }
        case "getFreeSpace": {
          result.success(getFreeStorage());
          return;
        }
        case "getMemoryPercentage": {
          // The shared helper keeps the first ActivityManager it obtains, so later activities are
          // used only while that lookup has not succeeded.
          MemoryInfoHelper instance = MemoryInfoHelper.Companion.getInstance();
          ActivityPluginBinding localBinding = binding;
          if (localBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            localBinding = null;
          }
          Activity activity = localBinding.getActivity();
          Intrinsics.checkNotNullExpressionValue(activity, "binding.activity");
          result.success(instance.getMemoryPercentage(activity));
          return;
        }
        case "brand": {
          result.success(String.valueOf(Build.BRAND));
          return;
        }
        case "getQuantityPercentage": {
          // Replies once with the raw "level" extra, 0 if absent, as a string, then unregisters
          // itself so result is not answered a second time.
          BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(@Nullable Context context, @Nullable Intent intent) {
              if (intent != null) {
                int level = intent.getIntExtra("level", 0);
                result.success(String.valueOf(level));

                ActivityPluginBinding localBinding = binding;
                if (localBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  localBinding = null;
                }
                localBinding.getActivity().unregisterReceiver(this);
              }
            }
          };

          ActivityPluginBinding localBinding = binding;
          if (localBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            localBinding = null;
          }
          // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering normally delivers the
          // last battery state to onReceive at once; with an unset binding, the exception comes
          // before anything is registered.
          localBinding.getActivity().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
          return;
        }
        default: {
          return;  // Handles unknown methods without result callback
        }
      }
    }
  }

  /**
   * getFreeSpace counts every free byte on the volume, which can exceed what getUsableSpace
   * reports for this app.
   */
  public final String getFreeStorage() {
    File path = Environment.getExternalStorageDirectory();
    long freeSpace = path.getFreeSpace();
    return String.valueOf(freeSpace);
  }

  public final String getTotalStorage() {
    File path = Environment.getExternalStorageDirectory();
    long totalStorage = path.getTotalSpace();
    return String.valueOf(totalStorage);
  }


  /**
   * Checks installation first, then resolves the package's launch intent and starts it only if
   * some activity resolves it, reading binding again before each use.
   */
  public final boolean launchApp(String packageName) {
    if (!isPackageInstalled(packageName)) return false;
    ActivityPluginBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      binding = null;
    }
    Intent intent = binding.getActivity()
            .getPackageManager()
            .getLaunchIntentForPackage(packageName);

    ActivityPluginBinding localBinding = this.binding;
    if (localBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      localBinding = null;
    }
    // A null launch intent makes canHandleIntent return false, so startActivity never receives
    // null.
    if (canHandleIntent(intent, localBinding.getActivity())) {
      ActivityPluginBinding activeBinding = this.binding;
      if (activeBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        activeBinding = null;
      }
      activeBinding.getActivity().startActivity(intent);
      return true;
    }

    return false;
  }

  @Override
  public void onAttachedToEngine(@NotNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    Intrinsics.checkNotNullParameter(flutterPluginBinding, "flutterPluginBinding");
    // The Dart side must use this same channel name for its calls to arrive here.
    channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "tools_common_util");
    // Routes each incoming call on this channel to onMethodCall.
    channel.setMethodCallHandler(this);
  }

  @Override
  public void onAttachedToActivity(@NotNull ActivityPluginBinding binding) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    // Handlers that reach the activity read it through this binding.
    this.binding = binding;
  }

  /**
   * Keeps the current binding; onReattachedToActivityForConfigChanges later swaps in the new one.
   */
  @Override
  public void onDetachedFromActivityForConfigChanges() {
  }

  @Override
  public void onDetachedFromEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    // Passes null where onAttachedToEngine passed this; channel must already have been set there.
    channel.setMethodCallHandler(null);
  }

  /**
   * Releases nothing, so binding keeps pointing at the last activity.
   */
  @Override
  public void onDetachedFromActivity() {
  }

  @Override
  public void onReattachedToActivityForConfigChanges(@NotNull ActivityPluginBinding binding) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    // Replaces the binding with the one for the recreated activity.
    this.binding = binding;
  }

}
