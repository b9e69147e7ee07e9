/*
 * Shared status value implementing the coroutines NotCompleted marker; its toString yields the
 * text Active.
 */
package unnamed;

import kotlinx.coroutines.NotCompleted;
import org.jetbrains.annotations.NotNull;

public final class ActiveStatus implements NotCompleted {
    public static final @NotNull ActiveStatus INSTANCE = new ActiveStatus();

    @Override
    public @NotNull String toString() {
        return "Active";
    }
}
