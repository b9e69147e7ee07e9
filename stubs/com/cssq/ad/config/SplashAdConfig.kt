// Stand-in for the ad SDK's splash slot settings, which cannot be had here.
package com.cssq.ad.config

class SplashAdConfig(
    val adMap: String,
    val reqMax: Int,
    val poolMax: Int,
    val coldSplashAdMax: Int,
    val splashActivity: Class<*>,
    val reSplashActivity: Class<*>,
    val reSplashTimeLimit: Int,
)
