package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

/** Stand-in for Flutter's ActivityPluginBinding. */
public class ActivityPluginBinding {
    /**
     * This stub holds only the activity; Flutter's binding also takes result and permission
     * listeners.
     */
    public final Activity activity;

    public ActivityPluginBinding(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
