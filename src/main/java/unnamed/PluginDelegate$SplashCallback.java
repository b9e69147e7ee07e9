/*
 * Listens to splash initialization for the initAdForSplash call. onStartOver replies "startover",
 * onShowPrivacy replies "showYinSi", and onChannel stores the reported channel on the delegate.
 * onPrepared and onFinished do nothing, so the Flutter call completes only through the two
 * replying callbacks.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PluginDelegate$SplashCallback implements SplashInitListener {
    public final MethodChannel.Result result;
    public final PluginDelegate delegate;

    public PluginDelegate$SplashCallback(MethodChannel.Result result, PluginDelegate delegate) {
        this.result = result;
        this.delegate = delegate;
    }

    @Override
    public void onStartOver() {
        this.result.success("startover");
    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onShowPrivacy() {
        this.result.success("showYinSi");
    }

    @Override
    public void onChannel(@NotNull String channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        PluginDelegate.setVariableChannel(this.delegate, channel);
    }
}
