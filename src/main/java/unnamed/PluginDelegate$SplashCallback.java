package unnamed;

/**
 * Listener for initAdForSplash. onStartOver and onShowPrivacy each answer the pending call,
 * onChannel only updates variableChannel, and the rest do nothing.
 */
public final class PluginDelegate$SplashCallback implements SplashInitListener {
    public final vf3.d result;
    public final PluginDelegate delegate;

    public PluginDelegate$SplashCallback(vf3.d result, PluginDelegate delegate) {
        this.result = result;
        this.delegate = delegate;
    }

    @Override // unnamed.SplashInitListener
    public void onStartOver() {
        this.result.b("startover");
    }

    @Override // unnamed.SplashInitListener
    public void onPrepared() {

    }

    @Override // unnamed.SplashInitListener
    public void onFinished() {

    }

    @Override // unnamed.SplashInitListener
    public void onShowPrivacy() {
        this.result.b("showYinSi");
    }

    @Override // unnamed.SplashInitListener
    public void onChannel(@pq3 String channel) {
        kg2.p(channel, "channel");
        PluginDelegate.setVariableChannel(this.delegate, channel);
    }
}
