/*
 * Robolectric tests of the platform views PluginDelegate registers: each creates a view from the
 * registry, runs the main looper with AdShowTest's helpers, then inspects the child views and the
 * messages sent back over the channels. setUp resets the SDK, builds a FragmentActivity, registers
 * the views and initialises the SDK before attaching the recorder, so each test starts with an
 * empty message list. The recorder stores one string per message in arrival order, so whole
 * sequences are compared at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.AdShowTest.call;
import static unnamed.AdShowTest.idle;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cssq.ad.SQAdBridge;
import com.cssq.ad.SQAdManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewRegistry;

@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {
    private FragmentActivity activity;
    private PluginDelegate delegate;
    private final List<String> received = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // SQAdManager is a shared singleton, so it is reset before each test.
        AdShowTest.resetSdk();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        delegate = AdShowTest.delegate(activity);
        delegate.registerPlatformViews();
        AdShowTest.initSdk(delegate, true);
        listen("flutter_gromore_ads");
    }

    private void listen(String channel) {
        // Each message is stored as "channel method arguments", so messages from several channels
        // can share one ordered list.
        delegate.flutterPluginBinding.getBinaryMessenger().setHostListener(channel, (call, result) -> received.add(channel + " " + call.method + " " + call.arguments));
    }

    private PlatformView create(String viewType, Object args) {
        // Every view uses id 1, and args are passed through as creation parameters.
        return delegate.flutterPluginBinding.getPlatformViewRegistry().get(viewType).create(activity, 1, args);
    }

    private static ViewGroup ad(PlatformView view) {
        // The ad is the container's first child; once the ad closes or is disposed, the container
        // has no children.
        return (ViewGroup) ((ViewGroup) view.getView()).getChildAt(0);
    }

    @Test
    public void feedView_rendersAdAndReportsShowAndClose() {
        PlatformView view = create(PluginDelegate.feedViewChannel, java.util.Collections.singletonMap("adUUID", "f1"));
        idle();
        assertEquals("feed ad, eCPM 15.0", ((TextView) ad(view).getChildAt(0)).getText().toString());
        // Clicking the second child closes the ad, giving onShow then onClose and an empty
        // container.
        ad(view).getChildAt(1).performClick();
        assertEquals(List.of("flutter_gromore_ads onShow {adUUID=f1}", "flutter_gromore_ads onClose {adUUID=f1}"), received);
        assertEquals(0, ((ViewGroup) view.getView()).getChildCount());

        // For a member no ad is shown: only onClose is sent, with an empty adUUID because args are
        // null.
        SQAdManager.INSTANCE.setMember(true);
        received.clear();
        PlatformView memberView = create(PluginDelegate.feedViewChannel, null);
        idle();
        assertEquals(List.of("flutter_gromore_ads onClose {adUUID=}"), received);
        assertEquals(0, ((ViewGroup) memberView.getView()).getChildCount());

        SQAdManager.INSTANCE.setMember(false);
        received.clear();
        // Disposing before the looper runs means nothing is reported at all.
        create(PluginDelegate.feedViewChannel, null).dispose();
        idle();
        assertTrue(received.isEmpty());
    }

    @Test
    public void drawFullView_showsDrawAdUntilItEnds() {
        PlatformView view = create(PluginDelegate.drawFullViewChannel, null);
        idle();
        assertEquals("draw ad, eCPM 15.0", ((TextView) ad(view).getChildAt(0)).getText().toString());
        // idleFor advances the looper clock by DRAW_MS, so the delayed end of the draw ad runs and
        // removes it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SQAdBridge.DRAW_MS));
        assertEquals(0, ((ViewGroup) view.getView()).getChildCount());
        PlatformView disposed = create(PluginDelegate.drawFullViewChannel, null);
        idle();
        disposed.dispose();
        assertEquals(0, ((ViewGroup) disposed.getView()).getChildCount());
    }

    @Test
    public void createChannelAndRegisterPlatformView_feedReportsOnItsChannel() {
        // Registering a name creates a MethodChannel under it; the recorder attaches afterwards,
        // so it captures only messages sent later.
        assertEquals(true, call(delegate, "createChannelAndRegisterPlatformView", "channelName", "feed_a"));
        MethodChannel channel = delegate.channelMap.get("feed_a");
        listen("feed_a");
        create("feed_a", java.util.Collections.singletonMap("adUUID", "a1"));
        idle();
        assertEquals(List.of("feed_a onShow {adUUID=a1}"), received);
        // Registering the same name again answers true but keeps the existing channel, so the map
        // still holds one entry.
        assertEquals(true, call(delegate, "createChannelAndRegisterPlatformView", "channelName", "feed_a"));
        assertSame(channel, delegate.channelMap.get("feed_a"));
        assertEquals(1, delegate.channelMap.size());
    }

    @Test
    public void plainActivityHost_registersOnlyFeedView() {
        // A plain Activity is not a FragmentActivity, so only the feed view is registered, and it
        // shows no ad.
        Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
        PluginDelegate plainDelegate = AdShowTest.delegate(plain);
        plainDelegate.registerPlatformViews();
        PlatformViewRegistry registry = plainDelegate.flutterPluginBinding.getPlatformViewRegistry();
        assertNull(registry.get(PluginDelegate.drawFullViewChannel));
        assertNull(registry.get(PluginDelegate.dramaHomeViewChannel));
        assertNull(registry.get(PluginDelegate.dramaPlayViewChannel));
        PlatformView feed = registry.get(PluginDelegate.feedViewChannel).create(plain, 1, null);
        idle();
        assertNotNull(feed.getView());
        assertEquals(0, ((ViewGroup) feed.getView()).getChildCount());
    }
}
