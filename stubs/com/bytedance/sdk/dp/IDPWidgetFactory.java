// Stand-in for the drama content SDK's IDPWidgetFactory, which cannot be had here: the drama
// requests, answered from the list that DPSdk.init read.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {

    void requestAllDrama(int page, int count, DramaCallback callback);

    void requestDrama(List<Long> ids, DramaCallback callback);

    void requestDramaByCategory(String category, int page, int count, DramaCallback callback);

    void searchDrama(String query, boolean isFuzzy, int page, int count, DramaCallback callback);

    interface DramaCallback {
        void onError(int code, String msg);

        void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extra);
    }
}
