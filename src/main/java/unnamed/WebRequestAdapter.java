/*
 * Answers the WebRequestBase queries by reading the matching property of an Android
 * WebResourceRequest. Every query except isRedirect delegates straight to the request. isRedirect
 * first asks the host whether the API level allows the call.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebResourceRequest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Map;

public class WebRequestAdapter extends WebRequestBase {
    
    public WebRequestAdapter(@NonNull WebViewHost host) {
        super(host);
    }
    
    @Override
    @NonNull
    public WebViewHost getHost() {
        return super.getHost();
    }
    
    @Override
    @NonNull
    public boolean hasUserGesture(@NonNull WebResourceRequest request) {
        return request.hasGesture();
    }
    
    @Override
    @NonNull
    public boolean isMainFrameRequest(@NonNull WebResourceRequest request) {
        return request.isForMainFrame();
    }
    
    @Override
    @Nullable
    public Boolean isRedirect(@NonNull WebResourceRequest request) {
        // WebResourceRequest.isRedirect exists only from API level N onward, so older devices get
        // null, meaning the answer is unknown.
        if (getHost().checkApiLevel(Build.VERSION_CODES.N)) {
            return request.isRedirect();
        } else {
            return null;
        }
    }
    
    @Override
    @NonNull
    public String getRequestMethod(@NonNull WebResourceRequest request) {
        return request.getMethod();
    }
    
    @NonNull
    @Override
    public String getRequestUrl(@NonNull WebResourceRequest request) {
        return request.getUrl().toString();
    }
    
    @Override
    @Nullable
    public Map<String,String> getRequestHeaders(@NonNull WebResourceRequest request) {
        // A request with no header map yields an empty map instead, so callers of this adapter
        // receive a non-null map.
        if (request.getRequestHeaders() == null) {
            return Collections.emptyMap();
        }
        return request.getRequestHeaders();
    }
}
