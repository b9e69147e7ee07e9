package unnamed;

/** Kotlin's StringsKt number parsing under the short name R8 gave it. */
public final class vk5 {
    private vk5() {
    }

    /** toIntOrNull */
    public static Integer X0(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull */
    public static Long Z0(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
