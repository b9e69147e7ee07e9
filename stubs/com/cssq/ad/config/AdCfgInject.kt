// Stand-in for the ad SDK's hook that supplies the user id, which cannot be had here.
package com.cssq.ad.config

import android.content.Context

interface AdCfgInject {
    fun getUserId(ctx: Context): String
}
