/*
 * Singleton bridge between the plugin and its one AdHelper. initForApplication stores the pem and
 * starts AdHelper's native setup; initForSplash and acceptAgreement pass the stored pem on, so
 * they pass "" unless initForApplication ran first. adapt turns a SplashInitListener into an
 * AdInitListener: launching the splash becomes onStartOver, the privacy dialog becomes
 * onShowPrivacy, a channel update becomes onChannel, ad initialization becomes onPrepared and the
 * last step becomes onFinished. The getters at the end read straight from AdParams.
 */
package unnamed;

import android.app.Application;

/**
 * Joins PluginDelegate to AdHelper: one shared AdHelper, the pem from initForApplication, and
 * AdHelper's listener turned into the splash listener PluginDelegate gives.
 */
public final class AdSdkHelper {
    public static final AdSdkHelper INSTANCE = new AdSdkHelper();

    private final AdHelper adHelper = new AdHelper();
    /**
     * Volatile so that a pem stored by initForApplication on one thread is seen by later init
     * calls on another.
     */
    private volatile String accessPem = "";

    private AdSdkHelper() {
    }

    public AdHelper getAdHelper() {
        return adHelper;
    }

    public void initForApplication(String accessPem) {
        this.accessPem = accessPem;
        adHelper.initNative();
    }

    public void initForSplash(Application app, String channel, SplashInitListener listener) {
        adHelper.init(app, accessPem, channel, adapt(listener));
    }

    public void acceptAgreement(Application app, SplashInitListener listener) {
        adHelper.launchDirectly(app, accessPem, adapt(listener));
    }

    /**
     * Each call makes a new adapter that captures the given listener; a null listener only fails
     * once a callback fires.
     */
    private static AdInitListener adapt(SplashInitListener listener) {
        return new AdInitListener() {
            @Override
            public void onLaunchSplash() {
                listener.onStartOver();
            }

            @Override
            public void onShowPrivacyDialog() {
                listener.onShowPrivacy();
            }

            @Override
            public void onChannelUpdate(String channel) {
                listener.onChannel(channel);
            }

            @Override
            public void onAdInit() {
                listener.onPrepared();
            }

            @Override
            public void onUmengInit() {
                listener.onFinished();
            }
        };
    }

    public String getOaid() {
        return AdParams.getOaid();
    }

    public boolean isBlack() {
        return AdParams.isBlack();
    }

    public String getUserAgent() {
        return AdParams.getUa();
    }

    public String getBusinessId() {
        return AdParams.getBusinessId();
    }

    public String getModel() {
        return AdParams.getModel();
    }

    public boolean isAscribeUser() {
        return AdParams.isAscribeUser();
    }
}
