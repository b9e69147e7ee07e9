/*
 * Connects the ad plugin to the engine and the activity: attaching to the engine opens the
 * "flutter_gromore_ads" method channel and its "_event" event channel on the engine's messenger
 * and keeps the binding. Attaching to an activity builds a PluginDelegate from that activity, the
 * kept binding and the channel, makes it the handler of both channels and has it register the
 * platform views. onAttachedToEngine must therefore run before onAttachedToActivity. Detaching
 * clears both handlers and drops the delegate, and a config-change reattach builds a fresh one.
 */
package com.zero.flutter_gromore_ads;

import unnamed.PluginDelegate;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * The class the host loads: PluginDelegate answers the method channel and the event channel once
 * the plugin is attached to both the engine and an activity.
 */
public final class FlutterGromoreAdsPlugin implements FlutterPlugin, ActivityAware {
  public MethodChannel channel;
  public EventChannel eventChannel;
  public FlutterPlugin.FlutterPluginBinding pluginBinding;
  public PluginDelegate delegate;

  @Override
  public void onAttachedToEngine(@NotNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    Intrinsics.checkNotNullParameter(flutterPluginBinding, "flutterPluginBinding");
    pluginBinding = flutterPluginBinding;
    channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "flutter_gromore_ads");
    eventChannel = new EventChannel(flutterPluginBinding.getBinaryMessenger(), "flutter_gromore_ads_event");
  }

  @Override
  public void onAttachedToActivity(@NotNull ActivityPluginBinding binding) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    delegate = new PluginDelegate(binding.getActivity(), pluginBinding, channel);
    // The handlers are set before registerPlatformViews, so calls can already reach the delegate
    // while the views are being registered.
    channel.setMethodCallHandler(delegate);
    eventChannel.setStreamHandler(delegate);
    delegate.registerPlatformViews();
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    onDetachedFromActivity();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(@NotNull ActivityPluginBinding binding) {
    onAttachedToActivity(binding);
  }

  @Override
  public void onDetachedFromActivity() {
    channel.setMethodCallHandler(null);
    eventChannel.setStreamHandler(null);
    delegate = null;
  }

  @Override
  public void onDetachedFromEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    // Engine detach only repeats the activity detach; the channel objects stay in their fields.
    onDetachedFromActivity();
  }
}
