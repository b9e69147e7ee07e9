package io.flutter.embedding.engine.plugins.activity;

/** Stand-in for Flutter's ActivityAware. */
public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onDetachedFromActivity();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);
}
