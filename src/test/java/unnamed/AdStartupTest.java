/*
 * Robolectric tests that drive PluginDelegate's method-call handler the way Flutter would, with a
 * real FragmentActivity, binding and channel built in setUp and every answer collected through a
 * recording Result. Most tests first send initAd to store channel, certificate and agreement. They
 * then check what the splash, agreement and read-out calls answer, which reports ReportRepository
 * received and what MMKVUtil holds. Connectivity comes from the ConnectivityManager shadow, while
 * proxy system properties and ReportRepository.setFailing steer the backend outcome. tearDown
 * undoes these so no test leaks state into the next, and asynchronous answers are awaited by
 * pumping the main looper in waitFor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.analytics.Analytics;
import com.cssq.ad.SQAdManager;
import com.cssq.ad.config.AdConfig;
import com.cssq.ad.util.MMKVUtil;
import com.cssq.startover_lib.repository.ReportRepository;
import com.cssq.startover_lib.repository.Request;

import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformViewRegistry;

@RunWith(RobolectricTestRunner.class)
public class AdStartupTest {
    /**
     * Certificate text sent as accessPem; tests compare it back verbatim, and an empty string
     * serves as the case with no certificate.
     */
    static final String PEM = "-----BEGIN CERTIFICATE-----\nMIIB\n-----END CERTIFICATE-----";
    private FragmentActivity activity;
    private Application app;
    private PluginDelegate delegate;

    @Before
    public void setUp() {
        // setup() moves the activity through create, start and resume, so it is live before the
        // delegate uses it.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        app = activity.getApplication();
        BinaryMessenger messenger = new BinaryMessenger();
        delegate = new PluginDelegate(activity, new FlutterPlugin.FlutterPluginBinding(app, messenger, new PlatformViewRegistry()), new MethodChannel(messenger, "flutter_gromore_ads"));
        // The received list is static, so it is cleared before each test; every count() and index
        // into it assumes it starts empty here.
        ReportRepository.getReceived().clear();
        // Tests start online; waitsForTheNetworkAndReleaseStopsWaiting switches the network off
        // itself.
        network(true);
    }

    @After
    public void tearDown() {
        // waitsForTheNetworkAndReleaseStopsWaiting shows that release stops a pending splash call,
        // so a call still waiting here cannot answer during a later test.
        AdSdkHelper.INSTANCE.getAdHelper().release();
        ReportRepository.setFailing(false);
        // System properties are JVM-wide, and the proxy settings make later splash calls see black
        // traffic, so they must not survive a test.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private void network(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline; otherwise a connected Wi-Fi network is reported.
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * Polls until done holds or millis elapse, returning silently on timeout, so callers assert
     * afterwards. Each round idles the main looper so posted callbacks run, then sleeps 20 ms so
     * background threads can progress. Because it is a do-while, the looper is idled at least once
     * even for a zero wait. waitFor(() -> false, n) acts as a fixed delay that still runs the
     * looper.
     */
    static void waitFor(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        } while (System.currentTimeMillis() < end);
    }

    /** Delivers one call and runs the main looper until it is answered or millis pass. */
    private List<Object> call(String method, long millis, Object... keysAndValues) {
        Map<String, Object> args = new HashMap<>();
        // Keys and values alternate, so ("channelName", "feed_a") becomes {channelName=feed_a}; an
        // odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) args.put((String) keysAndValues[i], keysAndValues[i + 1]);
        List<Object> answers = new ArrayList<>();
        delegate.onMethodCall(new MethodCall(method, args), new MethodChannel.Result() {
            public void success(Object result) { answers.add(result); }
            // Errors and notImplemented are stored as strings, so a test compares them like any
            // other answer.
            public void error(String code, String msg, Object details) { answers.add("error " + code); }
            public void notImplemented() { answers.add("notImplemented"); }
        });
        // The list can still be empty on return if nothing answered in time; the network-wait test
        // relies on exactly that.
        waitFor(() -> !answers.isEmpty(), millis);
        return answers;
    }

    private Object answer(String method, Object... keysAndValues) {
        List<Object> answers = call(method, 5000, keysAndValues);
        // The method name is the failure message; the check fails both when no answer came within
        // 5 seconds and when the call was answered twice.
        assertEquals(method, 1, answers.size());
        return answers.get(0);
    }

    /**
     * Sends initAd with fixed channel, key, splash map and app name, then initAdForApplication;
     * both must answer true before a test goes on.
     */
    private void initAd(boolean agreed, String pem) {
        assertEquals(true, answer("initAd", "channel", "vivo_01", "accessPem", pem, "isAgreement", agreed,
                "umKey", "um-key", "splashADMap", "{\"ecpm\":\"12\"}", "appName", "Demo"));
        assertEquals(true, answer("initAdForApplication"));
    }

    /**
     * Counts the reports sent to one path; because setUp clears the list, the count is per test.
     */
    private static long count(String path) {
        return ReportRepository.getReceived().stream().filter(r -> r.getPath().equals(path)).count();
    }

    private static String kv(String key) {
        // The "" default makes a key that was never saved read as an empty string.
        return (String) MMKVUtil.INSTANCE.get(key, "");
    }

    @Test
    public void initAdKeepsSettingsForTheProvider() {
        initAd(true, PEM);
        assertEquals("vivo_01", answer("getVariableChannel"));
        assertEquals(PEM, delegate.accessPem);
        AdConfig config = AdConfigManager.getInstance().createAdConfig(app);
        assertEquals("vivo_01", config.getChannel());
        assertEquals("{\"ecpm\":\"12\"}", config.getSplashAdConfig().getAdMap());
        assertTrue(AdConfigManager.getInstance().isPrivacyAgreed());
        // isPrivacyAgreed follows the delegate's agreed field as it is now, not a value captured
        // during initAd.
        delegate.agreed = false;
        assertFalse(AdConfigManager.getInstance().isPrivacyAgreed());
    }

    @Test
    public void initAdForApplicationLoadsTheNativeLibrary() throws Exception {
        initAd(true, PEM);
        // /proc/self/maps lists the files mapped into this process, so the library name appears
        // only once it has been loaded.
        assertTrue(new String(Files.readAllBytes(Paths.get("/proc/self/maps"))).contains("libmsaoaidsec.so"));
    }

    @Test
    public void initAdForSplashRoutesByAgreement() {
        initAd(true, PEM);
        assertEquals("startover", answer("initAdForSplash"));
        assertEquals(1, count("getAdSwitchV4"));
        assertEquals("0", kv("isBlack"));
        assertEquals("1", kv("compliantAdInit"));
        assertFalse(kv("businessId").isEmpty());
        AdConfig config = SQAdManager.INSTANCE.getAdConfig();
        assertTrue(SQAdManager.INSTANCE.isInitialized());
        assertTrue(config.getCompliant());
        assertEquals("vivo_01", config.getChannel());
        assertEquals("um-key", Analytics.getAppKey());
        assertEquals("vivo_01", Analytics.getChannel());

        // Re-initialising without agreement changes the answer to showYinSi, but the ad switch is
        // still fetched, which makes two requests in total.
        initAd(false, PEM);
        assertEquals("showYinSi", answer("initAdForSplash"));
        assertEquals(2, count("getAdSwitchV4"));
    }

    @Test
    public void acceptedAgreementStartsOver() {
        initAd(false, PEM);
        assertEquals("startover", answer("acceptedAgreementForSplash"));
        assertTrue(delegate.agreed);
        assertTrue(AdConfigManager.getInstance().isPrivacyAgreed());
        // Accepting the agreement answers startover without ever requesting the ad switch.
        assertEquals(0, count("getAdSwitchV4"));
    }

    @Test
    public void oaidIsFetchedOnceThenCached() {
        // With an empty certificate no OAID is produced; got starts as "unset" so a callback given
        // null can be told apart from one never called.
        initAd(false, "");
        assertEquals("startover", answer("acceptedAgreementForSplash"));
        assertEquals("", answer("getOAID"));
        assertEquals(false, answer("isOAIDReady"));
        String[] got = {"unset"};
        new OaidFetcher(oaid -> got[0] = oaid).fetch(app, "");
        assertNull(got[0]);

        // With a certificate the OAID is non-empty, shared with SQAdManager and sent once in the
        // asynchronous getBlackId report.
        initAd(false, PEM);
        assertEquals("startover", answer("acceptedAgreementForSplash"));
        String oaid = (String) answer("getOAID");
        assertFalse(oaid.isEmpty());
        assertEquals(true, answer("isOAIDReady"));
        assertEquals(oaid, SQAdManager.INSTANCE.getOaid());
        waitFor(() -> count("getBlackId") == 1, 3000);
        Request report = ReportRepository.getReceived().stream().filter(r -> r.getPath().equals("getBlackId")).findFirst().get();
        assertEquals(oaid, report.getData().get("oaid"));
        assertEquals("0", kv("isAscribeUser"));

        // A third accept must send no second getBlackId within 200 ms and must return the same
        // OAID, showing the value is cached.
        assertEquals("startover", answer("acceptedAgreementForSplash"));
        waitFor(() -> false, 200);
        assertEquals(1, count("getBlackId"));
        assertEquals(oaid, answer("getOAID"));
    }

    @Test
    public void readOutsAnswerFromState() {
        initAd(true, PEM);
        assertEquals("startover", answer("initAdForSplash"));
        // getBlackId is sent asynchronously, so the test waits for it before reading isBlack and
        // isAscribeUser.
        waitFor(() -> count("getBlackId") == 1, 3000);
        assertEquals(false, answer("isBlack"));
        assertEquals(false, answer("isAscribeUser"));
        assertEquals(kv("businessId"), answer("getBusinessId"));
        assertEquals(Build.MODEL, answer("getModel"));
        assertEquals(AdParams.getUa(), answer("getUA"));
        assertEquals(true, answer("isShowAd"));
        ShadowBuild.setManufacturer("Xiaomi");
        assertEquals("003", answer("getRealChannel"));
        assertEquals(true, answer("onEvent", "action", "tap_start"));
        assertTrue(Analytics.getEvents().contains("tap_start"));
    }

    @Test
    public void waitsForTheNetworkAndReleaseStopsWaiting() {
        initAd(true, PEM);
        network(false);
        // While offline the call gets no answer within 300 ms and sends no switch request;
        // reconnecting lets it finish with startover.
        List<Object> answers = call("initAdForSplash", 300);
        assertTrue(answers.isEmpty());
        assertEquals(0, count("getAdSwitchV4"));
        network(true);
        waitFor(() -> !answers.isEmpty(), 5000);
        assertEquals("startover", answers.get(0));

        network(false);
        // This second call is released before the network returns, so even after 400 ms it has no
        // answer and the switch count stays at 1.
        List<Object> released = call("initAdForSplash", 200);
        AdSdkHelper.INSTANCE.getAdHelper().release();
        network(true);
        waitFor(() -> false, 400);
        assertTrue(released.isEmpty());
        assertEquals(1, count("getAdSwitchV4"));
    }

    @Test
    public void backendFailureAndBlackTraffic() {
        // The value saved before init must survive a failing backend unchanged.
        MMKVUtil.INSTANCE.save("ascribeChannel", "kept");
        ReportRepository.setFailing(true);
        initAd(true, PEM);
        assertEquals("startover", answer("initAdForSplash"));
        assertEquals("", kv("businessId"));
        assertEquals("0", kv("isBlack"));
        assertEquals("1", kv("compliantAdInit"));
        assertEquals("0", kv("isCompliant"));
        assertEquals("kept", kv("ascribeChannel"));
        waitFor(() -> count("getBlackId") == 1, 3000);
        // Index 1 expects the failed switch request to be recorded first, at index 0, with
        // getBlackId after it.
        assertEquals("0", ReportRepository.getReceived().get(1).getData().get("isBlack"));

        ReportRepository.setFailing(false);
        // With a proxy set, the next splash call marks the user black, with blackType "3".
        System.setProperty("http.proxyHost", "proxy.local");
        System.setProperty("http.proxyPort", "8080");
        assertEquals("startover", answer("initAdForSplash"));
        assertEquals(true, answer("isBlack"));
        assertEquals("3", kv("blackType"));
        assertTrue(SQAdManager.INSTANCE.getAdConfig().getBlack());
    }

    @Test
    public void blackUserGetsNoOaidReport() {
        System.setProperty("http.proxyHost", "proxy.local");
        System.setProperty("http.proxyPort", "8080");
        initAd(true, PEM);
        assertEquals("startover", answer("initAdForSplash"));
        // A black user is still reported OAID-ready, yet no getBlackId report goes out.
        assertEquals(true, answer("isOAIDReady"));
        waitFor(() -> false, 200);
        assertEquals(0, count("getBlackId"));
    }

    @Test
    public void chargingTypeFollowsTheBatteryBroadcast() {
        AdHelper helper = AdSdkHelper.INSTANCE.getAdHelper();
        // No battery broadcast has been sent yet, so the status cannot be read.
        assertEquals("Unable to retrieve battery status", helper.chargingTypeText(app));
        // A sticky broadcast stays stored after sending, so a later read of the battery status
        // finds this charging state.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB));
        assertEquals("USB Charger", helper.chargingTypeText(app));
    }

    /** Stands for the Huawei app market's referrer provider: one row whose columns the test sets. */
    public static class ReferrerProvider extends ContentProvider {
        /**
         * null makes query return no cursor, an empty array makes it throw, and any other array
         * becomes one row with columns c0, c1 and so on.
         */
        static String[] row;
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] p, String s, String[] args, String o) {
            if (row == null) return null;
            if (row.length == 0) throw new IllegalStateException("provider down");
            String[] names = new String[row.length];
            for (int i = 0; i < names.length; i++) names[i] = "c" + i;
            MatrixCursor cursor = new MatrixCursor(names);
            cursor.addRow(row);
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Six columns with the referrer last; the five-column case in the test tests a row lacking
     * that column.
     */
    private static String[] row(String referrer) {
        return new String[] {"a", "b", "c", "d", "e", referrer};
    }

    @Test
    public void referrerChannelErrorTypes() throws Exception {
        // Registers the provider under the authority the helper queries, so resolveReferrerChannel
        // reaches this class.
        Robolectric.setupContentProvider(ReferrerProvider.class, "com.huawei.appmarket.commondata");
        AdHelper helper = AdSdkHelper.INSTANCE.getAdHelper();
        // The JSON is URL-encoded twice; it is the only case expected to yield a channel.
        String twice = URLEncoder.encode(URLEncoder.encode("{\"channelId\":\"hw01\"}", "UTF-8"), "UTF-8");
        // Each pair is a provider row and the errType it must report: 1 when the provider throws,
        // 2 for no cursor, 3 for too few columns, 4 for a null referrer, the remaining rows
        // varying the referrer text, and 0 only for success.
        Object[][] cases = {
            {new String[0], 1}, {null, 2}, {new String[] {"a", "b", "c", "d", "e"}, 3}, {row(null), 4},
            {row("%zz"), 5}, {row("%25zz"), 6}, {row("plain"), 7}, {row("%7B%7D"), 7},
            {row("%7B%22channelId%22%3A%22%22%7D"), 8}, {row(twice), 0}};
        List<Object> types = new ArrayList<>();
        for (Object[] c : cases) {
            ReferrerProvider.row = (String[]) c[0];
            String channel = helper.resolveReferrerChannel(app, app.getPackageName());
            assertEquals(c[1].equals(0) ? "hw01" : null, channel);
            // Every resolve sends one reportHuaweiSmartPackRet report, possibly later, so the test
            // waits until the count reaches the cases seen plus one and reads errType from the
            // newest report.
            waitFor(() -> count("reportHuaweiSmartPackRet") == types.size() + 1, 3000);
            List<Request> all = new ArrayList<>(ReportRepository.getReceived());
            types.add(all.get(all.size() - 1).getData().get("errType"));
            assertEquals(c[1], types.get(types.size() - 1));
        }
        // After a success, a failing provider still yields hw01, the value saved under
        // saveRefChanel.
        ReferrerProvider.row = new String[0];
        assertEquals("hw01", helper.resolveReferrerChannel(app, app.getPackageName()));
        assertEquals("hw01", kv("saveRefChanel"));
    }
}
