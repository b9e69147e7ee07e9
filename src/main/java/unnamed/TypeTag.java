package unnamed;

/** Marks EdgeQuery and MethodTag; declared only. */
public @interface TypeTag {
}
