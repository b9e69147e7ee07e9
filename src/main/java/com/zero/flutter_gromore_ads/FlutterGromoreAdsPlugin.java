package com.zero.flutter_gromore_ads;

import unnamed.PluginDelegate;
import unnamed.hg1;
import unnamed.k6;
import unnamed.kg2;
import unnamed.pq3;
import unnamed.t5;
import unnamed.u51;
import unnamed.vf3;

/**
 * The class the host loads: PluginDelegate answers the method channel and the event channel once
 * the plugin is attached to both the engine and an activity.
 */
public final class FlutterGromoreAdsPlugin implements hg1, t5 {
  public vf3 channel;
  public u51 eventChannel;
  public hg1.b pluginBinding;
  public PluginDelegate delegate;

  @Override
  public void q(@pq3 hg1.b flutterPluginBinding) {
    kg2.p(flutterPluginBinding, "flutterPluginBinding");
    pluginBinding = flutterPluginBinding;
    channel = new vf3(flutterPluginBinding.b(), "flutter_gromore_ads");
    eventChannel = new u51(flutterPluginBinding.b(), "flutter_gromore_ads_event");
  }

  @Override
  public void c(@pq3 k6 binding) {
    kg2.p(binding, "binding");
    delegate = new PluginDelegate(binding.getActivity(), pluginBinding, channel);
    channel.f(delegate);
    eventChannel.setStreamHandler(delegate);
    delegate.registerPlatformViews();
  }

  @Override
  public void g() {
    i();
  }

  @Override
  public void k(@pq3 k6 binding) {
    c(binding);
  }

  @Override
  public void i() {
    channel.f(null);
    eventChannel.setStreamHandler(null);
    delegate = null;
  }

  @Override
  public void h(@pq3 hg1.b binding) {
    kg2.p(binding, "binding");
    i();
  }
}
