// Stand-in for the device's OAID service (the MSA OAID SDK and the phone's identifier provider),
// which cannot be had here. A caller must present a certificate (pem); the OAID is a name-based
// UUID of the device's ANDROID_ID and the caller's package, so it is stable per device and app.
package com.oaid;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class OaidService {
    public interface Listener {
        void onResult(String oaid);
    }

    private OaidService() {
    }

    public static void request(Context context, String certificate, Listener listener) {
        if (certificate == null || certificate.trim().isEmpty()) {
            listener.onResult(null);
            return;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = androidId + "/" + context.getPackageName();
        listener.onResult(UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString());
    }
}
