/*
 * Holds one Application in a volatile static field: init stores it for later calls to getApp,
 * which returns null until init has run.
 */
package unnamed;

import android.app.Application;

/**
 * Keeps the application for code that has no context at hand.
 */
public final class AppUtils {
    private static volatile Application app;

    private AppUtils() {
    }

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
