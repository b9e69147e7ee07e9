package unnamed;

/** The receiver of a function reference that is bound to none. */
public enum ReceiverKind {
    NO_RECEIVER
}
