/*
 * Start-up callbacks; AdSdkHelper.adapt forwards each one to a SplashInitListener method.
 */
package unnamed;

/**
 * What AdHelper tells its caller during start-up.
 */
public interface AdInitListener {
    void onLaunchSplash();

    void onShowPrivacyDialog();

    void onChannelUpdate(String channel);

    void onAdInit();

    void onUmengInit();
}
