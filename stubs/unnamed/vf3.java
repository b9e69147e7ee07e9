package unnamed;

/** Stand-in for Flutter's MethodChannel (the host's), under the short name R8 gave it. */
public class vf3 {
    public final ChannelMessenger messenger;
    public final String name;

    public vf3(ChannelMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** setMethodCallHandler: null clears it. */
    public void f(c handler) {
        messenger.setHandler(name, handler);
    }

    /** Plugin side: calls the host's listener for this channel, without waiting for an answer. */
    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, d callback) {
        messenger.invoke(name, new tf3(method, arguments), callback);
    }

    /** MethodCallHandler */
    public interface c {
        void a(tf3 call, d result);
    }

    /** Result: b success, a error, c notImplemented. */
    public interface d {
        void b(Object result);

        void a(String errorCode, String errorMessage, Object errorDetails);

        void c();
    }
}
