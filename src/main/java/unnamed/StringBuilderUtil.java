package unnamed;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    /** A builder that starts with str. */
    public static StringBuilder newBuilder(String str) {
        return new StringBuilder(str);
    }
}
