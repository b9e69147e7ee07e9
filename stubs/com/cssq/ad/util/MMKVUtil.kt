// Stand-in for the ad SDK's key-value helper over MMKV, which cannot be had here.
package com.cssq.ad.util

import com.tencent.mmkv.MMKV

object MMKVUtil {
    fun save(key: String, value: Any) {
        MMKV.defaultMMKV().encode(key, value.toString())
    }

    fun get(key: String, default: Any): Any {
        val s = MMKV.defaultMMKV().decodeString(key, null) ?: return default
        return when (default) {
            is Int -> s.toIntOrNull() ?: default
            is Long -> s.toLongOrNull() ?: default
            is Float -> s.toFloatOrNull() ?: default
            is Double -> s.toDoubleOrNull() ?: default
            is Boolean -> s.toBooleanStrictOrNull() ?: default
            else -> s
        }
    }
}
