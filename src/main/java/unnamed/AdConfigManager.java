/*
 * Process-wide singleton holding the provider that AdInitializer sets; the volatile field makes a
 * provider set on one thread visible to readers on others. isPrivacyAgreed is false until a
 * provider is set, and createAdConfig needs one.
 */
package unnamed;

import android.content.Context;

import com.cssq.ad.config.AdConfig;

/**
 * Reads the provider that AdInitializer keeps.
 */
public final class AdConfigManager {
    private static final AdConfigManager instance = new AdConfigManager();
    private volatile AdInitProvider provider;

    public static AdConfigManager getInstance() {
        return instance;
    }

    void setProvider(AdInitProvider provider) {
        this.provider = provider;
    }

    public AdInitProvider getProvider() {
        return provider;
    }

    public AdConfig createAdConfig(Context context) {
        return provider.getAdConfig(context);
    }

    public boolean isPrivacyAgreed() {
        return provider != null && provider.isAgree();
    }
}
