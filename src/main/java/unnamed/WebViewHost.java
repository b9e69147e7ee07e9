/*
 * Answers device questions from Build.VERSION: checkApiLevel(29) is false on an API 28 device and
 * true on API 29 or later.
 */
package unnamed;

import android.os.Build;

/** The web view plugin's host: what the adapters ask about the device they run on. */
public class WebViewHost {
    /** Whether the device runs at least API level apiLevel. */
    public boolean checkApiLevel(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }
}
