package unnamed;

/** A FunctionLike that is a class itself, so its functions are not top-level. */
public interface Lambda extends FunctionLike {
}
