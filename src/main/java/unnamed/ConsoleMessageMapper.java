/*
 * Adapts an Android ConsoleMessage to ConsoleMessageApi by reading its text, source id and line
 * number directly and translating its level.
 */
package unnamed;

import android.webkit.ConsoleMessage;

import androidx.annotation.NonNull;

public class ConsoleMessageMapper extends ConsoleMessageApi {

    public ConsoleMessageMapper(@NonNull WebViewHost webViewHost) {
        super(webViewHost);
    }

    @Override
    @NonNull
    public String getMessageText(@NonNull ConsoleMessage message) {
        return message.message();
    }

    @Override
    @NonNull
    public String getSourceId(@NonNull ConsoleMessage message) {
        return message.sourceId();
    }

    @Override
    public long getLineNumber(@NonNull ConsoleMessage message) {
        // The int line number is widened to long.
        return message.lineNumber();
    }

    @Override
    @NonNull
    public ConsoleMessageLevel toConsoleLevel(@NonNull ConsoleMessage message) {
        // Each listed platform level maps to the ConsoleMessageLevel of the same name, and any
        // other value becomes UNKNOWN instead of failing.
        switch (message.messageLevel()) {
            case TIP:
                return ConsoleMessageLevel.TIP;
            case LOG:
                return ConsoleMessageLevel.LOG;
            case WARNING:
                return ConsoleMessageLevel.WARNING;
            case ERROR:
                return ConsoleMessageLevel.ERROR;
            case DEBUG:
                return ConsoleMessageLevel.DEBUG;
            default:
                return ConsoleMessageLevel.UNKNOWN;
        }
    }
}
