package unnamed;

/** A state that something can be in. */
public interface StatusLike {
}
