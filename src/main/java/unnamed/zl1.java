package unnamed;

/** Kotlin's Function0 under the short name R8 gave it. */
public interface zl1<R> extends kotlin.jvm.functions.Function0<R> {
}
