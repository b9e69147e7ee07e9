package unnamed;

/** The Play services auth API on whose behalf remote calls are made. */
public class AccountApi {
}
