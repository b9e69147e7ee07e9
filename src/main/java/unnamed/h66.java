package unnamed;

/** Kotlin's Unit under the short name R8 gave it: a is the instance. */
public final class h66 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private h66() {
    }
}
