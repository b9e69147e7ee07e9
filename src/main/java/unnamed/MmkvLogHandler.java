/*
 * Callbacks for MMKV: receive its log lines, pick a recovery strategy on CRC or file-length
 * errors, and opt in to log redirection.
 */
package unnamed;

import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

public interface MmkvLogHandler {

    void log(MMKVLogLevel level, String file, int line, String function, String message);

    MMKVRecoverStrategic onMMKVCRCCheckFail(String mmapID);

    MMKVRecoverStrategic onMMKVFileLengthError(String mmapID);

    boolean wantLogRedirecting();
}
