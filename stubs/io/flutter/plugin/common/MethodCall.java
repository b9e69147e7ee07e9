package io.flutter.plugin.common;

import java.util.Map;

/** Stand-in for Flutter's MethodCall: the method's name and its arguments. */
public class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** null when the arguments are no map or lack the key. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        // Flutter throws ClassCastException when arguments are neither null, Map nor JSONObject.
        return arguments instanceof Map ? (T) ((Map<?, ?>) arguments).get(key) : null;
    }

    public boolean hasArgument(String key) {
        return arguments instanceof Map && ((Map<?, ?>) arguments).containsKey(key);
    }
}
