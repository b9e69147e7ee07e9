package unnamed;

/** The account-transfer API on whose behalf remote calls are made. */
public class AccountApi {
}
