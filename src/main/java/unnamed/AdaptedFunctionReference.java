package unnamed;

public class AdaptedFunctionReference extends FunctionReferenceBase {
    @SinceVersion(version = "1.4")
    public AdaptedFunctionReference(int i, Class cls, String str, String str2, int i2) {
        super(i, ReceiverKind.NO_RECEIVER, cls, str, str2, i2);
    }

    public AdaptedFunctionReference(int i, FunctionLike functionLike, String str, String str2) {
        // The last argument is 0 for a Lambda and 1 otherwise. functionLike must be an
        // ArityFunction, or the cast throws ClassCastException.
        super(i, ReceiverKind.NO_RECEIVER, ((ArityFunction) functionLike).getArity(), str, str2, !(functionLike instanceof Lambda) ? 1 : 0);
    }

    @SinceVersion(version = "1.4")
    public AdaptedFunctionReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
