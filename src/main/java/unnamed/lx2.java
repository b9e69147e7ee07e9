package unnamed;

/** Kotlin's Lambda base class under the short name R8 gave it. */
public abstract class lx2<R> extends kotlin.jvm.internal.Lambda<R> {
    public lx2(int arity) {
        super(arity);
    }
}
