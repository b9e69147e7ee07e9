/*
 * Reads the drama id from the creation arguments, asks DPSdk for that one drama, and returns at
 * once with an empty vertical layout. When the answer arrives, the callback adds a title line and
 * an episode line. Without a usable id no request is made and the view stays empty.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;
import kotlin.text.StringsKt;

/**
 * Factory of drama_play_view: the title and episode of the drama whose id the creation arguments
 * give under "id" (a number or a numeric string); empty when DPSdk holds no such drama.
 */
public final class DramaPlayViewFactory extends PlatformViewFactory {
    private final FragmentActivity activity;

    public DramaPlayViewFactory(BinaryMessenger messenger, FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        LinearLayout container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        Object idValue = args instanceof Map ? ((Map<?, ?>) args).get("id") : null;
        // Examples: {id: 42} and {id: "42"} both give 42, and {id: 4.9} gives 4 because longValue
        // truncates. A missing id makes String.valueOf produce "null", which toLongOrNull turns
        // into null.
        Long id = idValue instanceof Number ? Long.valueOf(((Number) idValue).longValue()) : StringsKt.toLongOrNull(String.valueOf(idValue));
        if (id != null) {
            // Errors are ignored, so a failed request leaves the layout empty.
            DPSdk.factory().requestDrama(Collections.singletonList(id), new IDPWidgetFactory.DramaCallback() {
                @Override
                public void onError(int code, String msg) {
                }

                @Override
                public void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extra) {
                    // Only the first drama in the answer is shown; an empty answer adds nothing.
                    if (!dramas.isEmpty()) {
                        DPDrama drama = dramas.get(0);
                        TextView title = new TextView(activity);
                        title.setText(drama.title);
                        container.addView(title);
                        TextView episode = new TextView(activity);
                        // For example, index 3 and total 10 give "Episode 3/10".
                        episode.setText("Episode " + drama.index + "/" + drama.total);
                        container.addView(episode);
                    }
                }
            });
        }
        // Reuses the home factory's ContainerView, so dispose empties this layout the same way.
        return new DramaHomeViewFactory.ContainerView(container);
    }
}
