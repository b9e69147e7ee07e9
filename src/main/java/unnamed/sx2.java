package unnamed;

/** Kotlin's Lazy under the short name R8 gave it. */
public interface sx2<T> extends kotlin.Lazy<T> {
}
