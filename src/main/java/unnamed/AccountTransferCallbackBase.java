/*
 * Abstract receiver with one method per kind of reply from the account-transfer service; a
 * subclass decides what each one does. Only onStatusResult may throw RemoteException. The status
 * variants differ in what comes with the Status: nothing, a zzo or a zzw.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.common.api.Status;

/** The answers that the account-transfer service sends back. */
public abstract class AccountTransferCallbackBase {
    public abstract void onDeviceMetaData(DeviceMetaData deviceMetaData);

    public abstract void onDataReceived(byte[] data);

    public abstract void onEvent();

    public abstract void onStatus(Status status);

    public abstract void onStatusResult(Status status) throws RemoteException;

    public abstract void onStatusWithInfo(Status status, zzo info);

    public abstract void onStatusWithPayload(Status status, zzw payload);
}
