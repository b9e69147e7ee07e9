/*
 * Pairs an account request's AccountApi with the TaskCompletionSource that receives its result;
 * both references are final and fixed at construction.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The callback of an account request, bound to the API that made it and where it answers. */
public class AccountResultCallback {
    public final AccountApi service;
    public final TaskCompletionSource<?> resultSource;

    public AccountResultCallback(AccountApi service, TaskCompletionSource<?> resultSource) {
        this.service = service;
        this.resultSource = resultSource;
    }
}
