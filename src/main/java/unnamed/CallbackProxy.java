/*
 * Hands one stored argument to a subclass's handle method at most once per argument. dispatch
 * reads pendingArg under the proxy's lock and calls handle outside the lock, then marks the proxy
 * invoked and calls release, which clears the argument and removes the proxy from the collection
 * that ProxyRegistry.getActiveProxies returns for its owner.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class CallbackProxy {
    /** Handle the possibly still-valid callback arg. */
    public abstract void handle(@Nullable Object arg);

    /** Cancel the callback proxy. */
    public abstract void cancel();

    public final ProxyRegistry owner;
    @Nullable public Object pendingArg;
    public boolean invoked;

    public CallbackProxy(ProxyRegistry owner, @Nullable Object pendingArg) {
        this.owner = owner;
        this.pendingArg = pendingArg;
        invoked = false;
    }

    public final void clearArg() {
        synchronized (this) {
            pendingArg = null;
        }
    }

    public final void dispatch() {
        Object arg;

        synchronized (this) {
            arg = pendingArg;

            if (invoked) {
                // The reuse warning is built but never reported.
                final String proxyString = toString();
                new StringBuilder().append("Callback proxy ").append(proxyString).append(" being reused. This is not safe.");
            }
        }

        // An argument already cleared by clearArg or release skips handle, but the proxy is still
        // marked invoked and released.
        if (arg != null) {
            handle(arg);
        }
        synchronized (this) {
            invoked = true;
        }
        release();
    }

    public final void release() {
        clearArg();

        // The registry's collection is itself the lock, so this removal is serialized with any
        // other block synchronized on that same collection.
        synchronized (ProxyRegistry.getActiveProxies(owner)) {
            ProxyRegistry.getActiveProxies(owner).remove(this);
        }
    }
}
