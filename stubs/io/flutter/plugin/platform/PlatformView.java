package io.flutter.plugin.platform;

import android.view.View;

/** Stand-in for Flutter's PlatformView: one Android view the host embeds, released by dispose. */
public interface PlatformView {
    View getView();

    void dispose();
}
