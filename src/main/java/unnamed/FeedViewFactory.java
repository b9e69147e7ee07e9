/*
 * Creates one FrameLayout per view. When the delegate has an ad bridge, the bridge renders a feed
 * ad there, and the ad's two callbacks call report. report sends onShow or onClose to Dart over
 * the channel with the view's adUUID. dispose destroys the ad, if there is one, and clears the
 * layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.cssq.ad.SQAdBridge;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;
import kotlin.Unit;

/**
 * feed_view: the SDK renders a feed ad into the view; its onShow / onClose go to Dart on the
 * factory's channel, tagged with the adUUID of the creation arguments. No bridge, no ad.
 */
public final class FeedViewFactory extends PlatformViewFactory {
    private final PluginDelegate delegate;
    private final MethodChannel channel;

    public FeedViewFactory(BinaryMessenger messenger, PluginDelegate delegate, MethodChannel channel) {
        this.delegate = delegate;
        this.channel = channel;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        Object uuid = args instanceof Map ? ((Map<?, ?>) args).get("adUUID") : null;
        // A missing adUUID becomes an empty string; a value that is not a String fails the cast
        // with ClassCastException.
        String adUUID = uuid == null ? "" : (String) uuid;
        FrameLayout container = new FrameLayout(context);
        // The bridge is read at create time, so a view made while it is null stays empty even if a
        // bridge appears later.
        SQAdBridge bridge = delegate.getAdBridge();
        SQAdBridge.Ad ad = bridge == null ? null
                : bridge.renderFeed(container, () -> report("onShow", adUUID), () -> report("onClose", adUUID));
        return new PlatformView() {
            @Override
            public View getView() {
                return container;
            }

            @Override
            public void dispose() {
                if (ad != null) {
                    ad.destroy();
                }
                container.removeAllViews();
            }
        };
    }

    /**
     * Returns Unit.INSTANCE so the Kotlin-typed callbacks can use it as their result; for example,
     * report("onShow", "a1") invokes onShow with {adUUID: a1}.
     */
    private Object report(String action, String adUUID) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("adUUID", adUUID);
        channel.invokeMethod(action, arguments);
        return Unit.INSTANCE;
    }
}
