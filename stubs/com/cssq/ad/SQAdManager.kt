// Stand-in for the ad SDK's manager (start-up, config, member state, app foreground tracking),
// which cannot be had here.
package com.cssq.ad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.cssq.ad.config.AdConfig

object SQAdManager {
    @Volatile
    var adConfig: AdConfig? = null
        private set
    @Volatile
    var isInitialized = false
        private set
    @Volatile
    var oaid: String? = null
        private set
    var isMember = false

    private var trackedApp: Application? = null
    private var startedActivities = 0
    private var inBackground = false
    private var fromBack = false

    private val tracker = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            if (startedActivities++ == 0) {
                fromBack = inBackground
                inBackground = false
            }
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivities = maxOf(0, startedActivities - 1)
            if (startedActivities == 0) {
                inBackground = true
                fromBack = false
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    fun init(app: Application, config: AdConfig, huaweiChannel: Boolean, debug: Boolean) {
        if (trackedApp !== app) {
            app.registerActivityLifecycleCallbacks(tracker)
            trackedApp = app
        }
        initGromore(app, config)
    }

    fun updateAdConfig(config: AdConfig) {
        adConfig = config
    }

    fun initGromore(app: Application, config: AdConfig) {
        adConfig = config
        isInitialized = true
    }

    fun onOAIDReady(oaid: String) {
        this.oaid = oaid
    }

    fun isFromBack(): Boolean = fromBack

    fun isOnlySplashAd(): Boolean {
        val c = adConfig ?: return false
        return c.splashAdConfig.adMap.isNotEmpty() && c.rewardVideoAdConfig.adMap.isEmpty() &&
            c.interstitialAdConfig.adMap.isEmpty() && c.feedAdConfig.adMap.isEmpty() &&
            c.fullAdConfig.adMap.isEmpty()
    }
}
