// Stand-in for the ad SDK's log helper, which cannot be had here.
package com.cssq.ad.util

import android.util.Log

object LogUtil {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
