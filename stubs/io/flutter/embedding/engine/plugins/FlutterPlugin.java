package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;

/** Stand-in for Flutter's FlutterPlugin. */
public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /**
     * This stub gives the context only as a field; Flutter's binding has getApplicationContext and
     * more.
     */
    class FlutterPluginBinding {
        public final Context context;
        public final BinaryMessenger messenger;
        public final PlatformViewRegistry registry;

        public FlutterPluginBinding(Context context, BinaryMessenger messenger, PlatformViewRegistry registry) {
            this.context = context;
            this.messenger = messenger;
            this.registry = registry;
        }

        public BinaryMessenger getBinaryMessenger() {
            return messenger;
        }

        public PlatformViewRegistry getPlatformViewRegistry() {
            return registry;
        }
    }
}
