package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class KeyboardChannelHandler {
    @NonNull public final MethodCallChannel channel;
    @NonNull
    public final MethodCallChannel.CallHandler listener =
            new MethodCallChannel.CallHandler() {
                // Starts empty, so a call before any successful snapshot answers with an empty
                // map.
                public Map<Long, Long> lastSnapshot = new HashMap<>();

                @Override
                public void onCall(@NonNull ChannelMethodCall methodCall, @NonNull MethodCallChannel.Reply result) {
                    if (getStateSource(KeyboardChannelHandler.this) == null) {
                        // No state source: return the last snapshot we got.
                        result.success(lastSnapshot);
                        return;
                    }
                    String method = methodCall.method;
                    switch (method) {
                        case "getKeyboardState":
                            {
                                try {
                                    // On IllegalStateException, lastSnapshot keeps its previous
                                    // value.
                                    lastSnapshot = getStateSource(KeyboardChannelHandler.this).snapshot();
                                } catch (IllegalStateException e) {
                                    result.error("error", e.getMessage(), null);
                                    break;
                                }
                                result.success(lastSnapshot);
                                break;
                            }
                        default:
                            result.notImplemented();
                            break;
                    }
                }
            };
    @Nullable public KeyboardChannelHandler.KeyboardStateSource stateSource;

    /** A source for Keyboard state information. */
    public interface KeyboardStateSource {
        Map<Long, Long> snapshot();
    }

    /**
     * The listener is registered on the "flutter/keyboard" channel here, and answers with an empty
     * map until a state source has produced a snapshot.
     */
    public KeyboardChannelHandler(@NonNull ChannelMessenger flutterEngine) {
        channel = new MethodCallChannel(flutterEngine, "flutter/keyboard", ChannelCodec.INSTANCE);
        channel.setCallHandler(listener);
    }

    public static KeyboardStateSource getStateSource(KeyboardChannelHandler handler) {
        return handler.stateSource;
    }

    /**
     * Passing null makes later calls answer with the last snapshot taken.
     */
    public void setStateSource(@Nullable KeyboardStateSource stateSource) {
        this.stateSource = stateSource;
    }
}
