package io.flutter.plugin.common;

/** Stand-in for Flutter's MethodChannel (the host's). */
public class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Calls travel as objects here, so the codec changes nothing. */
    public MethodChannel(BinaryMessenger messenger, String name, StandardMethodCodec codec) {
        this(messenger, name);
    }

    /** null clears it. */
    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setHandler(name, handler);
    }

    /** Plugin side: calls the host's listener for this channel, without waiting for an answer. */
    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        // This stub runs the host listener at once on this thread; Flutter's invokeMethod returns
        // before Dart handles it.
        messenger.invoke(name, new MethodCall(method, arguments), callback);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
