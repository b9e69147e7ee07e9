/*
 * Turns the answer to a DPSdk searchDrama call into one reply map for the Flutter call that
 * started the search. Both outcomes use result.success. Success gives code "00" and the matching
 * dramas as JSON text under data. Error gives the SDK's code as a string.
 */
package unnamed;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.MethodChannel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class PluginDelegate$SearchDramaCallback implements IDPWidgetFactory.DramaCallback {
    public final MethodChannel.Result result;

    @Override
    public void onError(int code, @Nullable String msg) {
        Map response = new LinkedHashMap();
        response.put("code", String.valueOf(code));
        // A null message is replaced by an empty string, so Flutter never gets a null msg.
        response.put("msg", msg == null ? "" : msg);
        this.result.success(response);
    }

    @Override
    public void onSuccess(@Nullable List<? extends DPDrama> list, @Nullable Map<String, Object> map) {
        Map response = new LinkedHashMap();
        response.put("code", "00");
        response.put("msg", "success");
        // Gson encodes a null list as the text "null", which is sent under data.
        String json = new Gson().toJson(list);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(dataList)");
        response.put("data", json);
        this.result.success(response);
    }

    public PluginDelegate$SearchDramaCallback(MethodChannel.Result result) {
        this.result = result;
    }
}
