package com.zero.flutter_gromore_ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PluginDelegate;
import unnamed.hg1;
import unnamed.k6;
import unnamed.mr;
import unnamed.od4;
import unnamed.tf3;
import unnamed.u51;
import unnamed.vf3;

@RunWith(RobolectricTestRunner.class)
public class FlutterGromoreAdsPluginTest {
  final mr messenger = new mr();
  final od4 registry = new od4();
  final List<String> answers = new ArrayList<>();
  final FlutterGromoreAdsPlugin plugin = new FlutterGromoreAdsPlugin();
  hg1.b binding;

  @Before
  public void attach() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    binding = new hg1.b(activity.getApplication(), messenger, registry);
    plugin.q(binding);
    plugin.c(new k6(activity));
  }

  boolean send(String method) {
    return messenger.send("flutter_gromore_ads", new tf3(method, null), new vf3.d() {
      public void b(Object value) { answers.add(method + " " + value); }
      public void a(String code, String message, Object details) { answers.add(method + " error " + code); }
      public void c() { answers.add(method + " notImplemented"); }
    });
  }

  @Test
  public void attachedPluginAnswersThroughPluginDelegate() {
    assertTrue(send("getVariableChannel"));
    send("requestPermissionIfNecessary");
    send("noSuchMethod");
    assertEquals(List.of("getVariableChannel ", "requestPermissionIfNecessary true", "noSuchMethod notImplemented"), answers);
    u51.b sink = event -> { };
    assertTrue(messenger.listen("flutter_gromore_ads_event", null, sink));
    assertSame(sink, plugin.delegate.eventSink);
    assertNotNull(registry.get(PluginDelegate.feedViewChannel));
  }

  @Test
  public void detachingClearsTheHandlers() {
    plugin.i();
    assertFalse(send("getVariableChannel"));
    assertFalse(messenger.listen("flutter_gromore_ads_event", null, event -> { }));
    plugin.c(new k6(Robolectric.buildActivity(FragmentActivity.class).setup().get()));
    assertTrue(send("getVariableChannel"));
    plugin.h(binding);
    assertFalse(send("getVariableChannel"));
    assertEquals(1, answers.size());
  }
}
