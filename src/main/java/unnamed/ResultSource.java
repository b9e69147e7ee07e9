package unnamed;

/** Where the answer to a remote request is delivered. */
public class ResultSource {
}
