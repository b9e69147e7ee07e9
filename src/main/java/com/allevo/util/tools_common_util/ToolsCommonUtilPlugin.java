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

import unnamed.hg1;
import unnamed.k6;
import unnamed.kg2;
import unnamed.ou3;
import unnamed.pq3;
import unnamed.t5;
import unnamed.tf3;
import unnamed.vf3;

/**
 * Every handler reads the activity through binding, so c must have stored one before any method
 * call that uses it.
 */
public final class ToolsCommonUtilPlugin implements hg1, vf3.c, t5 {
  public vf3 channel;
  public k6 binding;


  public final boolean isPackageInstalled(String packageName) {
    try {
      k6 binding = this.binding;
      if (binding == null) {
        kg2.S("binding");
        binding = null;
      }
      // Only NameNotFoundException means not installed; any other failure from the lookup
      // propagates to the caller.
      binding.getActivity().getPackageManager().getPackageInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /**
   * A null intent, as returned for a package with no launch activity, yields false instead of a
   * crash.
   */
  public final boolean canHandleIntent(Intent intent, Context context) {
    if (intent == null || context == null) {
      return false;
    }
    List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
    return activities.size() > 0;
  }



  @Override
  public void a(@pq3 tf3 call, @pq3 vf3.d result) {
    kg2.p(call, "call");
    kg2.p(result, "result");
    String method = call.a;
    if (method != null) {
      switch (method) {
        case "getPlatformVersion": {
          result.b("Android " + Build.VERSION.RELEASE);
          return;
        }
        case "openApp": {
          boolean containsName = call.c("package_name");
          // A missing or empty "package_name" gets the "ERROR" code and no launch attempt.
          if (!containsName || TextUtils.isEmpty(String.valueOf((Object) call.a("package_name")))) {
            result.a("ERROR", "Empty or null package name", null);
          } else {
            result.b(launchApp(String.valueOf((Object) call.a("package_name"))));
          }
          return;
        }
        case "isAppInstalled": {
          if (!call.c("package_name") || TextUtils.isEmpty(String.valueOf((Object) call.a("package_name")))) {
            result.a("ERROR", "Empty or null package name", null);
          } else {
            result.b(isPackageInstalled(String.valueOf((Object) call.a("package_name"))));
          }
          return;
        }
        case "getTotalSpace": {
          result.b(getTotalStorage());
          return;
        }
        case "getFreeSpace": {
          result.b(getFreeStorage());
          return;
        }
        case "getMemoryPercentage": {
          com.allevo.util.tools_common_util.MemoryInfoHelper instance = com.allevo.util.tools_common_util.MemoryInfoHelper.Companion.getInstance();
          k6 k6Var = binding;
          if (k6Var == null) {
            kg2.S("binding");
            k6Var = null;
          }
          Activity activity = k6Var.getActivity();
          kg2.o(activity, "binding.activity");
          result.b(instance.getMemoryPercentage(activity));
          return;
        }
        case "brand": {
          result.b(String.valueOf(android.os.Build.BRAND));
          return;
        }
        case "getQuantityPercentage": {
          // The receiver removes itself after its first delivery, so each call reports one battery
          // level.
          BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(@ou3 Context context, @ou3 Intent intent) {
              if (intent != null) {
                // The raw "level" extra is reported, defaulting to 0; it reads as a percentage
                // only where the "scale" extra is 100.
                int level = intent.getIntExtra("level", 0);
                result.b(String.valueOf(level));

                k6 localBinding = binding;
                if (localBinding == null) {
                  kg2.S("binding");
                  localBinding = null;
                }
                localBinding.getActivity().unregisterReceiver(this);
              }
            }
          };

          k6 localBinding = binding;
          if (localBinding == null) {
            kg2.S("binding");
            localBinding = null;
          }
          // ACTION_BATTERY_CHANGED is sticky, so the current level arrives without waiting for a
          // change.
          localBinding.getActivity().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
          return;
        }
        default: {
          return;  // Handles unknown methods without result callback
        }
      }
    }
  }

  public final String getFreeStorage() {
    File path = Environment.getExternalStorageDirectory();
    // Bytes as a decimal string; File returns 0 when the path names no partition.
    long freeSpace = path.getFreeSpace();
    return String.valueOf(freeSpace);
  }

  public final String getTotalStorage() {
    File path = Environment.getExternalStorageDirectory();
    long totalStorage = path.getTotalSpace();
    return String.valueOf(totalStorage);
  }


  public final boolean launchApp(String packageName) {
    // The install check comes first; a package without a launchable activity then returns false,
    // not an exception.
    if (!isPackageInstalled(packageName)) return false;
    k6 binding = this.binding;
    if (binding == null) {
      kg2.S("binding");
      binding = null;
    }
    Intent intent = binding.getActivity()
            .getPackageManager()
            .getLaunchIntentForPackage(packageName);

    k6 localBinding = this.binding;
    if (localBinding == null) {
      kg2.S("binding");
      localBinding = null;
    }
    if (canHandleIntent(intent, localBinding.getActivity())) {
      k6 activeBinding = this.binding;
      if (activeBinding == null) {
        kg2.S("binding");
        activeBinding = null;
      }
      activeBinding.getActivity().startActivity(intent);
      return true;
    }

    return false;
  }

  @Override
  public void q(@pq3 hg1.b flutterPluginBinding) {
    kg2.p(flutterPluginBinding, "flutterPluginBinding");
    channel = new vf3(flutterPluginBinding.b(), "tools_common_util");
    channel.f(this);
  }

  @Override
  public void c(@pq3 k6 binding) {
    kg2.p(binding, "binding");
    this.binding = binding;
  }

  @Override
  public void g() {
  }

  @Override
  public void h(@pq3 hg1.b binding) {
    kg2.p(binding, "binding");
    // Passes null where q passed this; channel must already have been set by q.
    channel.f(null);
  }

  @Override
  public void i() {
  }

  @Override
  public void k(@pq3 k6 binding) {
    kg2.p(binding, "binding");
    this.binding = binding;
  }

}
