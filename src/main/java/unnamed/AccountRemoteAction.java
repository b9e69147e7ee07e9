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
     * Forwards the request for account to the client's service. The callback is bound to this
     * action's service.
     */
    @Override
    public final void accept(Object remoteClient, Object source) throws RemoteException {
        // remoteClient must be a RemoteClient and source a TaskCompletionSource; any other type throws
        // ClassCastException.
        RemoteClient client = (RemoteClient) remoteClient;
        TaskCompletionSource<?> resultSource = (TaskCompletionSource<?>) source;
        ((RemoteAccountService) client.getService()).requestForAccount(new AccountResultCallback(service, resultSource), account);
    }
}
