/*
 * Forwards the action string unchanged to Analytics.onEvent through the single INSTANCE and keeps
 * no state.
 */
package unnamed;

import com.analytics.Analytics;

/**
 * Reports one user action to the analytics SDK.
 */
public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();

    private EventReporter() {
    }

    public void onEvent(String action) {
        Analytics.onEvent(action);
    }
}
