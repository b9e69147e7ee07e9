package io.flutter.plugin.platform;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Flutter's PlatformViewRegistry: keeps factories by view type. */
public class PlatformViewRegistry {
    public final Map<String, PlatformViewFactory> factories = new HashMap<>();

    /** false when the view type is taken. */
    public boolean registerViewFactory(String viewType, PlatformViewFactory factory) {
        return factories.putIfAbsent(viewType, factory) == null;
    }

    public PlatformViewFactory get(String viewType) {
        return factories.get(viewType);
    }
}
