package unnamed;

/** The instance that InstanceHolder hands out. */
public interface ServiceInstance {
}
