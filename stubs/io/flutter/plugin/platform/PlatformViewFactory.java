package io.flutter.plugin.platform;

import android.content.Context;

/** Stand-in for Flutter's PlatformViewFactory: the host calls create for each view of its type. */
public abstract class PlatformViewFactory {
    /**
     * No create-args codec here; Flutter's factory takes one to decode args.
     */
    public abstract PlatformView create(Context context, int viewId, Object args);
}
