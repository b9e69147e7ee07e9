package com.allevo.util.tools_common_util;

import android.app.ActivityManager;
import android.content.Context;

import unnamed.bq0;
import unnamed.by2;
import unnamed.sx2;
import unnamed.yx2;

/**
 * One cached ActivityManager and one MemoryInfo serve all three getters; each call refills the
 * shared MemoryInfo, so concurrent callers overwrite each other's readings.
 */
public final class MemoryInfoHelper {
    public final String getTotalMemory(Context mContext) {
        if (activityManager == null) {
            Object systemService = mContext.getSystemService(Context.ACTIVITY_SERVICE);
            // If the service is not an ActivityManager, memoryInfo keeps its earlier or default
            // values.
            if (systemService instanceof ActivityManager) {
                activityManager = (ActivityManager) systemService;
            }
        }
        ActivityManager activityManager = this.activityManager;
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        // Rounded half-up to one decimal of GiB: 7.6 GiB gives "7.6G".
        return new java.math.BigDecimal(memoryInfo.totalMem / (1024.0 * 1024 * 1024)).setScale(1, java.math.BigDecimal.ROUND_HALF_UP) + "G";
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
        return new java.math.BigDecimal(memoryInfo.availMem / (1024.0 * 1024 * 1024)).setScale(1, java.math.BigDecimal.ROUND_HALF_UP) + "G";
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
        // Free share, not used share: 3 GiB available of 8 GiB is 37.5, rounded half-up to "38". A
        // zero totalMem makes the double non-finite, which BigDecimal rejects with
        // NumberFormatException.
        return java.lang.String.valueOf(new java.math.BigDecimal((double) memoryInfo.availMem / memoryInfo.totalMem * 100).setScale(0, java.math.BigDecimal.ROUND_HALF_UP));
    }

    public ActivityManager activityManager;
    public ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

    public ActivityManager getActivityManager() {
        return activityManager;
    }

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
    public static final sx2<MemoryInfoHelper> lazyInstance = yx2.b(by2.SYNCHRONIZED, InstanceFactory.INSTANCE);

    public static final class Companion {
        public Companion() {
        }

        public Companion(bq0 marker) {
            this();
        }

        public final MemoryInfoHelper getInstance() {
            return lazyInstance.getValue();
        }
    }
}
