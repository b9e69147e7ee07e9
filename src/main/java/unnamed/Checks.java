package unnamed;

import com.google.common.base.Preconditions;

/** Argument checks, over guava's Preconditions. */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /** The message's %s placeholders take the two values in turn. */
    public static void checkArgumentWithMessage(boolean expression, String template, Object first, Object second) {
        Preconditions.checkArgument(expression, template, first, second);
    }
}
