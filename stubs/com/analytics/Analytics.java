// Stand-in for the analytics SDK (Umeng), which cannot be had here. Keeps the app key and channel
// it was started with and the events reported to it.
package com.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Analytics {
    private static String appKey;
    private static String channel;
    private static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private Analytics() {
    }

    public static synchronized void init(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void onEvent(String eventId) {
        events.add(eventId);
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getChannel() {
        return channel;
    }

    public static List<String> getEvents() {
        return new ArrayList<>(events);
    }
}
