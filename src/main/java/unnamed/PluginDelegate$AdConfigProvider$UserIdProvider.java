/*
 * Supplies a fixed user id to the ad configuration. getUserId checks the context for null, then
 * returns the string given to the constructor.
 */
package unnamed;

import android.content.Context;

import com.cssq.ad.config.AdCfgInject;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PluginDelegate$AdConfigProvider$UserIdProvider implements AdCfgInject {
    public final String userId;

    @NotNull
    @Override
    public String getUserId(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        return this.userId;
    }

    public PluginDelegate$AdConfigProvider$UserIdProvider(String userId) {
        this.userId = userId;
    }
}
