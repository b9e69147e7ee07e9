package unnamed;

/** Retention of a marker annotation, as the type markers state it. */
public @interface RetentionInfo {
    RetentionKind value();
}
