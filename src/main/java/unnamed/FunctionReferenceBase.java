package unnamed;

/**
 * A reference to a function: its arity, the bound receiver (ReceiverKind.NO_RECEIVER when none),
 * the class that declares it, its name and JVM signature, and flags (bit 0: top-level).
 */
public class FunctionReferenceBase {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReferenceBase(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
