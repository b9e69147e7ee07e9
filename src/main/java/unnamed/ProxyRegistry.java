/*
 * Each registry owns one mutable list. The static getter returns that list itself rather than a
 * copy, so changes made through it change the registry.
 */
package unnamed;

import java.util.ArrayList;

/** Keeps the callback proxies that are still waiting to be dispatched. */
public class ProxyRegistry {
    public final ArrayList<CallbackProxy> activeProxies = new ArrayList<>();

    /** The live list; callers change it only while holding its lock. */
    public static ArrayList<CallbackProxy> getActiveProxies(ProxyRegistry registry) {
        return registry.activeProxies;
    }
}
