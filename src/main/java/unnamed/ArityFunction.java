package unnamed;

/** A FunctionLike backed by a JVM class; getArity gives that class, the reference's owner. */
public interface ArityFunction extends FunctionLike {
    Class<?> getArity();
}
