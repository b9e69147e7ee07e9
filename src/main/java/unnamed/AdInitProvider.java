/*
 * Start-up settings read on demand: AdParams.getChannel uses getChannel, and AdConfigManager uses
 * isAgree and getAdConfig.
 */
package unnamed;

import android.content.Context;

import com.cssq.ad.config.AdConfig;

/**
 * initAd's settings as the ad start-up reads them.
 */
public interface AdInitProvider {
    String getChannel();

    String getVersion();

    boolean isAgree();

    AdConfig getAdConfig(Context context);

    String getUmKey();

    String getProjectId();

    String getClient();

    String getRealChannel();

    boolean isSubpackage();
}
