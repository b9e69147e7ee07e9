/*
 * Events the splash start-up reports, one method each; onChannel carries a channel string.
 */
package unnamed;

/**
 * What the splash start-up tells PluginDelegate.
 */
public interface SplashInitListener {
    void onStartOver();

    void onPrepared();

    void onFinished();

    void onShowPrivacy();

    void onChannel(String channel);
}
