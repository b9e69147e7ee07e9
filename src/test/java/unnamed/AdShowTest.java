/*
 * Runs PluginDelegate's ad show flows against SQAdManager and SQAdBridge under Robolectric. Before
 * each test, setUp resets the manager's static fields, builds a fresh FragmentActivity and
 * delegate, and records every event the delegate sends to its listener. A typical test calls
 * initSdk, invokes a show method through call, idles the main looper so the posted callbacks run,
 * and compares the events with maps built by event. Activities the delegate starts are read from
 * the shadow and built with Robolectric so their layout can be inspected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cssq.ad.SQAdBridge;
import com.cssq.ad.SQAdManager;
import com.zero.flutter_gromore_ads.page.AdSplashActivity;
import com.zero.flutter_gromore_ads.page.DrawVideoFullScreenActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformViewRegistry;

@RunWith(RobolectricTestRunner.class)
public class AdShowTest {
    /**
     * Kept so readOuts can pause, stop and start the activity.
     */
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;
    private PluginDelegate delegate;
    /**
     * Every event map the delegate emits while listening, in order.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * Each delegate gets its own messenger and method channel, so tests never share channel state.
     */
    static PluginDelegate delegate(Activity activity) {
        BinaryMessenger messenger = new BinaryMessenger();
        return new PluginDelegate(activity, new FlutterPlugin.FlutterPluginBinding(activity.getApplication(), messenger, new PlatformViewRegistry()), new MethodChannel(messenger, "flutter_gromore_ads"));
    }

    /**
     * Builds the arguments from alternating keys and values; an odd count throws
     * ArrayIndexOutOfBoundsException. The answer starts as "no answer" and stays that way when the
     * delegate calls no Result method before returning.
     */
    static Object call(PluginDelegate delegate, String method, Object... keyValues) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            args.put((String) keyValues[i], keyValues[i + 1]);
        }
        Object[] answer = {"no answer"};
        delegate.onMethodCall(new MethodCall(method, args), new MethodChannel.Result() {
            public void success(Object result) { answer[0] = result; }
            public void error(String code, String message, Object details) { answer[0] = "error " + code; }
            public void notImplemented() { answer[0] = "notImplemented"; }
        });
        return answer[0];
    }

    /** The SDK's init as the start-up flow runs it: initAd's provider gives the AdConfig. */
    static void initSdk(PluginDelegate delegate, boolean allSlots) {
        // The eCPMs given are splash 30, reward 120.5, interstitial 45, full 60 and feed 15. With
        // allSlots false, only the splash map is non-empty, which readOuts expects isOnlySplashAd
        // to report as true.
        call(delegate, "initAd", "isAgreement", true, "splashADMap", "{\"ecpm\":\"30\"}",
                "rewardADMap", allSlots ? "{\"ecpm\":\"120.5\"}" : "", "interactionADMap", allSlots ? "{\"ecpm\":45}" : "",
                "fullVideoADMap", allSlots ? "{\"ecpm\":60}" : "", "feedADMap", allSlots ? "{\"ecpm\":15}" : "");
        Application app = delegate.activity.getApplication();
        SQAdManager.INSTANCE.init(app, AdConfigManager.getInstance().createAdConfig(app), false, false);
    }

    /** SQAdManager is a process-wide object; each test starts from a fresh, uninitialised one. */
    static void resetSdk() throws Exception {
        // Only the six named static fields are reset: booleans to false, ints to 0 and everything
        // else to null; other fields keep their values across tests.
        for (Field field : SQAdManager.class.getDeclaredFields()) {
            if (Arrays.asList("adConfig", "isInitialized", "isMember", "startedActivities", "inBackground", "fromBack").contains(field.getName())) {
                field.setAccessible(true);
                field.set(null, field.getType() == boolean.class ? false : field.getType() == int.class ? (Object) 0 : null);
            }
        }
    }

    static void idle() {
        // Runs everything posted to the main looper, which is when the show callbacks deliver
        // their events.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The shape of one emitted event; map equality lets assertEquals compare it with what the
     * delegate sent.
     */
    static Map<String, Object> event(String type, String action, String adUUID) {
        Map<String, Object> event = new HashMap<>();
        event.put("type", type);
        event.put("action", action);
        event.put("adUUID", adUUID);
        return event;
    }

    @Before
    public void setUp() throws Exception {
        // Reset before building the activity, so no manager state from an earlier test leaks in.
        resetSdk();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        delegate = delegate(activity);
        // events::add becomes the delegate's event sink for the whole test.
        delegate.onListen(null, events::add);
    }

    @Test
    public void rewardVideo_showsRewardsAndCloses() {
        initSdk(delegate, true);
        assertEquals(true, call(delegate, "showRewardVideoAd", "adUUID", "r1"));
        // Nothing is emitted synchronously; the show only completes once the looper runs.
        assertTrue(events.isEmpty());
        idle();
        // A reward show emits onShow, onReward and onClose, all tagged with the adUUID of the
        // call.
        assertEquals(Arrays.asList(event("rewardType", "onShow", "r1"), event("rewardType", "onReward", "r1"),
                event("rewardType", "onClose", "r1")), events);
    }

    @Test
    public void interstitialAndFull_loadShowClose() {
        initSdk(delegate, true);
        assertEquals(true, call(delegate, "showInterstitialAd", "adUUID", "i1"));
        assertEquals(true, call(delegate, "showInterstitialFullAd", "adUUID", "f1"));
        idle();
        // Interstitial and full each emit onLoaded, onShow and onClose, and the events of the two
        // calls do not interleave.
        assertEquals(Arrays.asList(event("interstitialType", "onLoaded", "i1"), event("interstitialType", "onShow", "i1"),
                event("interstitialType", "onClose", "i1"), event("fullType", "onLoaded", "f1"),
                event("fullType", "onShow", "f1"), event("fullType", "onClose", "f1")), events);
    }

    @Test
    public void splashAd_startsActivityThatShowsAdAndFinishes() {
        initSdk(delegate, true);
        // no_such_drawable names no resource, so the root gets no background; the progress text,
        // colour and bottom margin come from these arguments.
        assertEquals(true, call(delegate, "showSplashAd", "adUUID", "s1", "backgroundResource", "no_such_drawable",
                "progressText", "Loading", "progressTextColor", "#FF0000", "progressColor", "#00FF00", "progressMarginBottom", "40"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdSplashActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("type", 0));
        AdSplashActivity splash = Robolectric.buildActivity(AdSplashActivity.class, intent).setup().get();
        // The splash layout's root is the first child of the content view, with the progress row
        // as its first child.
        FrameLayout root = (FrameLayout) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertNull(root.getBackground());
        LinearLayout progress = (LinearLayout) root.getChildAt(0);
        TextView text = (TextView) progress.getChildAt(0);
        assertEquals("Loading", text.getText().toString());
        assertEquals(0xFFFF0000, text.getCurrentTextColor());
        // The margin is 40 dp converted to pixels by the display density, within one pixel.
        assertEquals(40 * splash.getResources().getDisplayMetrics().density, ((FrameLayout.LayoutParams) progress.getLayoutParams()).bottomMargin, 1);
        idle();
        assertEquals(Arrays.asList(event("splashType", "onShow", "s1")), events);
        // After the show, the second child of root holds exactly one ad view.
        assertEquals(1, ((ViewGroup) root.getChildAt(1)).getChildCount());
        // Advancing the clock by SPLASH_MS ends the splash: onClose follows and the activity
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SQAdBridge.SPLASH_MS));
        assertEquals(event("splashType", "onClose", "s1"), events.get(1));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void nativeVideo_showsDrawAdUntilItCloses() {
        initSdk(delegate, true);
        assertEquals(true, call(delegate, "startNativeVideo"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrawVideoFullScreenActivity.class.getName(), intent.getComponent().getClassName());
        DrawVideoFullScreenActivity draw = Robolectric.buildActivity(DrawVideoFullScreenActivity.class, intent).setup().get();
        idle();
        ViewGroup container = (ViewGroup) ((ViewGroup) draw.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        // The 15.0 in the label is the feedADMap eCPM that initSdk set.
        assertEquals("draw ad, eCPM 15.0", ((TextView) ad.getChildAt(0)).getText().toString());
        assertFalse(draw.isFinishing());
        // Clicking the ad's second child closes it: the activity finishes and the container is
        // emptied.
        ad.getChildAt(1).performClick();
        assertTrue(draw.isFinishing());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void prepare_loadsAheadAndNextShowUsesIt() {
        initSdk(delegate, true);
        assertEquals(true, call(delegate, "prepareVideo"));
        assertEquals(true, call(delegate, "prepareInterstitial"));
        // Idling lets both prepared ads finish loading before anything is shown.
        idle();
        call(delegate, "showRewardVideoAd", "adUUID", "r1");
        call(delegate, "showInterstitialAd", "adUUID", "i1");
        // With prepared ads, r1 and i1 emit three events each without idling, six in all.
        assertEquals(6, events.size());
        call(delegate, "showRewardVideoAd", "adUUID", "r2");
        // r2 has no prepared ad, so nothing comes until the looper runs; then three more arrive,
        // nine in all.
        assertEquals(6, events.size());
        idle();
        assertEquals(9, events.size());
    }

    @Test
    public void readOuts() {
        // Read before these shows so the check is relative to whatever total is already there.
        double before = (Double) call(delegate, "getTodayCpm");
        initSdk(delegate, true);
        call(delegate, "showRewardVideoAd", "adUUID", "r1");
        call(delegate, "showInterstitialAd", "adUUID", "i1");
        idle();
        // 120.5 from the reward plus 45 from the interstitial gives 165.5.
        assertEquals(before + 165.5, (Double) call(delegate, "getTodayCpm"), 1e-9);
        assertEquals(120.5, call(delegate, "getTodayLastRewardVideoCpm"));
        assertEquals(false, call(delegate, "isOnlySplashAd"));
        initSdk(delegate, false);
        assertEquals(true, call(delegate, "isOnlySplashAd"));
        assertEquals(false, call(delegate, "isBackground"));
        controller.pause().stop();
        controller.start();
        // After the activity has been stopped and started again, the delegate reports isBackground
        // as true.
        assertEquals(true, call(delegate, "isBackground"));
        // "1" makes the manager a member, while "yes" clears it.
        assertEquals(true, call(delegate, "setIsMember", "isMember", "1"));
        assertTrue(SQAdManager.INSTANCE.isMember());
        call(delegate, "setIsMember", "isMember", "yes");
        assertFalse(SQAdManager.INSTANCE.isMember());
    }

    @Test
    public void noListener_plainActivity_beforeInit_member_missingUuid() {
        call(delegate, "showRewardVideoAd", "adUUID", "r0");
        call(delegate, "showInterstitialAd", "adUUID", "i0");
        idle();
        // Before init, the reward show answers onInValid then onClose, and the interstitial emits
        // nothing.
        assertEquals(Arrays.asList(event("rewardType", "onInValid", "r0"), event("rewardType", "onClose", "r0")), events);
        events.clear();

        initSdk(delegate, true);
        // As a member, the interstitial and full shows emit nothing while the reward video still
        // plays.
        SQAdManager.INSTANCE.setMember(true);
        call(delegate, "showInterstitialAd", "adUUID", "i1");
        call(delegate, "showInterstitialFullAd", "adUUID", "f1");
        // Without adUUID, the reward events carry an empty string.
        call(delegate, "showRewardVideoAd");
        idle();
        assertEquals(Arrays.asList(event("rewardType", "onShow", ""), event("rewardType", "onReward", ""),
                event("rewardType", "onClose", "")), events);
        events.clear();
        call(delegate, "showSplashAd", "adUUID", "s1");
        // The splash activity must be built for its events to flow; a member gets only onClose.
        Robolectric.buildActivity(AdSplashActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        idle();
        assertEquals(Arrays.asList(event("splashType", "onClose", "s1")), events);

        // After onCancel the sink is dropped: calls still answer true but no event is recorded.
        delegate.onCancel(null);
        SQAdManager.INSTANCE.setMember(false);
        events.clear();
        assertEquals(true, call(delegate, "showInterstitialAd", "adUUID", "i2"));
        idle();
        assertTrue(events.isEmpty());

        // With a plain Activity the delegate has no ad bridge; every show method still answers
        // true, emits nothing and starts no activity.
        Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
        PluginDelegate plainDelegate = delegate(plain);
        plainDelegate.onListen(null, events::add);
        assertNull(plainDelegate.getAdBridge());
        for (String method : new String[]{"showRewardVideoAd", "showInterstitialAd", "showInterstitialFullAd", "showSplashAd", "startNativeVideo"}) {
            assertEquals(true, call(plainDelegate, method, "adUUID", "p"));
        }
        idle();
        assertTrue(events.isEmpty());
        assertNull(shadowOf(plain).getNextStartedActivity());
    }
}
