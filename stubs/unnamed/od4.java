package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Flutter's PlatformViewRegistry under the short name R8 gave it: keeps factories by view type. */
public class od4 {
    public final Map<String, PlatformViewFactory> factories = new HashMap<>();

    /** registerViewFactory: false when the view type is taken. */
    public boolean a(String viewType, PlatformViewFactory factory) {
        return factories.putIfAbsent(viewType, factory) == null;
    }

    public PlatformViewFactory get(String viewType) {
        return factories.get(viewType);
    }
}
