package unnamed;

import android.content.Context;

import com.cssq.ad.config.AdCfgInject;

/**
 * Supplies the userId captured by initAd. The context is required to be non-null but is not used.
 */
public final class PluginDelegate$AdConfigProvider$UserIdProvider implements AdCfgInject {
    public final String userId;

    @pq3
    @Override // com.cssq.ad.config.AdCfgInject
    public String getUserId(@pq3 Context context) {
        kg2.p(context, "ctx");
        return this.userId;
    }

    public PluginDelegate$AdConfigProvider$UserIdProvider(String userId) {
        this.userId = userId;
    }
}
