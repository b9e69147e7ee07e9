package unnamed;

/** Level of a message given to MmkvLogHandler.log; declared only. */
public enum LogLevel {
}
