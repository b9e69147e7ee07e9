/*
 * Builds a platform view whose vertical LinearLayout starts empty and fills later. create asks
 * DPSdk for all dramas and returns at once, and the success callback then appends one TextView per
 * title. ContainerView wraps the layout for Flutter and is also used by DramaPlayViewFactory.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

/**
 * Factory of drama_home_view: a column with the title of each drama that DPSdk holds (none before
 * its init). The views live in the host activity.
 */
public final class DramaHomeViewFactory extends PlatformViewFactory {
    private final FragmentActivity activity;

    public DramaHomeViewFactory(BinaryMessenger messenger, FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        // Views are built from the stored activity, not from the context Flutter passes in;
        // messenger, viewId and args are unused.
        LinearLayout container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        // The answer may come after create has returned, so titles appear later; errors are
        // ignored, leaving the column empty.
        DPSdk.factory().requestAllDrama(1, Integer.MAX_VALUE, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extra) {
                for (DPDrama drama : dramas) {
                    TextView title = new TextView(activity);
                    title.setText(drama.title);
                    container.addView(title);
                }
            }
        });
        return new ContainerView(container);
    }

    /** The PlatformView of both drama factories: one container, emptied by dispose. */
    static final class ContainerView implements PlatformView {
        /**
         * Not final so that dispose can null it; after dispose, getView returns null and a second
         * dispose does nothing.
         */
        private LinearLayout container;

        ContainerView(LinearLayout container) {
            this.container = container;
        }

        @Override
        public View getView() {
            return container;
        }

        @Override
        public void dispose() {
            if (container != null) {
                container.removeAllViews();
                container = null;
            }
        }
    }
}
