/*
 * Static accessors for device and start-up values. Flags and ids are read from MMKVUtil on every
 * call with "" as the default, so a missing flag reads false and a missing id reads as an empty
 * string; only the exact string "1" counts as true. The boot time and the user agent are computed
 * once and then cached in volatile fields. getChannel goes through AdConfigManager's provider, so
 * it needs initAd to have stored one first.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;
import android.webkit.WebSettings;

import com.cssq.ad.util.MMKVUtil;

/**
 * Device and start-up facts: the flags AdHelper stores ("1" meaning true), the cached OAID and
 * business id, the device, and the channel of initAd's provider.
 */
public final class AdParams {
    private static volatile long deviceStartTime;
    private static volatile String ua;
    private static volatile boolean adInitialized;

    private AdParams() {
    }

    private static String read(String key) {
        return (String) MMKVUtil.INSTANCE.get(key, "");
    }

    public static boolean isBlack() {
        return "1".equals(read("isBlack"));
    }

    public static boolean isAscribeUser() {
        return "1".equals(read("isAscribeUser"));
    }

    public static boolean isCompliant() {
        return "1".equals(read("isCompliant"));
    }

    public static boolean isCompliantAdInit() {
        return "1".equals(read("compliantAdInit"));
    }

    public static String getOaid() {
        return read("appOaid");
    }

    public static String getBusinessId() {
        return read("businessId");
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /** Boot time of the device in epoch milliseconds, fixed at the first call. */
    public static long getDeviceStartTime() {
        // 0 means not computed yet: with now at 1,000,000 ms and 400,000 ms since boot, the boot
        // time is 600,000 and stays fixed from then on.
        if (deviceStartTime == 0) {
            deviceStartTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        }
        return deviceStartTime;
    }

    public static String getUa() {
        if (ua == null) {
            // Computed from the application context on first use and cached afterwards.
            ua = WebSettings.getDefaultUserAgent(AppUtils.getApp());
        }
        return ua;
    }

    public static String getChannel() {
        return AdConfigManager.getInstance().getProvider().getChannel();
    }

    public static void markAdInitialized() {
        adInitialized = true;
    }
}
