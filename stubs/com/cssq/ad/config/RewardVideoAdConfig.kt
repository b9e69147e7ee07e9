// Stand-in for the ad SDK's reward video slot settings, which cannot be had here.
package com.cssq.ad.config

class RewardVideoAdConfig(val adMap: String, val reqMax: Int, val poolMax: Int)
