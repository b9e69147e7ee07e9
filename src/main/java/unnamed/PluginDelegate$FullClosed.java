/*
 * When the ad bridge invokes it, builds an AdEvent from "fullType", "onClose", this ad's UUID and
 * an empty map, and passes it to the delegate's sendEvent.
 */
package unnamed;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PluginDelegate$FullClosed extends Lambda implements Function0 {
    public final String adUUID;
    public final PluginDelegate delegate;

    @Override
    public Object invoke() {
        emit();
        // Returning Unit lets the bridge treat this object as a no-argument Kotlin function.
        return Unit.INSTANCE;
    }

    public final void emit() {
        AdEvent event = new AdEvent("fullType", "onClose", this.adUUID, new HashMap());
        this.delegate.sendEvent(event);
    }

    public PluginDelegate$FullClosed(String adUUID, PluginDelegate delegate) {
        super(0);
        this.adUUID = adUUID;
        this.delegate = delegate;
    }
}
