/*
 * Declares the full surface of an analytics client with no implementation here, so every
 * behaviour, threading rule and call order rests on the implementing class. Its methods fall into
 * setters for identifiers, headers, listeners, filters and flags, getters that hand those values
 * back, and track or record calls that take an event name with JSON or Bundle parameters.
 * Parameters marked NonNull must not be null, while Nullable parameters and results may be.
 * Entries marked Deprecated sit beside newer forms with similar parameters.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface AppLogApi {
    String getInstallId();

    void setEventFilter(EventFilter eventFilter);

    void setUserUniqueId(String userUniqueId);

    void setHeaderOverride(JSONObject header);

    void stopService();

    void setEncryptor(Encryptor encryptor);

    void bindWebView(View view, String name);

    boolean isStarted();

    void setRegion(String region);

    void setAutoTrack(boolean enabled);

    void processPayload(JSONObject payload, ResultCallback callback);

    /**
     * Only context and config are marked NonNull; activity carries no annotation, so whether null
     * is allowed there is left to the implementing class.
     */
    void initWithActivity(@NonNull Context context, @NonNull InitConfig config, Activity activity);

    void setWhiteList(List<String> entries, boolean enabled);

    void setLogLevel(int level);

    String getDeviceIdentifier();

    void setSenderListener(SenderListener listener);

    void attachContext(Context context);

    /**
     * Returns a String built by the implementer from the context, value and flag, and also takes a
     * listener; the declaration says neither whether the call blocks nor on which thread the
     * listener runs.
     */
    String buildRequestSign(Context context, String value, boolean flag, RequestListener listener);

    void setEventReceiver(EventReceiver receiver);

    void init(@NonNull Context context, @NonNull InitConfig config);

    void trackViewEvent(View view, JSONObject params);

    String getDeviceToken();

    String getSdkVersionName();

    String getChannel();

    JSONObject getHeaderInfo();

    void setObjectProperties(Object target, JSONObject properties);

    DataCollector getDataCollector();

    /**
     * Deprecated; category and tag must not be null, while label and extra are unannotated, and
     * the two long values carry no stated range.
     */
    @Deprecated
    void recordLegacyEvent(@NonNull String category, @NonNull String tag, String label, long value, long extValue, JSONObject extra);

    String getUdid();

    void addPageFilter(PageFilter filter);

    String getUserId();

    void setDataSource(DataSource dataSource);

    boolean isEncryptEnabled();

    void setCrashHandler(CrashHandler handler);

    void setParam(String key, String value);

    void setAccount(Account account);

    @Deprecated
    void setLegacyParam(String key, String value);

    void setRealtimeUpload(boolean enabled);

    /**
     * May return null, so callers must check the result before reading from it.
     */
    @Nullable
    JSONObject getStatsSnapshot();

    void ignoreView(View view);

    void setDataCollector(DataCollector collector);

    @Deprecated
    void setLegacyTag(String tag);

    String getRegionCode();

    void setAppContext(Context context);

    void registerObject(Object target);

    String getServerUrl();

    /**
     * Varargs, so a call with no arguments passes an empty array rather than null, though a caller
     * may still pass an explicit null array.
     */
    void ignoreClasses(Class<?>... classes);

    String getSecretKey();

    void setCustomHeader(JSONObject header);

    void removePageFilter(PageFilter filter);

    boolean isFirstLaunch();

    JSONObject getViewProperties(View view);

    void setAppId(@NonNull String appId);

    /**
     * The event name is required while params may be null; priority is a plain int with no range
     * stated here.
     */
    void trackEventWithBundle(@NonNull String event, @Nullable Bundle params, int priority);

    void stopTracking();

    void configure(Context context, Map<String, String> params, boolean flag, RequestListener listener);

    /**
     * T is inferred from defaultValue, yet the result is Nullable, so a caller passing a non-null
     * default must still be ready for null.
     */
    @Nullable
    <T> T getSetting(String key, T defaultValue);

    void setSessionTimeout(long timeout);

    void setTag(String tag);

    int getLaunchCount();

    void setUserAttribute(String key, Object value);

    String getAbSdkVersion();

    void excludeClasses(Class<?>... classes);

    void addDataObserver(IDataObserver observer);

    void removeDataObserver(IDataObserver observer);

    <T> T getSettingTyped(String key, T defaultValue, Class<T> type);

    void setPrivacyProvider(PrivacyProvider provider);

    void reset();

    boolean isInitialized();

    boolean isRealtimeEnabled();

    void flush();

    void setDeviceTag(String tag);

    void trackActivityEvent(Activity activity, JSONObject params);

    boolean isTrackingEnabled();

    @Deprecated
    String getAid();

    String getAppId();

    Context getContext();

    NetClient getNetClient();

    String getSessionId();

    void setLaunchTime(Long time);

    boolean isAbTestEnabled();

    void setNetworkListener(NetworkListener listener);

    Map<String, String> getAdditionalParams();

    void trackPageStart(Activity activity);

    void setViewProperties(View view, JSONObject properties);

    SettingsLoader getSettingsLoader();

    /**
     * JSONObject counterpart of the Bundle form above, with the same null rules for the event name
     * and params.
     */
    void trackEventWithPriority(@NonNull String event, @Nullable JSONObject params, int priority);

    void bindDialog(Dialog dialog, String name);

    void setDebug(boolean enabled);

    void setSessionKey(String key);

    /**
     * Only tag3 is NonNull; tag1, tag2 and params may be null, so argument order matters when
     * passing nulls.
     */
    @Deprecated
    void recordLegacyEventWithTags(@NonNull String event, @Nullable JSONObject params, @Nullable String tag1, @Nullable String tag2, @NonNull String tag3);

    void trackActivityState(Activity activity, int state);

    /**
     * AnyThread obliges implementations to accept this call from any thread, and the observer
     * argument itself may be null.
     */
    @AnyThread
    void addOaidObserver(@Nullable IOaidObserver observer);

    void trackBundleEvent(@NonNull String event, @Nullable Bundle params);

    SenderListener getSenderListener();

    /**
     * Takes HashMap rather than Map, so callers holding another Map type must copy into a HashMap
     * first.
     */
    void setExtraParams(HashMap<String, Object> params);

    void setBypassMode(boolean enabled, String id);

    boolean isEnabled();

    void setSecretToken(String token);

    void setHeader(JSONObject header);

    InitConfig getInitConfig();

    void restartWith(Context context);

    void removeOaidObserver(@Nullable IOaidObserver observer);

    void onEventV3(@NonNull String event, @Nullable JSONObject params);

    /**
     * Declares four checked reflection exceptions, so every caller must catch them or declare them
     * in turn.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException;

    void setAdditionalParams(Map<String, String> params);

    @Deprecated
    void recordLegacyMetric(String category, String tag, String label, long value, long extValue);

    void trackCustomEvent(@NonNull String event, @Nullable JSONObject params);

    Encryptor getEncryptor();

    void removeEventReceiver(EventReceiver receiver);

    void setAppInfo(JSONObject info);

    /**
     * Deprecated Bundle form of the tagged record call, with the same null rules for its three
     * tags.
     */
    @Deprecated
    void recordLegacyBundle(@NonNull String event, @Nullable Bundle params, @Nullable String tag1, @Nullable String tag2, @NonNull String tag3);

    void setObjectTag(Object target, String tag);

    void start();

    void setDeviceProperties(JSONObject properties);

    void setTrackedPaths(String[] paths);

    EventFilter getEventFilter();

    boolean isDebugEnabled();

    void setUserProfile(JSONObject profile);

    boolean isIgnoredClass(Class<?> type);

    void setUserId(String userId);

    void processHeaderWithCallback(JSONObject header, ResultCallback callback);

    void trackView(View view);

    DataSource getDataSource();

    void setLogEnabled(boolean enabled);

    void setChannel(String channel);

    void setViewLabel(View view, String label);

    boolean isViewIgnored(View view);
}
