package unnamed;

import java.util.Map;

/** Stand-in for Flutter's MethodCall under the short name R8 gave it: a is the method, b the arguments. */
public class tf3 extends ChannelMethodCall {
    public final String a;
    public final Object b;

    public tf3(String method, Object arguments) {
        super(method);
        this.a = method;
        this.b = arguments;
    }

    /** argument(key): null when the arguments are no map or lack the key. */
    @SuppressWarnings("unchecked")
    public <T> T a(String key) {
        return b instanceof Map ? (T) ((Map<?, ?>) b).get(key) : null;
    }

    /** hasArgument(key) */
    public boolean c(String key) {
        return b instanceof Map && ((Map<?, ?>) b).containsKey(key);
    }
}
