package unnamed;

/** Target named by TargetInfo on the type markers. */
public enum TargetKind {
    CLASS,
    TYPE
}
