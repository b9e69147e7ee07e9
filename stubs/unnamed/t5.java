package unnamed;

/** Stand-in for Flutter's ActivityAware under the short name R8 gave it. */
public interface t5 {
    /** onAttachedToActivity */
    void c(k6 binding);

    /** onDetachedFromActivityForConfigChanges */
    void g();

    /** onDetachedFromActivity */
    void i();

    /** onReattachedToActivityForConfigChanges */
    void k(k6 binding);
}
