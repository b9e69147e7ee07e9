/*
 * Declares one abstract reader per part of a WebResourceRequest for subclasses to implement. The
 * host is fixed at construction and reachable through getHost.
 */
package unnamed;

import android.webkit.WebResourceRequest;

import java.util.Map;

/** Reads the parts of a web resource request for the Dart side. */
public abstract class WebRequestBase {
    private final WebViewHost host;

    public WebRequestBase(WebViewHost host) {
        this.host = host;
    }

    public WebViewHost getHost() {
        return host;
    }

    public abstract boolean hasUserGesture(WebResourceRequest request);

    public abstract boolean isMainFrameRequest(WebResourceRequest request);

    /**
     * A boxed Boolean, so unlike the two flags above, an implementation may return null here.
     */
    public abstract Boolean isRedirect(WebResourceRequest request);

    public abstract String getRequestMethod(WebResourceRequest request);

    public abstract String getRequestUrl(WebResourceRequest request);

    public abstract Map<String, String> getRequestHeaders(WebResourceRequest request);
}
