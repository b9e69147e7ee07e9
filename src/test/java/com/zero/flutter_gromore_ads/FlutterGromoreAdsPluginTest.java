/*
 * Checks that the plugin wires its method channel, event channel and feed platform view to a
 * PluginDelegate once the engine and an activity are attached. It also checks that detaching from
 * either one removes the handlers. send reports whether a handler took the call, and every Result
 * is recorded as the method name followed by its outcome.
 */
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

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformViewRegistry;

@RunWith(RobolectricTestRunner.class)
public class FlutterGromoreAdsPluginTest {
  final BinaryMessenger messenger = new BinaryMessenger();
  final PlatformViewRegistry registry = new PlatformViewRegistry();
  /**
   * Appended by each Result and never cleared, so the detach test counts every answer it produced.
   */
  final List<String> answers = new ArrayList<>();
  final FlutterGromoreAdsPlugin plugin = new FlutterGromoreAdsPlugin();
  FlutterPlugin.FlutterPluginBinding binding;

  @Before
  public void attach() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    binding = new FlutterPlugin.FlutterPluginBinding(activity.getApplication(), messenger, registry);
    plugin.onAttachedToEngine(binding);
    plugin.onAttachedToActivity(new ActivityPluginBinding(activity));
  }

  /**
   * Returns the messenger's send result, which the tests read as whether a handler is registered
   * for the channel.
   */
  boolean send(String method) {
    return messenger.send("flutter_gromore_ads", new MethodCall(method, null), new MethodChannel.Result() {
      public void success(Object value) { answers.add(method + " " + value); }
      public void error(String code, String message, Object details) { answers.add(method + " error " + code); }
      public void notImplemented() { answers.add(method + " notImplemented"); }
    });
  }

  @Test
  public void attachedPluginAnswersThroughPluginDelegate() {
    assertTrue(send("getVariableChannel"));
    send("requestPermissionIfNecessary");
    send("noSuchMethod");
    // Answers are checked in order, and the unknown method must reach notImplemented.
    assertEquals(List.of("getVariableChannel ", "requestPermissionIfNecessary true", "noSuchMethod notImplemented"), answers);
    EventChannel.EventSink sink = event -> { };
    // listen succeeds only while a handler is attached, and the sink given to it becomes the
    // delegate's eventSink.
    assertTrue(messenger.listen("flutter_gromore_ads_event", null, sink));
    assertSame(sink, plugin.delegate.eventSink);
    // The feed view factory is registered under PluginDelegate.feedViewChannel.
    assertNotNull(registry.get(PluginDelegate.feedViewChannel));
  }

  @Test
  public void detachingClearsTheHandlers() {
    plugin.onDetachedFromActivity();
    // After onDetachedFromActivity neither channel has a handler, so send and listen both return
    // false.
    assertFalse(send("getVariableChannel"));
    assertFalse(messenger.listen("flutter_gromore_ads_event", null, event -> { }));
    // A new activity binding brings the handlers back.
    plugin.onAttachedToActivity(new ActivityPluginBinding(Robolectric.buildActivity(FragmentActivity.class).setup().get()));
    assertTrue(send("getVariableChannel"));
    // Detaching from the engine removes them again; of all the sends here, only the one after
    // reattaching was answered, hence one answer.
    plugin.onDetachedFromEngine(binding);
    assertFalse(send("getVariableChannel"));
    assertEquals(1, answers.size());
  }
}
