package unnamed;

/** Kotlin's LazyThreadSafetyMode under the short name R8 gave it. */
public enum by2 {
    SYNCHRONIZED(kotlin.LazyThreadSafetyMode.SYNCHRONIZED);

    public final kotlin.LazyThreadSafetyMode mode;

    by2(kotlin.LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
