/*
 * Drives PluginDelegate through its method channel to test the drama catalogue calls. initVideo
 * loads a JSON file of dramas into the static DPSdk, and the request methods answer maps with a
 * code, a message and the matching dramas as a JSON string. Because DPSdk state outlives a test,
 * setUp first makes a failing init to empty it. call builds the argument map, delivers the call,
 * then idles the main looper so replies posted there are collected before it returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformViewRegistry;

@RunWith(RobolectricTestRunner.class)
public class DramaTest {
    /**
     * Four dramas: only the first has total and index, and the last has no id, so it reads back as
     * id 0. Two share the category romance, and two titles contain Love.
     */
    static final String DRAMAS = "[{\"id\":1,\"title\":\"Sweet Love\",\"category\":\"romance\",\"total\":80,\"index\":2},"
            + "{\"id\":2,\"title\":\"Love\",\"category\":\"romance\"},{\"id\":3,\"title\":\"Dragon King\",\"category\":\"action\"},"
            + "{\"title\":\"No Id\",\"category\":\"action\"}]";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private PluginDelegate delegate;

    static PluginDelegate delegate(Activity activity) {
        BinaryMessenger messenger = new BinaryMessenger();
        // Each delegate gets its own messenger and platform view registry, bound to the given
        // activity's application.
        return new PluginDelegate(activity, new FlutterPlugin.FlutterPluginBinding(activity.getApplication(), messenger, new PlatformViewRegistry()),
                new MethodChannel(messenger, "flutter_gromore_ads"));
    }

    /** Delivers one call, runs the main looper, and gives every answer in order. */
    static List<Object> call(PluginDelegate delegate, String method, Object... keysAndValues) {
        Map<String, Object> args = new HashMap<>();
        // Arguments alternate key then value; an odd count runs past the array end and throws.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            args.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        List<Object> answers = new ArrayList<>();
        delegate.onMethodCall(new MethodCall(method, args), new MethodChannel.Result() {
            public void success(Object result) { answers.add(result); }
            public void error(String code, String msg, Object details) { answers.add("error " + code); }
            public void notImplemented() { answers.add("notImplemented"); }
        });
        // Idling runs everything posted to the main looper, so replies sent from there are in the
        // list as well.
        shadowOf(Looper.getMainLooper()).idle();
        return answers;
    }

    static String file(TemporaryFolder tmp, String content) throws Exception {
        File f = tmp.newFile();
        Files.write(f.toPath(), content.getBytes("UTF-8"));
        return f.getAbsolutePath();
    }

    private List<Object> call(String method, Object... keysAndValues) {
        return call(delegate, method, keysAndValues);
    }

    /** The ids of the dramas in a success answer. */
    private List<Long> ids(List<Object> answers) {
        // Expects exactly one reply, with code 00 and msg success; the data field is decoded with
        // Gson into DPDrama objects.
        assertEquals(1, answers.size());
        Map<?, ?> answer = (Map<?, ?>) answers.get(0);
        assertEquals("00", answer.get("code"));
        assertEquals("success", answer.get("msg"));
        List<Long> ids = new ArrayList<>();
        for (DPDrama drama : new Gson().fromJson((String) answer.get("data"), DPDrama[].class)) {
            ids.add(drama.id);
        }
        return ids;
    }

    private void init() throws Exception {
        assertEquals(Arrays.asList(true), call("initVideo", "jsonName", file(tmp, DRAMAS)));
    }

    @Before
    public void setUp() {
        delegate = delegate(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        // DPSdk is static: a failed init (no such file) empties it before each test.
        call("initVideo", "jsonName", "no-such-file.json");
    }

    @Test
    public void initVideo_readsTheFileThenAnswersTrueAtOnce() throws Exception {
        init();
        assertTrue(DPSdk.isInitSuccess());
        // Once initialized, a later init with a missing file still answers true and keeps the
        // loaded data.
        assertEquals(Arrays.asList(true), call("initVideo", "jsonName", "no-such-file.json"));
        assertTrue(DPSdk.isInitSuccess());
    }

    @Test
    public void requestAllDrama_pages() throws Exception {
        init();
        // With no page or count, all four dramas come back in file order, the one without an id as
        // 0.
        assertEquals(Arrays.asList(1L, 2L, 3L, 0L), ids(call("requestAllDrama")));
        // Page 2 of size 2 skips the first two dramas and gives ids 3 and 0.
        assertEquals(Arrays.asList(3L, 0L), ids(call("requestAllDrama", "page", 2, "count", 2)));
        Map<?, ?> first = (Map<?, ?>) call("requestAllDrama", "count", 1).get(0);
        // With count 1 the first drama comes back with the same fields, in the same order, as in
        // the file.
        assertEquals("[{\"id\":1,\"title\":\"Sweet Love\",\"category\":\"romance\",\"total\":80,\"index\":2}]", first.get("data"));
    }

    @Test
    public void requestDrama_picksIds_unparsableBecomeZero() throws Exception {
        init();
        // Ids are passed as strings and answered in request order; 99, which has no drama, is
        // dropped.
        assertEquals(Arrays.asList(3L, 1L), ids(call("requestDrama", "dramaIds", Arrays.asList("3", "1", "99"))));
        // A string that is not a number is read as 0, which matches the drama without an id.
        assertEquals(Arrays.asList(0L), ids(call("requestDrama", "dramaIds", Arrays.asList("x"))));
        // Without a dramaIds argument the answer is an empty success, not an error.
        assertEquals(Arrays.asList(), ids(call("requestDrama")));
    }

    @Test
    public void requestDramaByCategory_filtersThenPages() throws Exception {
        init();
        assertEquals(Arrays.asList(1L, 2L), ids(call("requestDramaByCategory", "category", "romance")));
        // Paging applies after filtering: action has ids 3 and 0, and page 2 of size 1 is the
        // second of them.
        assertEquals(Arrays.asList(0L), ids(call("requestDramaByCategory", "category", "action", "page", 2, "count", 1)));
    }

    @Test
    public void searchDrama_fuzzyContainsExactEquals() throws Exception {
        init();
        assertEquals(Arrays.asList(1L, 2L), ids(call("searchDrama", "query", "Love")));
        // Fuzzy search, the default, matches titles containing the query; with isFuzzy false only
        // the title equal to Love matches.
        assertEquals(Arrays.asList(2L), ids(call("searchDrama", "query", "Love", "isFuzzy", false)));
    }

    @Test
    public void pagingPastTheEndIsEmpty_pageBelowOneIsTheSdksError() throws Exception {
        init();
        // Page 3 of size 2 starts past the four dramas, which gives an empty success instead of an
        // error.
        assertEquals(Arrays.asList(), ids(call("requestAllDrama", "page", 3, "count", 2)));
        Map<?, ?> error = (Map<?, ?>) call("searchDrama", "query", "Love", "page", 0).get(0);
        // A page or count below 1 is answered with code 2 and this message.
        assertEquals("2", error.get("code"));
        assertEquals("page and count must be at least 1", error.get("msg"));
        assertEquals("2", ((Map<?, ?>) call("requestDramaByCategory", "count", 0).get(0)).get("code"));
    }

    @Test
    public void beforeInit_everyRequestAnswersMinusOne() {
        assertFalse(DPSdk.isInitSuccess());
        for (String method : new String[] {"requestAllDrama", "requestDrama", "requestDramaByCategory", "searchDrama"}) {
            // Every request method answers code -1 before init, whatever its arguments.
            Map<?, ?> answer = (Map<?, ?>) call(method).get(0);
            assertEquals("-1", answer.get("code"));
            assertEquals("DPSdk\u672a\u521d\u59cb\u5316", answer.get("msg"));
        }
    }

    @Test
    public void initFails_onMissingOrMalformedFile_andWithoutFragmentActivity() throws Exception {
        // A missing file answers false while the SDK is still empty.
        assertEquals(Arrays.asList(false), call("initVideo", "jsonName", tmp.getRoot() + "/absent.json"));
        init();
        PluginDelegate other = delegate(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        // A malformed file fails init and leaves DPSdk uninitialized, even though the init just
        // above had loaded it.
        assertEquals(Arrays.asList(false), call(other, "initVideo", "jsonName", file(tmp, "[{\"id\":")));
        assertFalse(DPSdk.isInitSuccess());
        assertEquals("-1", ((Map<?, ?>) call("requestAllDrama").get(0)).get("code"));
        PluginDelegate plain = delegate(Robolectric.buildActivity(Activity.class).setup().get());
        // An activity that is not a FragmentActivity fails init even with a valid file.
        assertEquals(Arrays.asList(false), call(plain, "initVideo", "jsonName", file(tmp, DRAMAS)));
        assertFalse(DPSdk.isInitSuccess());
    }
}
