package unnamed;

import com.google.common.base.Objects;

/** Null-safe equality and hashing, over guava's Objects. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }

    public static int hash(Object... values) {
        return Objects.hashCode(values);
    }
}
