/*
 * Passes the context and the pem unchanged to OaidService.request and hands its answer to the
 * Callback given at construction; each fetch makes a new request.
 */
package unnamed;

import android.content.Context;

import com.oaid.OaidService;

/**
 * Asks the device's OAID service, with the pem as certificate, and calls back with the OAID or null.
 */
public final class OaidFetcher {
    public interface Callback {
        void onOaid(String oaid);
    }

    private final Callback callback;

    public OaidFetcher(Callback callback) {
        this.callback = callback;
    }

    public void fetch(Context context, String accessPem) {
        OaidService.request(context, accessPem, callback::onOaid);
    }
}
