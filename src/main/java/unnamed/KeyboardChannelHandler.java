/*
 * Answers method calls on the "flutter/keyboard" channel. The constructor creates the channel with
 * the standard method codec and installs listener as its handler. For "getKeyboardState", listener
 * asks the current KeyboardStateSource for a snapshot map, caches it and returns it, and any other
 * method name is answered as not implemented. setStateSource can swap or clear the source at any
 * time. While the source is null, every call, whatever its method name, gets the last cached
 * snapshot.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;

public class KeyboardChannelHandler {
    @NonNull public final MethodChannel channel;
    @NonNull
    public final MethodChannel.MethodCallHandler listener =
            new MethodChannel.MethodCallHandler() {
                // Starts as an empty map, so calls made before any successful snapshot receive an
                // empty map; it is replaced only when snapshot returns without throwing.
                public Map<Long, Long> lastSnapshot = new HashMap<>();

                @Override
                public void onMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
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
                                    lastSnapshot = getStateSource(KeyboardChannelHandler.this).snapshot();
                                } catch (IllegalStateException e) {
                                    // An IllegalStateException from the source becomes an "error"
                                    // result carrying the exception's message, and the previously
                                    // cached snapshot is kept for later calls.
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

    public KeyboardChannelHandler(@NonNull BinaryMessenger messenger) {
        channel = new MethodChannel(messenger, "flutter/keyboard", StandardMethodCodec.INSTANCE);
        channel.setMethodCallHandler(listener);
    }

    /**
     * Reads the field on every call, so the listener sees a source that was set after construction
     * or later cleared.
     */
    public static KeyboardStateSource getStateSource(KeyboardChannelHandler handler) {
        return handler.stateSource;
    }

    public void setStateSource(@Nullable KeyboardStateSource stateSource) {
        this.stateSource = stateSource;
    }
}
