/*
 * Thin wrappers over android.util.Log: info, warn and error take the caller's tag, while log
 * always writes at debug level under the fixed AdStartup tag.
 */
package unnamed;

import android.util.Log;

/**
 * Start-up log lines.
 */
public final class LogUtil {
    private static final String TAG = "AdStartup";

    private LogUtil() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
