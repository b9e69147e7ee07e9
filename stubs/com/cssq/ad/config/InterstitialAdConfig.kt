// Stand-in for the ad SDK's interstitial slot settings, which cannot be had here.
package com.cssq.ad.config

class InterstitialAdConfig(val adMap: String, val reqMax: Int, val poolMax: Int)
