package unnamed;

public final class ActiveStatus implements StatusLike {
    /**
     * Shared single instance; compare by identity or type instead of creating new ones.
     */
    public static final @Stable ActiveStatus INSTANCE = new ActiveStatus();

    /**
     * Always returns the fixed text "Active".
     */
    @Override
    public @Stable String toString() {
        return "Active";
    }
}
