// Stand-in for the ad SDK's ad report helper, which cannot be had here: it keeps today's eCPM
// sum of the ads shown and the last reward video's eCPM, starting afresh each day.
package com.cssq.ad.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AdReportUtil {
    public static final AdReportUtil INSTANCE = new AdReportUtil();

    private String day = "";
    private double todayCpm;
    private double lastRewardVideoCpm;

    private AdReportUtil() {
    }

    /** An ad of the slot was shown with this eCPM. */
    public synchronized void report(String slot, double ecpm) {
        roll();
        todayCpm += ecpm;
        if (slot.equals("reward")) {
            lastRewardVideoCpm = ecpm;
        }
    }

    public synchronized double getTodayCpm() {
        roll();
        return todayCpm;
    }

    public synchronized double getTodayLastRewardVideoCpm() {
        roll();
        return lastRewardVideoCpm;
    }

    private void roll() {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        if (!today.equals(day)) {
            day = today;
            todayCpm = 0;
            lastRewardVideoCpm = 0;
        }
    }
}
