/*
 * Tests several small adapters between the platform and a Flutter channel. They are a
 * keyboard-state method handler, a mapper from WebView console messages, and an adapter that reads
 * WebResourceRequest fields. The others are a cache that deletes named data files and a remote
 * action that passes an account to a client's service. Answers records each MethodChannel reply as
 * a string, so a whole sequence can be compared in one assertion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.net.Uri;
import android.os.Build;
import android.webkit.ConsoleMessage;
import android.webkit.WebResourceRequest;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

@RunWith(RobolectricTestRunner.class)
public class ChannelWebCallbackTest {
    /**
     * Records replies in arrival order; error replies include code, message and details, so a null
     * details shows as the word null.
     */
    static final class Answers implements MethodChannel.Result {
        final List<String> got = new ArrayList<>();

        public void success(Object result) { got.add("success " + result); }

        public void error(String code, String message, Object details) { got.add("error " + code + " " + message + " " + details); }

        public void notImplemented() { got.add("notImplemented"); }
    }

    @Test
    public void keyboardStateAnswersTheSourcesSnapshot() {
        BinaryMessenger messenger = new BinaryMessenger();
        KeyboardChannelHandler handler = new KeyboardChannelHandler(messenger);
        Answers answers = new Answers();
        // Before any source is set, the handler answers getKeyboardState with an empty map.
        messenger.send("flutter/keyboard", new MethodCall("getKeyboardState", null), answers);
        handler.setStateSource(() -> Map.of(1L, 2L));
        messenger.send("flutter/keyboard", new MethodCall("getKeyboardState", null), answers);
        // A failing source becomes an error reply with code error and the exception's message, and
        // an unknown method name is answered notImplemented.
        handler.setStateSource(() -> { throw new IllegalStateException("busy"); });
        messenger.send("flutter/keyboard", new MethodCall("getKeyboardState", null), answers);
        messenger.send("flutter/keyboard", new MethodCall("other", null), answers);
        // Without a source every method answers the last snapshot.
        handler.setStateSource(null);
        // The snapshot answered is {1=2} from the source set earlier; the failing source did not
        // replace it.
        messenger.send("flutter/keyboard", new MethodCall("other", null), answers);
        assertEquals(List.of("success {}", "success {1=2}", "error error busy null",
                "notImplemented", "success {1=2}"), answers.got);
    }

    @Test
    public void consoleMessageMapperReadsTheMessage() {
        ConsoleMessageMapper mapper = new ConsoleMessageMapper(new WebViewHost());
        ConsoleMessage message = new ConsoleMessage("boom", "app.js", 12, ConsoleMessage.MessageLevel.WARNING);
        assertEquals("boom", mapper.getMessageText(message));
        assertEquals("app.js", mapper.getSourceId(message));
        // getLineNumber widens the int line number to a long.
        assertEquals(12L, mapper.getLineNumber(message));
        List<ConsoleMessageLevel> levels = new ArrayList<>();
        for (ConsoleMessage.MessageLevel level : ConsoleMessage.MessageLevel.values()) {
            levels.add(mapper.toConsoleLevel(new ConsoleMessage("", "", 0, level)));
        }
        // Each platform level, taken in the platform enum's declaration order, maps to the
        // ConsoleMessageLevel of the same name.
        assertEquals(List.of(ConsoleMessageLevel.TIP, ConsoleMessageLevel.LOG, ConsoleMessageLevel.WARNING,
                ConsoleMessageLevel.ERROR, ConsoleMessageLevel.DEBUG), levels);
    }

    /**
     * A fixed request whose only varying part is the header map, so a null map can be fed to the
     * adapter.
     */
    static WebResourceRequest request(Map<String, String> headers) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://example.com/a?b=1"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "POST"; }
            public Map<String, String> getRequestHeaders() { return headers; }
        };
    }

    @Test
    public void webRequestAdapterReadsTheRequest() {
        WebViewHost host = new WebViewHost();
        WebRequestAdapter adapter = new WebRequestAdapter(host);
        assertSame(host, adapter.getHost());
        WebResourceRequest request = request(Map.of("Accept", "text/html"));
        assertEquals("https://example.com/a?b=1", adapter.getRequestUrl(request));
        assertEquals("POST", adapter.getRequestMethod(request));
        assertTrue(adapter.isMainFrameRequest(request));
        assertFalse(adapter.hasUserGesture(request));
        assertEquals(Map.of("Accept", "text/html"), adapter.getRequestHeaders(request));
        // A null header map from the request is replaced by an empty map.
        assertEquals(Map.of(), adapter.getRequestHeaders(request(null)));
        // At the running SDK level the redirect flag is read from the request, but at level M it
        // is answered as null; SDK_INT is put back in finally so later tests see the real value.
        assertEquals(Boolean.TRUE, adapter.isRedirect(request));
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        try {
            assertNull(adapter.isRedirect(request));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void deleteDataFileRemovesNameDotDat() throws Exception {
        File dir = Files.createTempDirectory("cache").toFile();
        File data = new File(dir, "user.dat");
        File other = new File(dir, "user.txt");
        assertTrue(data.createNewFile() && other.createNewFile());
        DataFileCache cache = new DataFileCache();
        // Only the file named by the key plus .dat is removed; the sibling with another extension
        // stays.
        cache.deleteDataFile(dir.getPath(), "user");
        assertFalse(data.exists());
        assertTrue(other.exists());
    }

    @Test
    public void accountRemoteActionAsksTheClientsService() throws Exception {
        List<Object> seen = new ArrayList<>();
        // Records the callback and account it is handed, so the test can inspect what the action
        // passed.
        RemoteAccountService service = (callback, account) -> {
            seen.add(callback);
            seen.add(account);
        };
        AccountApi api = new AccountApi();
        Account account = new Account("a@example.com", "com.example");
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        new AccountRemoteAction(api, account).accept(new RemoteClient(service), source);
        // The action wraps the api and the task source in an AccountResultCallback before calling
        // the service.
        AccountResultCallback callback = (AccountResultCallback) seen.get(0);
        assertSame(api, callback.service);
        assertSame(source, callback.resultSource);
        assertSame(account, seen.get(1));
        // A client of the base type, or a result source that is not a TaskCompletionSource, fails
        // with a cast error instead of being ignored.
        assertThrows(ClassCastException.class, () -> new AccountRemoteAction(api, account).accept(new BaseRemoteClient(service), source));
        assertThrows(ClassCastException.class, () -> new AccountRemoteAction(api, account).accept(new RemoteClient(service), "source"));
    }
}
