package unnamed;

/** Retention named by RetentionInfo on the type markers. */
public enum RetentionKind {
    SOURCE,
    BINARY
}
