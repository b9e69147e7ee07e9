package unnamed;

/** Top of the qualifier hierarchy that PrimitiveTypeAnnotation sits below; declared only. */
public @interface TopQualifier {
}
