/*
 * Adds nothing to BaseRemoteClient; getService returns the object passed in.
 */
package unnamed;

/** The client whose service remote actions call. */
public class RemoteClient extends BaseRemoteClient {
    public RemoteClient(Object service) {
        super(service);
    }
}
