package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Flutter's BinaryMessenger (the host, which can't be had here). It routes
 * a call by channel name to the handler set on that channel, the host's listen and cancel to the
 * event channel's stream handler, and the plugin side's invokeMethod to the host's listener for
 * that channel. Calls are delivered as objects; there is no byte codec.
 */
public class BinaryMessenger {
    public final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    public final Map<String, EventChannel.StreamHandler> streamHandlers = new HashMap<>();
    public final Map<String, MethodChannel.MethodCallHandler> hostListeners = new HashMap<>();

    /** Host side: delivers a Dart call to the channel's handler; false when none is set. */
    public boolean send(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            return false;
        }
        handler.onMethodCall(call, result);
        return true;
    }

    /** Host side: a Dart listener subscribes to the event channel; false when no handler is set. */
    public boolean listen(String channel, Object arguments, EventChannel.EventSink sink) {
        EventChannel.StreamHandler handler = streamHandlers.get(channel);
        if (handler == null) {
            return false;
        }
        handler.onListen(arguments, sink);
        return true;
    }

    /** Host side: the Dart listener cancels its subscription. */
    public void cancel(String channel, Object arguments) {
        EventChannel.StreamHandler handler = streamHandlers.get(channel);
        if (handler != null) {
            handler.onCancel(arguments);
        }
    }

    /** Host side: receives what the plugin sends with invokeMethod on that channel. */
    public void setHostListener(String channel, MethodChannel.MethodCallHandler listener) {
        hostListeners.put(channel, listener);
    }

    void setHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    void setStreamHandler(String channel, EventChannel.StreamHandler handler) {
        if (handler == null) {
            streamHandlers.remove(channel);
        } else {
            streamHandlers.put(channel, handler);
        }
    }

    void invoke(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler listener = hostListeners.get(channel);
        // With no host listener, this stub drops the call and never calls the result, while
        // Flutter calls notImplemented.
        if (listener != null) {
            listener.onMethodCall(call, result);
        }
    }
}
