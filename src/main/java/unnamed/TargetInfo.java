package unnamed;

/** Where a marker annotation may go, as the type markers state it. */
public @interface TargetInfo {
    TargetKind[] allowedTargets();
}
