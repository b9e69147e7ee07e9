package unnamed;

/** The literal kinds that a qualifier applies to. */
public @interface LiteralQualifier {
    LiteralCategory[] value();
}
