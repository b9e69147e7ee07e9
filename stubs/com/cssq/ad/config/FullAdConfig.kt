// Stand-in for the ad SDK's full-screen video slot settings, which cannot be had here.
package com.cssq.ad.config

class FullAdConfig(val adMap: String, val reqMax: Int, val poolMax: Int)
