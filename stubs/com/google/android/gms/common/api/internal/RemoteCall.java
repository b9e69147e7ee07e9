// Stand-in for Google Play services' RemoteCall (a call on a connected client that answers
// through a TaskCompletionSource), served only as an AAR.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface RemoteCall<T, U> {
    void accept(T client, U resultSource) throws RemoteException;
}
