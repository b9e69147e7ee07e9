/*
 * Reads the key and channel from AdConfigManager's provider at call time, so init must run only
 * after initAd has set that provider.
 */
package unnamed;

import android.app.Application;

import com.analytics.Analytics;

/**
 * Starts the analytics SDK with initAd's umKey and channel.
 */
public final class UmengHelper {
    private UmengHelper() {
    }

    public static void init(Application app) {
        AdInitProvider provider = AdConfigManager.getInstance().getProvider();
        Analytics.init(app, provider.getUmKey(), provider.getChannel());
    }
}
