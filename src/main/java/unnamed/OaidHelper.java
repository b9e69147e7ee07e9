/*
 * isReady reads AdParams.getOaid on every call, so both a null and an empty OAID count as not
 * ready.
 */
package unnamed;

import android.text.TextUtils;

/**
 * The OAID is ready once one is cached.
 */
public final class OaidHelper {
    public static final OaidHelper INSTANCE = new OaidHelper();

    private OaidHelper() {
    }

    public boolean isReady() {
        return !TextUtils.isEmpty(AdParams.getOaid());
    }
}
