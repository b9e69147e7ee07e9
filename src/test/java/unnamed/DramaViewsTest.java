/*
 * Tests the two platform views that PluginDelegate registers for dramas: a home view listing every
 * title, and a play view showing one drama's title and episode line. setUp resets the static DPSdk
 * with a failing init before it registers the views. texts reads the text of each child of a
 * view's container.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.flutter.plugin.platform.PlatformView;

@RunWith(RobolectricTestRunner.class)
public class DramaViewsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private FragmentActivity activity;
    private PluginDelegate delegate;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        delegate = DramaTest.delegate(activity);
        // A failing init empties the DPSdk shared across tests, so each test starts uninitialized.
        DramaTest.call(delegate, "initVideo", "jsonName", "no-such-file.json");
        delegate.registerPlatformViews();
    }

    private PlatformView create(String viewType, Object args) {
        // Looks up the factory for the view type in the registry that registerPlatformViews
        // filled, then builds a view with id 1.
        return delegate.flutterPluginBinding.getPlatformViewRegistry().get(viewType).create(activity, 1, args);
    }

    private static List<String> texts(PlatformView view) {
        ViewGroup container = (ViewGroup) view.getView();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            texts.add(((TextView) container.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void dramaHomeView_listsTitles_noneBeforeInit() throws Exception {
        // Before init the home view shows no titles.
        assertEquals(Collections.emptyList(), texts(create(PluginDelegate.dramaHomeViewChannel, null)));
        DramaTest.call(delegate, "initVideo", "jsonName", DramaTest.file(tmp, DramaTest.DRAMAS));
        PlatformView view = create(PluginDelegate.dramaHomeViewChannel, null);
        assertEquals(Arrays.asList("Sweet Love", "Love", "Dragon King", "No Id"), texts(view));
        ViewGroup container = (ViewGroup) view.getView();
        // dispose removes the children and drops the view, so getView answers null afterwards.
        view.dispose();
        assertEquals(0, container.getChildCount());
        assertNull(view.getView());
    }

    @Test
    public void dramaPlayView_showsTheDramaOfTheId() throws Exception {
        DramaTest.call(delegate, "initVideo", "jsonName", DramaTest.file(tmp, DramaTest.DRAMAS));
        // The episode line shows index over total, here 2/80 from the file.
        assertEquals(Arrays.asList("Sweet Love", "Episode 2/80"),
                texts(create(PluginDelegate.dramaPlayViewChannel, Collections.singletonMap("id", 1))));
        // The id may come as a string; a drama without index or total shows 0/0.
        assertEquals(Arrays.asList("Love", "Episode 0/0"),
                texts(create(PluginDelegate.dramaPlayViewChannel, Collections.singletonMap("id", "2"))));
        // An unknown id, or no arguments at all, gives an empty view.
        assertEquals(Collections.emptyList(), texts(create(PluginDelegate.dramaPlayViewChannel, Collections.singletonMap("id", 99))));
        assertEquals(Collections.emptyList(), texts(create(PluginDelegate.dramaPlayViewChannel, null)));
    }

    @Test
    public void plainActivityHost_registersNoDramaViews() {
        // With a plain Activity as host, neither drama view type is registered.
        PluginDelegate plain = DramaTest.delegate(Robolectric.buildActivity(Activity.class).setup().get());
        plain.registerPlatformViews();
        assertNull(plain.flutterPluginBinding.getPlatformViewRegistry().get(PluginDelegate.dramaHomeViewChannel));
        assertNull(plain.flutterPluginBinding.getPlatformViewRegistry().get(PluginDelegate.dramaPlayViewChannel));
    }
}
