package unnamed;

/** The type kinds that a qualifier applies to by default. */
public @interface DefaultForKinds {
    ValueTypeKind[] typeKinds();
}
