package unnamed;

/** What MmkvLogHandler chooses after a failed file check; declared only. */
public enum RecoveryStrategy {
}
