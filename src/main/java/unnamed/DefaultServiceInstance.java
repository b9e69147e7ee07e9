/*
 * Keeps the given delegate in a public final field and adds no behaviour to ServiceInstance.
 */
package unnamed;

/** The instance in use until another is set; delegate is what it serves for, null for the default. */
public class DefaultServiceInstance implements ServiceInstance {
    public final Object delegate;

    public DefaultServiceInstance(Object delegate) {
        this.delegate = delegate;
    }
}
