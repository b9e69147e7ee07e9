package unnamed;

import android.os.RemoteException;

/** A call on a remote client that answers through a result source. */
public interface RemoteBiConsumer {
    void accept(Object client, Object resultSource) throws RemoteException;
}
