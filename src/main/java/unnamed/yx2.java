package unnamed;

/** Kotlin's lazy(mode, initializer) under the short name R8 gave it. */
public final class yx2 {
    private yx2() {
    }

    public static <T> sx2<T> b(by2 mode, zl1<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(mode.mode, initializer);
        return new sx2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
