package unnamed;

/** The literal kinds that PrimitiveTypeAnnotation applies to. */
public enum LiteralCategory {
    PRIMITIVE,
    STRING
}
