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

/**
 * Answers searchDrama. On success it sends code "00", msg "success" and the list as Gson JSON (a
 * null list gives "null"). On error it sends the SDK code as a string and a null message as "".
 */
public final class PluginDelegate$SearchDramaCallback implements IDPWidgetFactory.DramaCallback {
    public final MethodChannel.Result result;

    @Override
    // com.bytedance.sdk.dp.IDPWidgetFactory.DramaCallback
    public void onError(int i, @Nullable String str) {
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("code", String.valueOf(i));
        linkedHashMap.put("msg", str == null ? "" : str);
        this.result.success(linkedHashMap);
    }

    @Override
    // com.bytedance.sdk.dp.IDPWidgetFactory.DramaCallback
    public void onSuccess(@Nullable List<? extends DPDrama> list, @Nullable Map<String, Object> map) {
        Map response = new LinkedHashMap();
        response.put("code", "00");
        response.put("msg", "success");
        String jSONString = new Gson().toJson(list);
        Intrinsics.checkNotNullExpressionValue(jSONString, "Gson().toJson(dataList)");
        response.put("data", jSONString);
        this.result.success(response);
    }

    public PluginDelegate$SearchDramaCallback(MethodChannel.Result result) {
        this.result = result;
    }
}
