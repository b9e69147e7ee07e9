package unnamed;

/** Stand-in for Flutter's MethodChannel under the readable names KeyboardChannelHandler uses; see vf3. */
public class MethodCallChannel extends vf3 {
    public MethodCallChannel(ChannelMessenger messenger, String name, ChannelCodec codec) {
        super(messenger, name);
    }

    public void setCallHandler(CallHandler handler) {
        f(handler == null ? null : (call, result) -> handler.onCall(call, new Reply() {
            @Override
            public void success(Object value) {
                result.b(value);
            }

            @Override
            public void error(String code, String message, Object details) {
                result.a(code, message, details);
            }

            @Override
            public void notImplemented() {
                result.c();
            }
        }));
    }

    public interface CallHandler {
        void onCall(ChannelMethodCall call, Reply result);
    }

    public interface Reply {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
