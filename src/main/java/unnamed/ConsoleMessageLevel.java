/*
 * Lists the six levels that toConsoleLevel can return.
 */
package unnamed;

/** A web console message's level; UNKNOWN for any level without a name here. */
public enum ConsoleMessageLevel {
    DEBUG,
    ERROR,
    LOG,
    TIP,
    WARNING,
    UNKNOWN
}
