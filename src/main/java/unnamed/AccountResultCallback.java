package unnamed;

/** The callback of an account request, bound to the API that made it and where it answers. */
public class AccountResultCallback {
    public final AccountApi service;
    public final ResultSource resultSource;

    public AccountResultCallback(AccountApi service, ResultSource resultSource) {
        this.service = service;
        this.resultSource = resultSource;
    }
}
