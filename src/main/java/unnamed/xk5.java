package unnamed;

/** Kotlin's StringsKt under the short name R8 gave it. */
public final class xk5 {
    private xk5() {
    }

    /** contains(other, ignoreCase) with Kotlin's default-argument mask and marker. */
    public static boolean T2(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.contains(text, other, (mask & 2) != 0 ? false : ignoreCase);
    }

    /** toBooleanStrictOrNull */
    public static Boolean B5(String text) {
        return kotlin.text.StringsKt.toBooleanStrictOrNull(text);
    }
}
