/*
 * Immutable carrier of one ad event. getPayload builds a new ordered map on each call, with type,
 * action and adUUID first and then the extra entries; an extra key such as "action" overwrites the
 * value put before it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** One ad event for the event channel: type, action and adUUID, plus extra entries. */
public final class AdEvent {
    public final String type;
    public final String action;
    public final String adUUID;
    public final Map<String, Object> extra;

    public AdEvent(String type, String action, String adUUID, Map<String, Object> extra) {
        this.type = type;
        this.action = action;
        this.adUUID = adUUID;
        this.extra = extra;
    }

    /** The map the event sink receives. */
    public Map<String, Object> getPayload() {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("type", type);
        payload.put("action", action);
        payload.put("adUUID", adUUID);
        payload.putAll(extra);
        return payload;
    }
}
