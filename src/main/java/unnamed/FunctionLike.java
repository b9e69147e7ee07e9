package unnamed;

/** Something that declares functions: a class or a file's top level. */
public interface FunctionLike {
}
