/*
 * Stores the service object given to the constructor and returns that same reference from
 * getService; subclasses add nothing to it.
 */
package unnamed;

/** A connection to a remote service, holding that service's interface. */
public class BaseRemoteClient {
    private final Object service;

    public BaseRemoteClient(Object service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
