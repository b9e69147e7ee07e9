/*
 * Singleton whose init hands the provider to AdConfigManager, replacing any provider stored before
 * it.
 */
package unnamed;

import android.app.Application;

/**
 * Takes initAd's provider and keeps it where AdConfigManager reads it.
 */
public final class AdInitializer {
    public static final AdInitializer INSTANCE = new AdInitializer();

    private AdInitializer() {
    }

    public void init(Application app, AdInitProvider provider) {
        AdConfigManager.getInstance().setProvider(provider);
    }
}
