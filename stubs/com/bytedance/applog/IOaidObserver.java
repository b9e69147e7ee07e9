// Stand-in for the AppLog analytics SDK's IOaidObserver, which cannot be had here. AppLogApi names
// it and nothing calls it, so it is the type only.
package com.bytedance.applog;

public interface IOaidObserver {
}
