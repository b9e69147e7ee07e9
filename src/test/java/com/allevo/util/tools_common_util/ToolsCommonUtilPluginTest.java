/*
 * Drives the tools_common_util method channel end to end under Robolectric. Before each test,
 * attach builds a fresh activity and plugin. call sends one method and drains the main looper,
 * while the helpers install packages, set memory figures or broadcast a battery level through
 * shadows before a call reads them. Each answer is recorded as one string, such as "success true",
 * so every assertion compares a single line.
 */
package com.allevo.util.tools_common_util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformViewRegistry;

@RunWith(RobolectricTestRunner.class)
public class ToolsCommonUtilPluginTest {
  /**
   * Bytes in one gibibyte, used to build the memory figures.
   */
  static final long GIB = 1024L * 1024 * 1024;
  final BinaryMessenger messenger = new BinaryMessenger();
  /**
   * Filled by the Result of the latest call, which clears it first; a callback that arrives later
   * still lands here, which the battery test relies on.
   */
  final List<String> answers = new ArrayList<>();
  FragmentActivity activity;

  @Before
  public void attach() {
    activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // The shared helper keeps the first ActivityManager it meets; each test has a new activity.
    MemoryInfoHelper.Companion.getInstance().setActivityManager(null);
    ToolsCommonUtilPlugin plugin = new ToolsCommonUtilPlugin();
    // The engine binding registers the channel; the activity binding then supplies the activity
    // that openApp starts from.
    plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(activity.getApplication(), messenger, new PlatformViewRegistry()));
    plugin.onAttachedToActivity(new ActivityPluginBinding(activity));
  }

  /**
   * Returns the last recorded answer, or null when no Result method ran; idling the main looper
   * first lets answers posted there arrive.
   */
  String call(String method, Object arguments) {
    answers.clear();
    messenger.send("tools_common_util", new MethodCall(method, arguments), new MethodChannel.Result() {
      public void success(Object value) { answers.add("success " + value); }
      public void error(String code, String message, Object details) { answers.add("error " + code + " " + message); }
      public void notImplemented() { answers.add("notImplemented"); }
    });
    shadowOf(Looper.getMainLooper()).idle();
    return answers.isEmpty() ? null : answers.get(answers.size() - 1);
  }

  /**
   * A launchable package gets a Main activity with a MAIN/LAUNCHER filter, so a launch intent can
   * be found for it; otherwise the package is only installed.
   */
  void install(String name, boolean launchable) throws Exception {
    PackageInfo info = new PackageInfo();
    info.packageName = name;
    shadowOf(activity.getPackageManager()).installPackage(info);
    if (launchable) {
      ComponentName main = new ComponentName(name, name + ".Main");
      shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
      IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
      filter.addCategory(Intent.CATEGORY_LAUNCHER);
      shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, filter);
    }
  }

  /**
   * Sets what the shadow ActivityManager reports; totalMem and availMem are in bytes.
   */
  void memory(long total, long avail) {
    ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
    info.totalMem = total;
    info.availMem = avail;
    shadowOf(activity.getSystemService(ActivityManager.class)).setMemoryInfo(info);
  }

  void battery(int level) {
    // Sticky, so a receiver registered afterwards still gets this level at once; a scale of 100
    // makes the level a percentage.
    activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100));
  }

  @Test
  public void platformVersionAndBrand() {
    assertEquals("success Android " + Build.VERSION.RELEASE, call("getPlatformVersion", null));
    assertEquals("success " + Build.BRAND, call("brand", null));
  }

  @Test
  public void isAppInstalled() throws Exception {
    // Installed but not launchable still counts as installed.
    install("com.example.other", false);
    assertEquals("success true", call("isAppInstalled", Collections.singletonMap("package_name", "com.example.other")));
    assertEquals("success false", call("isAppInstalled", Collections.singletonMap("package_name", "com.example.absent")));
  }

  @Test
  public void openAppStartsTheLaunchActivity() throws Exception {
    install("com.example.other", true);
    assertEquals("success true", call("openApp", Collections.singletonMap("package_name", "com.example.other")));
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.example.other.Main", started.getComponent().getClassName());
    // An absent package answers false rather than an error.
    assertEquals("success false", call("openApp", Collections.singletonMap("package_name", "com.example.absent")));
  }

  @Test
  public void packageWithoutLaunchIntentIsNotOpened() throws Exception {
    install("com.example.bare", false);
    assertEquals("success false", call("openApp", Collections.singletonMap("package_name", "com.example.bare")));
    // Without a launcher activity, openApp answers false and nothing is started.
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void missingOrEmptyPackageNameIsAnError() {
    for (String method : new String[] {"openApp", "isAppInstalled"}) {
      // A missing key and an empty value give the same error code and message for both methods.
      assertEquals("error ERROR Empty or null package name", call(method, Collections.emptyMap()));
      assertEquals("error ERROR Empty or null package name", call(method, Collections.singletonMap("package_name", "")));
    }
  }

  @Test
  public void totalAndFreeSpaceOfExternalStorage() {
    assertEquals("success " + Environment.getExternalStorageDirectory().getTotalSpace(), call("getTotalSpace", null));
    // substring(8) strips the eight-character prefix "success " before parsing the number.
    long free = Long.parseLong(call("getFreeSpace", null).substring(8));
    assertTrue(free > 0 && free <= Environment.getExternalStorageDirectory().getTotalSpace());
  }

  @Test
  public void memoryPercentageAndHelperGetters() {
    memory(8 * GIB, 3 * GIB);
    // The expected 38 matches 3 of 8 GiB available, 37.5 percent rounded; the later "7" matches
    // 0.5 of 7.6 GiB, about 6.6 percent.
    assertEquals("success 38", call("getMemoryPercentage", null));
    // Integer division truncates 76 * GIB / 10 to a whole byte count just under 7.6 GiB, which
    // still formats as 7.6G.
    memory(76 * GIB / 10, GIB / 2);
    MemoryInfoHelper helper = MemoryInfoHelper.Companion.getInstance();
    assertEquals("7.6G", helper.getTotalMemory(activity));
    assertEquals("0.5G", helper.getAvailableMemory(activity));
    assertEquals("7", helper.getMemoryPercentage(activity));
  }

  @Test
  public void zeroMemoryFiguresThrowNumberFormatException() {
    memory(0, 0);
    // With both figures at zero, the exception escapes the call itself instead of coming back as
    // an error answer.
    assertThrows(NumberFormatException.class, () -> call("getMemoryPercentage", null));
  }

  @Test
  public void quantityPercentageReportsOneLevelAndUnregisters() {
    battery(57);
    assertEquals("success 57", call("getQuantityPercentage", null));
    // Exactly one answer is given for one request.
    assertEquals(1, answers.size());
    // No receiver stays registered on the application after the answer.
    assertTrue(shadowOf(activity.getApplication()).getRegisteredReceivers().isEmpty());
    battery(80);
    shadowOf(Looper.getMainLooper()).idle();
    // The broadcast does not clear answers, so an answer from a leftover receiver would raise the
    // count to 2.
    assertEquals(1, answers.size());
  }

  @Test
  public void unknownMethodGetsNoAnswer() {
    // For an unknown method no Result method runs at all, not even notImplemented.
    assertNull(call("noSuchMethod", null));
  }
}
