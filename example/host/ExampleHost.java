/*
 * Example host: plays the Flutter engine's part (and the device's) for both plugins under
 * Robolectric. Run: mvn -q -o test-compile exec:exec -Dexample.calls=example/calls-tools.json
 *
 * Calls file: a JSON array, run in order. Each entry is one of
 *   {"channel": "tools_common_util", "method": "brand", "arguments": {...}, "timeout": 3000}
 *       a Dart call; channel defaults to "flutter_gromore_ads", arguments to null, timeout (ms to
 *       run the main looper while no answer has come) to 3000. Prints "-> channel.method args"
 *       and then "<- success VALUE" / "<- error CODE MSG DETAILS" / "<- notImplemented".
 *   {"view": "plugins.com.sq.flutter/feed_view", "id": 1, "arguments": {...}}
 *       registry.get(view).create(activity, id, arguments); prints the view's class, child count
 *       and the texts of its TextViews.   {"dispose": 1} disposes that view.
 *   {"device": {"totalMem": 8589934592, "availMem": 3221225472, "battery": 57,
 *               "installedPackage": "com.example.other", "packageWithoutLaunch": "com.example.bare"}}
 *       sets what the device has (any subset of the keys).
 *   {"wait": 2000}   runs the main looper for that many ms.
 *   {"cancel": true} the listener cancels its event-channel subscription.
 * Values use JSON types (whole numbers arrive as Integer or Long). Printed as they arrive:
 * "event: {...}" (event channel), "invoke CHANNEL METHOD ARGS" (plugin-side invokeMethod on the two
 * plugin channels and on any "channelName" argument), "started: COMPONENT" (an activity the code
 * starts; the app's own activities are then created) and "finished: COMPONENT".
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.allevo.util.tools_common_util.ToolsCommonUtilPlugin;
import com.zero.flutter_gromore_ads.FlutterGromoreAdsPlugin;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewRegistry;

/**
 * Runs as a Robolectric test so the Android classes and the main looper are simulated; main
 * re-enters through JUnit, and the run method reads the calls file and plays each entry in array
 * order against both plugins.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
  static final String ADS = "flutter_gromore_ads";

  /**
   * The calls-file path travels as a system property because the test method takes no arguments;
   * args[0] is required, and the process exits 0 only when the JUnit run succeeded.
   */
  public static void main(String[] args) {
    System.setProperty("example.calls", args[0]);
    Result result = JUnitCore.runClasses(ExampleHost.class);
    // Failure traces go to standard output so they interleave with the printed calls and answers.
    for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  /**
   * The one messenger both plugins share; send, listen, cancel and setHostListener below play the
   * engine's side of every channel.
   */
  final BinaryMessenger messenger = new BinaryMessenger();
  /**
   * Filled by the plugins while they attach; view() looks a factory up here by its view-type
   * string.
   */
  final PlatformViewRegistry registry = new PlatformViewRegistry();
  /**
   * Live platform views by id, kept so that a later dispose entry can find the view it names.
   */
  final Map<Integer, PlatformView> views = new HashMap<>();
  /**
   * Controllers of the app's own activities built from started intents; allActivities scans them
   * too, so intents that they start are also caught.
   */
  final List<ActivityController<?>> started = new ArrayList<>();
  /**
   * The host activity, built once in run; the bindings, every created view and every device
   * setting use it.
   */
  FragmentActivity activity;

  @Test
  public void run() throws Exception {
    // setup() takes the activity through create, start and resume, so the plugins attach to a
    // resumed activity.
    activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FlutterPlugin.FlutterPluginBinding binding = new FlutterPlugin.FlutterPluginBinding(activity.getApplication(), messenger, registry);
    ToolsCommonUtilPlugin tools = new ToolsCommonUtilPlugin();
    FlutterGromoreAdsPlugin ads = new FlutterGromoreAdsPlugin();
    // Engine attachment comes first for both plugins because
    // FlutterGromoreAdsPlugin.onAttachedToActivity reads the channel and binding that
    // onAttachedToEngine stores.
    tools.onAttachedToEngine(binding);
    ads.onAttachedToEngine(binding);
    tools.onAttachedToActivity(new ActivityPluginBinding(activity));
    ads.onAttachedToActivity(new ActivityPluginBinding(activity));
    // Registered before any call so that plugin-side invokeMethod calls on either channel are
    // printed from the start.
    hostListener("tools_common_util");
    hostListener(ADS);
    // Listens on the event channel named after the method channel with "_event" appended; the
    // cancel entry ends this same subscription.
    messenger.listen(ADS + "_event", null, event -> print("event: " + fmt(event)));
    JSONArray calls = new JSONArray(new String(Files.readAllBytes(Paths.get(System.getProperty("example.calls"))), "UTF-8"));
    for (int i = 0; i < calls.length(); i++) {
      JSONObject entry = calls.getJSONObject(i);
      // The first key present decides the entry's kind, in this order; an entry with none of these
      // keys is a method call and must have "method".
      if (entry.has("device")) {
        device(entry.getJSONObject("device"));
      } else if (entry.has("view")) {
        // Without "id" the entry's index in the array is used, so a view entry in third position
        // gets id 2.
        view(entry.getString("view"), entry.optInt("id", i), value(entry.opt("arguments")));
      } else if (entry.has("dispose")) {
        views.remove(entry.getInt("dispose")).dispose();
        print("disposed view " + entry.getInt("dispose"));
      } else if (entry.has("wait")) {
        runLooper(entry.getLong("wait"), null);
      } else if (entry.has("cancel")) {
        messenger.cancel(ADS + "_event", null);
        print("cancelled event listener");
      } else {
        // Channel defaults to the ads channel and timeout to 3000 ms of looper running while no
        // answer has come.
        call(entry.optString("channel", ADS), entry.getString("method"), value(entry.opt("arguments")), entry.optLong("timeout", 3000));
      }
    }
  }

  void call(String channel, String method, Object arguments, long timeout) {
    // A string "channelName" argument names a channel the plugin may invoke on later, so its
    // listener is installed before the call is sent.
    if (arguments instanceof Map && ((Map<?, ?>) arguments).get("channelName") instanceof String) {
      hostListener((String) ((Map<?, ?>) arguments).get("channelName"));
    }
    print("-> " + channel + "." + method + " " + fmt(arguments));
    // A one-element array serves as a mutable flag the anonymous Result can set; it is locked on
    // its own monitor because the answer may arrive on a thread other than the one polling in
    // runLooper.
    boolean[] answered = new boolean[1];
    MethodChannel.Result result = new MethodChannel.Result() {
      public void success(Object value) { answer("success " + fmt(value)); }
      public void error(String code, String message, Object details) { answer("error " + code + " " + message + " " + fmt(details)); }
      public void notImplemented() { answer("notImplemented"); }
      void answer(String text) {
        print("<- " + text);
        synchronized (answered) { answered[0] = true; }
      }
    };
    // A false return means nothing is listening on the channel, which is printed instead of
    // waiting out the timeout.
    if (!messenger.send(channel, new MethodCall(method, arguments), result)) {
      print("<- no handler on " + channel);
      return;
    }
    // Returns early once answered: with a timeout of 3000 and an answer after about 100 ms, the
    // wait ends after about 100 ms.
    runLooper(timeout, answered);
    // Only a call that was never answered prints the no-answer line, so an answer that arrives
    // later prints nothing here.
    synchronized (answered) {
      if (!answered[0]) print("<- (no answer after " + timeout + " ms)");
    }
  }

  /** Runs the main looper, its clock with real time, until the answer has come or the time is up. */
  void runLooper(long millis, boolean[] answered) {
    // Each pass advances the looper clock 20 ms and sleeps 20 ms of real time, keeping the two
    // clocks roughly in step; do-while guarantees one pass even for 0 ms.
    long end = System.currentTimeMillis() + millis;
    do {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      startActivities();
      if (answered != null) {
        synchronized (answered) { if (answered[0]) break; }
      }
      // An interrupt ends the wait early, just as an answer does.
      try { Thread.sleep(20); } catch (InterruptedException e) { break; }
    } while (System.currentTimeMillis() < end);
    // A final idle runs tasks already due without advancing the clock further.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The device's part: activities that the code starts are printed; the app's own are created. */
  void startActivities() {
    // The list is built once per call, so activities created during this pass are scanned for
    // started intents on the next pass.
    for (Activity from : allActivities()) {
      Intent intent;
      while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
        ComponentName component = intent.getComponent();
        print("started: " + (component != null ? component.flattenToShortString() : intent));
        // Every started intent is printed, but only components in the host's own package are built
        // and set up; others stand for other apps and are just reported.
        if (component != null && component.getPackageName().equals(activity.getPackageName())) {
          try {
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            started.add(Robolectric.buildActivity(type, intent).setup());
          } catch (ClassNotFoundException e) {
            print("  no such activity");
          }
        }
      }
    }
    // An explicit iterator is needed because finished controllers are removed while walking the
    // list.
    for (Iterator<ActivityController<?>> it = started.iterator(); it.hasNext(); ) {
      ActivityController<?> controller = it.next();
      if (controller.get().isFinishing()) {
        print("finished: " + controller.get().getComponentName().flattenToShortString());
        // A finishing activity is driven through pause, stop and destroy so that its onDestroy
        // runs.
        controller.pause().stop().destroy();
        it.remove();
      }
    }
  }

  List<Activity> allActivities() {
    List<Activity> all = new ArrayList<>();
    // The host activity comes first, followed by the started ones in the order they were built.
    all.add(activity);
    for (ActivityController<?> controller : started) all.add(controller.get());
    return all;
  }

  void view(String viewType, int id, Object arguments) {
    // The view is stored before the looper runs, so a dispose entry can find it even if its set-up
    // work is still pending.
    PlatformView view = registry.get(viewType).create(activity, id, arguments);
    views.put(id, view);
    // 200 ms of looper time let work the view posted while being created run before it is
    // inspected.
    runLooper(200, null);
    View root = view.getView();
    List<String> texts = new ArrayList<>();
    // The printed child count covers only the root's direct children, while texts collects every
    // TextView at any depth.
    texts(root, texts);
    print("view " + id + " " + viewType + ": " + root.getClass().getSimpleName()
        + " children=" + (root instanceof ViewGroup ? ((ViewGroup) root).getChildCount() : 0) + " texts=" + fmt(texts));
  }

  /**
   * Depth-first pre-order: a parent's text comes before its children's, and children are visited
   * in index order.
   */
  static void texts(View view, List<String> out) {
    if (view instanceof TextView) out.add(String.valueOf(((TextView) view).getText()));
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }
  }

  void device(JSONObject device) throws Exception {
    // Either key fills a whole MemoryInfo, so a missing one reads as 0: {"availMem": 3221225472}
    // alone also sets totalMem to 0.
    if (device.has("totalMem") || device.has("availMem")) {
      ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
      info.totalMem = device.optLong("totalMem");
      info.availMem = device.optLong("availMem");
      shadowOf(activity.getSystemService(ActivityManager.class)).setMemoryInfo(info);
    }
    // The scale is fixed at 100, so "battery": 57 is seen as level 57 of scale 100.
    if (device.has("battery")) {
      activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
          .putExtra("level", device.optInt("battery")).putExtra("scale", 100));
    }
    // The package gets a main activity named after it with a MAIN/LAUNCHER filter, so that a
    // launcher lookup finds it: "com.example.other" gets "com.example.other.MainActivity".
    if (device.has("installedPackage")) {
      String name = install(device.getString("installedPackage"));
      ComponentName main = new ComponentName(name, name + ".MainActivity");
      shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
      IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
      filter.addCategory(Intent.CATEGORY_LAUNCHER);
      shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, filter);
    }
    // Installed with no activities, so it is known to the package manager but has no launchable
    // component.
    if (device.has("packageWithoutLaunch")) {
      install(device.getString("packageWithoutLaunch"));
    }
    print("device: " + device);
  }

  String install(String name) {
    // Only the package name is filled in; every other PackageInfo field keeps its default.
    PackageInfo info = new PackageInfo();
    info.packageName = name;
    shadowOf(activity.getPackageManager()).installPackage(info);
    return name;
  }

  void hostListener(String channel) {
    // Each invocation is only printed; the result passed in is not answered here.
    messenger.setHostListener(channel, (call, result) -> print("invoke " + channel + " " + call.method + " " + fmt(call.arguments)));
  }

  /** JSON value to what Flutter's codec would hand over: maps, lists, numbers, strings, null. */
  static Object value(Object json) throws Exception {
    // Recurses into objects and arrays; a LinkedHashMap keeps keys in the order the JSONObject
    // iterates them.
    if (json instanceof JSONObject) {
      Map<String, Object> map = new LinkedHashMap<>();
      for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
        String key = keys.next();
        map.put(key, value(((JSONObject) json).get(key)));
      }
      return map;
    }
    if (json instanceof JSONArray) {
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(value(((JSONArray) json).get(i)));
      return list;
    }
    // JSONObject.NULL becomes Java null; strings, booleans and numbers pass through as org.json
    // parsed them.
    return json == JSONObject.NULL ? null : json;
  }

  static String fmt(Object value) {
    // Strings are quoted so a string "1" prints differently from the number 1; maps, lists and
    // null print as JSON text.
    return value instanceof String ? JSONObject.quote((String) value) : String.valueOf(JSONObject.wrap(value));
  }

  static void print(String line) {
    System.out.println(line);
    // Flushed at once so lines keep their order when the output is piped.
    System.out.flush();
  }
}
