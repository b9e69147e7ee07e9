/*
 * Callers must handle RemoteException; the answer does not come back as a return value.
 */
package unnamed;

import android.accounts.Account;
import android.os.RemoteException;

/** The remote service's account request; it answers through callback. */
public interface RemoteAccountService {
    void requestForAccount(AccountResultCallback callback, Account account) throws RemoteException;
}
