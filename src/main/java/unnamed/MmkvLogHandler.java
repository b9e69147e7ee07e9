package unnamed;

/**
 * Callbacks for logging and for choosing recovery after file checks fail.
 */
public interface MmkvLogHandler {

    void log(LogLevel logLevel, String message, int lineNumber, String fileName, String methodName);

    /**
     * Returns the recovery strategy for the instance named by mmapID when its CRC check fails.
     */
    RecoveryStrategy onMMKVCRCCheckFail(String mmapID);

    RecoveryStrategy onMMKVFileLengthError(String mmapID);

    boolean wantLogRedirecting();
}
