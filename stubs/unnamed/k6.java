package unnamed;

import android.app.Activity;

/** Stand-in for Flutter's ActivityPluginBinding under the short name R8 gave it. */
public class k6 {
    public final Activity activity;

    public k6(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
