/*
 * Creates one black FrameLayout per view and has the factory's single SQAdBridge render a draw ad
 * into it. The returned view shows that layout, and on dispose it destroys the ad and empties the
 * layout. Both render callbacks do nothing, so no event leaves these views.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.cssq.ad.SQAdBridge;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;
import kotlin.Unit;

/** draw_full_view: the SDK's draw (full-screen video) ad, as DrawVideoFullScreenActivity shows it. */
public final class DrawFullViewFactory extends PlatformViewFactory {
    private final SQAdBridge bridge;

    public DrawFullViewFactory(BinaryMessenger messenger, FragmentActivity activity) {
        // Built once from the activity, so every view this factory creates shares one bridge.
        this.bridge = new SQAdBridge(activity);
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        // Built from the context Flutter passes in, unlike the drama factories, which use the
        // activity.
        FrameLayout container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        SQAdBridge.Ad ad = bridge.renderDraw(container, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        return new PlatformView() {
            @Override
            public View getView() {
                return container;
            }

            @Override
            public void dispose() {
                ad.destroy();
                container.removeAllViews();
            }
        };
    }
}
