// Stand-in for the ad SDK's start-up configuration, which cannot be had here.
package com.cssq.ad.config

import kotlin.jvm.internal.DefaultConstructorMarker

class AdConfig(
    val appId: String,
    val appName: String,
    var channel: String,
    val version: String,
    val client: String,
    val agreePrivacy: Boolean,
    val cfgInject: AdCfgInject,
    val projectId: String,
    val extra: String?,
    val preloadTime: Int,
    val splashAdConfig: SplashAdConfig,
    val rewardVideoAdConfig: RewardVideoAdConfig,
    val interstitialAdConfig: InterstitialAdConfig,
    val feedAdConfig: FeedAdConfig,
    val fullAdConfig: FullAdConfig,
    var black: Boolean,
    var ascribeUser: Boolean,
    var compliant: Boolean,
    var compliantAdInit: Boolean,
    var oaid: String?,
    var model: String?,
    var deviceStartTime: String?,
    var ua: String?,
    var businessId: String?,
) {
    /**
     * The call with default arguments as compiled Java code makes it: bit i of mask set gives
     * parameter i its default (false for the four flags, null for the five device values).
     * javac cannot see Kotlin's own synthetic default constructor, so it is written out here.
     */
    constructor(
        appId: String, appName: String, channel: String, version: String, client: String,
        agreePrivacy: Boolean, cfgInject: AdCfgInject, projectId: String, extra: String?,
        preloadTime: Int, splashAdConfig: SplashAdConfig, rewardVideoAdConfig: RewardVideoAdConfig,
        interstitialAdConfig: InterstitialAdConfig, feedAdConfig: FeedAdConfig, fullAdConfig: FullAdConfig,
        black: Boolean, ascribeUser: Boolean, compliant: Boolean, compliantAdInit: Boolean,
        oaid: String?, model: String?, deviceStartTime: String?, ua: String?, businessId: String?,
        mask: Int, marker: DefaultConstructorMarker?,
    ) : this(
        appId, appName, channel, version, client, agreePrivacy, cfgInject, projectId, extra,
        preloadTime, splashAdConfig, rewardVideoAdConfig, interstitialAdConfig, feedAdConfig, fullAdConfig,
        black && mask and (1 shl 15) == 0, ascribeUser && mask and (1 shl 16) == 0,
        compliant && mask and (1 shl 17) == 0, compliantAdInit && mask and (1 shl 18) == 0,
        oaid.takeIf { mask and (1 shl 19) == 0 }, model.takeIf { mask and (1 shl 20) == 0 },
        deviceStartTime.takeIf { mask and (1 shl 21) == 0 }, ua.takeIf { mask and (1 shl 22) == 0 },
        businessId.takeIf { mask and (1 shl 23) == 0 },
    )
}
