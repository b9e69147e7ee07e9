// Stand-in for the ad SDK's feed slot settings, which cannot be had here.
package com.cssq.ad.config

class FeedAdConfig(val adMap: String, val reqMax: Int, val poolMax: Int, val refreshTimeLimit: Int)
