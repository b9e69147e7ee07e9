package unnamed;

/** Whether a range's endpoint belongs to the range (CLOSED) or not (OPEN). */
public enum BoundKind {
    OPEN,
    CLOSED
}
