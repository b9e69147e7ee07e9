/*
 * Declares four readers that turn one ConsoleMessage into its text, source id, line number and
 * ConsoleMessageLevel for subclasses to implement; the public host field gives them WebViewHost's
 * device checks.
 */
package unnamed;

import android.webkit.ConsoleMessage;

/** Reads the parts of a web console message for the Dart side. */
public abstract class ConsoleMessageApi {
    public final WebViewHost host;

    public ConsoleMessageApi(WebViewHost host) {
        this.host = host;
    }

    public abstract String getMessageText(ConsoleMessage message);

    public abstract String getSourceId(ConsoleMessage message);

    public abstract long getLineNumber(ConsoleMessage message);

    public abstract ConsoleMessageLevel toConsoleLevel(ConsoleMessage message);
}
