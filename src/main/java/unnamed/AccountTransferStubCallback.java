/*
 * Implements every account-transfer callback by throwing UnsupportedOperationException, so any of
 * the seven callbacks fails as soon as it is delivered through this class.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.common.api.Status;

public class AccountTransferStubCallback extends AccountTransferCallbackBase {
    @Override
    public void onDeviceMetaData(DeviceMetaData deviceMetaData) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onDataReceived(byte[] data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onEvent() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatus(Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * The three status callbacks from here down are final, so a subclass can replace only the
     * first four callbacks and these three keep throwing.
     */
    @Override
    public final void onStatusResult(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onStatusWithInfo(Status status, zzo info) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onStatusWithPayload(Status status, zzw payload) {
        throw new UnsupportedOperationException();
    }
}
