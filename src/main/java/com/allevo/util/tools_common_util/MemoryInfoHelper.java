/*
 * Reports device RAM as strings: total and available memory in GiB with one decimal and a "G"
 * suffix, and available memory as a whole-number percentage of total. Each getter looks up the
 * ActivityManager from the given context only while the cached field is empty, then refills one
 * reused MemoryInfo object and reads from it, so all three getters share that state. One instance
 * is built lazily, with synchronized initialization, and handed out through Companion.getInstance.
 */
package com.allevo.util.tools_common_util;

import android.app.ActivityManager;
import android.content.Context;

import java.math.BigDecimal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MemoryInfoHelper {
    public final String getTotalMemory(Context mContext) {
        // A service that is not an ActivityManager leaves the field null, so the lookup repeats on
        // the next call.
        if (activityManager == null) {
            Object systemService = mContext.getSystemService(Context.ACTIVITY_SERVICE);
            if (systemService instanceof ActivityManager) {
                activityManager = (ActivityManager) systemService;
            }
        }
        ActivityManager activityManager = this.activityManager;
        if (activityManager != null) {
            // Overwrites the shared memoryInfo in place; with no manager, the previous values are
            // read instead, which are zeros on a new object.
            activityManager.getMemoryInfo(memoryInfo);
        }
        // Rounded half-up to one decimal of GiB: 7.6 GiB gives "7.6G".
        return new BigDecimal(memoryInfo.totalMem / (1024.0 * 1024 * 1024)).setScale(1, BigDecimal.ROUND_HALF_UP) + "G";
    }

    public final String getAvailableMemory(Context mContext) {
        if (activityManager == null) {
            Object systemService = mContext.getSystemService(Context.ACTIVITY_SERVICE);
            if (systemService instanceof ActivityManager) {
                activityManager = (ActivityManager) systemService;
            }
        }
        ActivityManager activityManager = this.activityManager;
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        // Same GiB conversion as getTotalMemory, applied to availMem: 3,221,225,472 bytes divided
        // by 1,073,741,824 gives "3.0G".
        return new BigDecimal(memoryInfo.availMem / (1024.0 * 1024 * 1024)).setScale(1, BigDecimal.ROUND_HALF_UP) + "G";
    }

    public final String getMemoryPercentage(Context mContext) {
        if (activityManager == null) {
            Object systemService = mContext.getSystemService(Context.ACTIVITY_SERVICE);
            if (systemService instanceof ActivityManager) {
                activityManager = (ActivityManager) systemService;
            }
        }
        ActivityManager activityManager = this.activityManager;
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        // The cast to double keeps long division from truncating the ratio to 0; 3 GiB free of 8
        // GiB gives 37.5, rounded half-up to "38", with no percent sign.
        return String.valueOf(new BigDecimal((double) memoryInfo.availMem / memoryInfo.totalMem * 100).setScale(0, BigDecimal.ROUND_HALF_UP));
    }

    public ActivityManager activityManager;
    /**
     * One object is refilled by every getter, so getMemoryInfo returns whatever the most recent
     * getter loaded.
     */
    public ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

    public ActivityManager getActivityManager() {
        return activityManager;
    }

    /**
     * A manager set here skips the context lookup in the getters.
     */
    public void setActivityManager(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    public ActivityManager.MemoryInfo getMemoryInfo() {
        return memoryInfo;
    }

    public void setMemoryInfo(ActivityManager.MemoryInfo memoryInfo) {
        this.memoryInfo = memoryInfo;
    }

    public static final Companion Companion = new Companion(null);

    // Shared instance, created on first use
    public static final Lazy<MemoryInfoHelper> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceFactory.INSTANCE);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * SYNCHRONIZED mode makes concurrent first callers receive the same object, which
         * InstanceFactory builds once.
         */
        public final MemoryInfoHelper getInstance() {
            return lazyInstance.getValue();
        }
    }
}
