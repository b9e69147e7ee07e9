package unnamed;

/** Marks EdgeQuery's methods; declared only. */
public @interface ResultTag {
}
