package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Flutter engine's BinaryMessenger (the host, which can't be had here). It routes
 * a call by channel name to the handler set on that channel, the host's listen and cancel to the
 * event channel's stream handler, and the plugin side's invokeMethod to the host's listener for
 * that channel. Calls are delivered as objects; there is no byte codec.
 */
public class ChannelMessenger {
    public final Map<String, vf3.c> handlers = new HashMap<>();
    public final Map<String, u51.d> streamHandlers = new HashMap<>();
    public final Map<String, vf3.c> hostListeners = new HashMap<>();

    /** Host side: delivers a Dart call to the channel's handler; false when none is set. */
    public boolean send(String channel, tf3 call, vf3.d result) {
        vf3.c handler = handlers.get(channel);
        if (handler == null) {
            return false;
        }
        handler.a(call, result);
        return true;
    }

    /** Host side: a Dart listener subscribes to the event channel; false when no handler is set. */
    public boolean listen(String channel, Object arguments, u51.b sink) {
        u51.d handler = streamHandlers.get(channel);
        if (handler == null) {
            return false;
        }
        handler.b(arguments, sink);
        return true;
    }

    /** Host side: the Dart listener cancels its subscription. */
    public void cancel(String channel, Object arguments) {
        u51.d handler = streamHandlers.get(channel);
        if (handler != null) {
            handler.c(arguments);
        }
    }

    /** Host side: receives what the plugin sends with invokeMethod on that channel. */
    public void setHostListener(String channel, vf3.c listener) {
        hostListeners.put(channel, listener);
    }

    void setHandler(String channel, vf3.c handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    void setStreamHandler(String channel, u51.d handler) {
        if (handler == null) {
            streamHandlers.remove(channel);
        } else {
            streamHandlers.put(channel, handler);
        }
    }

    void invoke(String channel, tf3 call, vf3.d result) {
        vf3.c listener = hostListeners.get(channel);
        if (listener != null) {
            listener.a(call, result);
        }
    }
}
