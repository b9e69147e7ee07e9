/*
 * Holds every ad setting that PluginDelegate.initAd gathers and hands them to the ad SDK through
 * AdInitProvider. The constructor only stores values. getAdConfig later packs them into one
 * AdConfig with sub-configs for splash, reward video, interstitial, feed and full-screen ads. The
 * channel and the agreement are not snapshots: getChannel, isAgree and getAdConfig read them from
 * the delegate on each call. So a channel reported later by a splash listener, or an agreement
 * accepted later, shows up on the next call. The other getters return the stored strings and flags
 * unchanged.
 */
package unnamed;

import android.content.Context;

import com.cssq.ad.config.AdConfig;
import com.cssq.ad.config.FeedAdConfig;
import com.cssq.ad.config.FullAdConfig;
import com.cssq.ad.config.InterstitialAdConfig;
import com.cssq.ad.config.RewardVideoAdConfig;
import com.cssq.ad.config.SplashAdConfig;
import com.zero.flutter_gromore_ads.page.AdSplashActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PluginDelegate$AdConfigProvider implements AdInitProvider {
    public final String pangleAppId;
    public final String appName;
    /**
     * Read on each call for the channel and agreement flag instead of copying them, so changes
     * made on the delegate after construction are visible here.
     */
    public final PluginDelegate delegate;
    public final String version;
    public final String client;
    public final String projectId;
    /**
     * Passed to AdConfig as is; initAd uses 1 when the argument is missing.
     */
    public final int preloadTime;
    /**
     * Splash settings. initAd fills a missing map with an empty string and missing numbers with
     * reqMax 1, poolMax 0, coldSplashAdMax 1 and reSplashTimeLimit 3500.
     */
    public final String splashAdMap;
    public final int splashReqMax;
    public final int splashPoolMax;
    public final int splashColdSplashAdMax;
    public final int splashReSplashTimeLimit;
    /**
     * Reward video settings; initAd defaults are an empty map, reqMax 1 and poolMax 0.
     */
    public final String rewardAdMap;
    public final int rewardReqMax;
    public final int rewardPoolMax;
    /**
     * Interstitial settings, filled from the interactionADMap, interactionReqMax and
     * interactionPoolMax arguments with the same 1 and 0 defaults.
     */
    public final String interactionAdMap;
    public final int interactionReqMax;
    public final int interactionPoolMax;
    /**
     * Feed settings; besides reqMax 1 and poolMax 0, a missing feedRefreshTimeLimit becomes 30000.
     */
    public final String feedAdMap;
    public final int feedReqMax;
    public final int feedPoolMax;
    public final int feedRefreshTimeLimit;
    /**
     * Full-screen video settings, with the same empty map, 1 and 0 defaults as reward video.
     */
    public final String fullVideoAdMap;
    public final int fullVideoReqMax;
    public final int fullVideoPoolMax;
    public final String userId;
    /**
     * The raw realChannel argument, "000" when missing; it is not derived from the device the way
     * the delegate's getRealChannel reply is.
     */
    public final String realChannel;
    public final String umKey;
    /**
     * Only the value initAd received; isAgree does not return it.
     */
    public final boolean isAgreement;
    public final boolean isSubpackage;

    @NotNull
    @Override
    public String getChannel() {
        // initAd sets this channel from its channel argument, and a splash listener's onChannel
        // can replace it afterwards.
        return PluginDelegate.getVariableChannel(this.delegate);
    }

    @Override
    @NotNull
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean isAgree() {
        new StringBuilder().append("isAgree:").append(this.isAgreement);
        // Answers from the delegate's agreed flag, which acceptedAgreementForSplash can switch to
        // true after construction.
        return PluginDelegate.isAgreed(this.delegate);
    }

    public PluginDelegate$AdConfigProvider(String pangleAppId, String appName, PluginDelegate delegate, String version, String client, String projectId, int preloadTime, String splashAdMap, int splashReqMax, int splashPoolMax, int splashColdSplashAdMax, int splashReSplashTimeLimit, String rewardAdMap, int rewardReqMax, int rewardPoolMax, String interactionAdMap, int interactionReqMax, int interactionPoolMax, String feedAdMap, int feedReqMax, int feedPoolMax, int feedRefreshTimeLimit, String fullVideoAdMap, int fullVideoReqMax, int fullVideoPoolMax, String userId, String realChannel, String umKey, boolean isAgreement, boolean isSubpackage) {
        this.pangleAppId = pangleAppId;
        this.appName = appName;
        this.delegate = delegate;
        this.version = version;
        this.client = client;
        this.projectId = projectId;
        this.preloadTime = preloadTime;
        this.splashAdMap = splashAdMap;
        this.splashReqMax = splashReqMax;
        this.splashPoolMax = splashPoolMax;
        this.splashColdSplashAdMax = splashColdSplashAdMax;
        this.splashReSplashTimeLimit = splashReSplashTimeLimit;
        this.rewardAdMap = rewardAdMap;
        this.rewardReqMax = rewardReqMax;
        this.rewardPoolMax = rewardPoolMax;
        this.interactionAdMap = interactionAdMap;
        this.interactionReqMax = interactionReqMax;
        this.interactionPoolMax = interactionPoolMax;
        this.feedAdMap = feedAdMap;
        this.feedReqMax = feedReqMax;
        this.feedPoolMax = feedPoolMax;
        this.feedRefreshTimeLimit = feedRefreshTimeLimit;
        this.fullVideoAdMap = fullVideoAdMap;
        this.fullVideoReqMax = fullVideoReqMax;
        this.fullVideoPoolMax = fullVideoPoolMax;
        this.userId = userId;
        this.realChannel = realChannel;
        this.umKey = umKey;
        this.isAgreement = isAgreement;
        this.isSubpackage = isSubpackage;
    }

    /**
     * Builds a new AdConfig on every call. It reads the channel and agreement from the delegate at
     * that moment and wraps userId in a new UserIdProvider.
     */
    @Override
    @NotNull
    public AdConfig getAdConfig(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Argument positions must match the AdConfig constructor exactly, because many
        // neighbouring parameters share a type. AdSplashActivity is given for both activity-class
        // slots, and the trailing constants, including 16744448, are passed as they stand.
        return new AdConfig(this.pangleAppId, this.appName, PluginDelegate.getVariableChannel(this.delegate), this.version, this.client, PluginDelegate.isAgreed(this.delegate), new PluginDelegate$AdConfigProvider$UserIdProvider(this.userId), this.projectId, null, this.preloadTime, new SplashAdConfig(this.splashAdMap, this.splashReqMax, this.splashPoolMax, this.splashColdSplashAdMax, AdSplashActivity.class, AdSplashActivity.class, this.splashReSplashTimeLimit), new RewardVideoAdConfig(this.rewardAdMap, this.rewardReqMax, this.rewardPoolMax), new InterstitialAdConfig(this.interactionAdMap, this.interactionReqMax, this.interactionPoolMax), new FeedAdConfig(this.feedAdMap, this.feedReqMax, this.feedPoolMax, this.feedRefreshTimeLimit), new FullAdConfig(this.fullVideoAdMap, this.fullVideoReqMax, this.fullVideoPoolMax), false, false, false, false, null, null, null, null, null, 16744448, null);
    }

    @Override
    @NotNull
    public String getUmKey() {
        return this.umKey;
    }

    @Override
    @NotNull
    public String getProjectId() {
        return this.projectId;
    }

    @Override
    @NotNull
    public String getClient() {
        return this.client;
    }

    @Override
    @NotNull
    public String getRealChannel() {
        return this.realChannel;
    }

    @Override
    public boolean isSubpackage() {
        return this.isSubpackage;
    }
}
