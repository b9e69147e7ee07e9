package unnamed;

/** The primitive kinds that PrimitiveTypeAnnotation is the default for. */
public enum ValueTypeKind {
    BOOLEAN,
    BYTE,
    CHAR,
    DOUBLE,
    FLOAT,
    INT,
    LONG,
    SHORT
}
