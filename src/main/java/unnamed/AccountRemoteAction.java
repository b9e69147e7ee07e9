package unnamed;

import android.accounts.Account;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AccountRemoteAction implements RemoteCall<Object, Object> {
    public final Account account;
    public final AccountApi service;

    public AccountRemoteAction(AccountApi service, Account account) {
        this.service = service;
        this.account = account;
    }

    /**
     * Copies the fields into locals, then forwards the request for account to the client's
     * service. The callback is bound to this action's service.
     */
    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        AccountApi service = this.service;
        Account account = this.account;
        // obj must be a RemoteClient and obj2 a TaskCompletionSource; any other type throws
        // ClassCastException.
        BaseRemoteClient client = (RemoteClient) obj;
        TaskCompletionSource<?> resultSource = (TaskCompletionSource<?>) obj2;
        ((RemoteAccountService) client.getService()).requestForAccount(new AccountResultCallback(service, resultSource), account);
    }
}
