/*
 * Holds a volatile shared ServiceInstance, starting as DEFAULT_INSTANCE, so every reader sees the
 * latest assignment.
 */
package unnamed;

public final class InstanceHolder {

    public static final ServiceInstance DEFAULT_INSTANCE = new DefaultServiceInstance(null);

    public static volatile ServiceInstance instance = InstanceHolder.DEFAULT_INSTANCE;

    public static ServiceInstance getInstance() {
        return instance;
    }
}
