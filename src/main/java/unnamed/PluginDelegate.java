/*
 * Serves the Flutter method channel and event channel of an Android ad and short-drama plugin.
 * onMethodCall sends each method name to a helper that reads named arguments, fills defaults for
 * missing ones, and calls the ad bridge, AdSdkHelper, DPSdk or SQAdManager before replying through
 * the Result. Ad show calls reply true at once. Their progress comes back later as AdEvent objects
 * that the callback classes pass to sendEvent, which forwards them on the UI thread to the sink
 * set by onListen. variableChannel and agreed are shared with those callbacks: initAd and the
 * splash listeners write them, and the ad config provider reads them live. The constructor creates
 * the bridge, publishes the static weak instance and initializes MMKV and AppUtils.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.cssq.ad.SQAdBridge;
import com.cssq.ad.SQAdManager;
import com.cssq.ad.util.AdReportUtil;
import com.cssq.ad.util.LogUtil;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import com.zero.flutter_gromore_ads.page.AdSplashActivity;
import com.zero.flutter_gromore_ads.page.DrawVideoFullScreenActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformViewRegistry;
import kotlin.jvm.JvmName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nPluginDelegate.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PluginDelegate.kt\ncom/zero/flutter_gromore_ads/PluginDelegate\n+ 2 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,837:1\n361#2,7:838\n1549#3:845\n1620#3,3:846\n*S KotlinDebug\n*F\n+ 1 PluginDelegate.kt\ncom/zero/flutter_gromore_ads/PluginDelegate\n*L\n116#1:838,7\n718#1:845\n718#1:846,3\n*E\n")
public final class PluginDelegate implements MethodChannel.MethodCallHandler, EventChannel.StreamHandler {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Platform view type ids; registerPlatformViews binds each to its factory, and Flutter finds a
     * factory only under the same id.
     */
    @NotNull
    public static final String feedViewChannel = "plugins.com.sq.flutter/feed_view";

    @NotNull
    public static final String drawFullViewChannel = "plugins.com.sq.flutter/draw_full_view";

    @NotNull
    public static final String dramaHomeViewChannel = "plugins.com.sq.flutter/drama_home_view";

    @NotNull
    public static final String dramaPlayViewChannel = "plugins.com.sq.flutter/drama_play_view";

    /**
     * Each constructor call replaces this with a weak reference to the newest delegate, so the
     * reference alone does not keep a delegate alive.
     */
    @Nullable
    public static WeakReference<PluginDelegate> instance;
    public final String tag;

    /**
     * Method channels made for createChannelAndRegisterPlatformView, keyed by channel name;
     * getOrCreateChannel makes at most one channel per name.
     */
    @NotNull
    public final Map<String, MethodChannel> channelMap;

    /**
     * Empty until initAd sets it from its channel argument. A splash listener's onChannel replaces
     * it, and getVariableChannel and the ad config provider read it at call time.
     */
    @NotNull
    public String variableChannel = "";
    /**
     * initAd copies its isAgreement argument here, and acceptedAgreementForSplash sets it to true
     * when its listener reports onStartOver.
     */
    public boolean agreed;

    /**
     * Null until a listener subscribes through onListen, and null again after onCancel. sendEvent drops events
     * while it is null.
     */
    @Nullable
    public EventChannel.EventSink eventSink;

    /**
     * Written only by initAd, from its accessPem argument.
     */
    @NotNull
    public String accessPem;
    /**
     * Once a DPSdk init has succeeded, initVideo replies true without starting another init.
     */
    public boolean videoInitialized;

    @NotNull
    public final Activity activity;

    @NotNull
    public final FlutterPlugin.FlutterPluginBinding flutterPluginBinding;

    @NotNull
    public final MethodChannel methodChannel;

    /**
     * Created only when the activity is a FragmentActivity. Otherwise it stays null, and the show
     * and prepare calls do nothing but still reply true.
     */
    @Nullable
    public SQAdBridge adBridge;

    /**
     * Codes by device maker. getRealChannelType picks a constant and getRealChannel replies with
     * its channelCode. HUEWAI and HUAWAI share "004", and getRealChannelType only ever returns
     * HUEWAI of the two.
     */
    public enum RealChannel {
        OPPO("001"),
        VIVO("002"),
        XIAOMI("003"),
        HUEWAI("004"),
        HUAWAI("004"),
        DEFAULT("000");

        /**
         * Mutable. Since each enum constant is one shared instance, setChannelCode changes that
         * constant's code for the whole process.
         */
        @NotNull
        public String channelCode;

        RealChannel(String code) {
            this.channelCode = code;
        }

        @NotNull
        public final String getChannelCode() {
            return channelCode;
        }

        public final void setChannelCode(@NotNull String code) {
            Intrinsics.checkNotNullParameter(code, "<set-?>");
            this.channelCode = code;
        }

        /**
         * Returns a new array on each call, listing the constants in declaration order.
         */
        public static final RealChannel[] allValues() {
            return new RealChannel[]{OPPO, VIVO, XIAOMI, HUEWAI, HUAWAI, DEFAULT};
        }
    }

    /**
     * Accessors for the shared weak instance; both just call PluginDelegate's static getter and
     * setter.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @Nullable
        public final WeakReference<PluginDelegate> getInstance() {
            return PluginDelegate.getInstance();
        }

        public final void setInstance(@Nullable WeakReference<PluginDelegate> weakReference) {
            PluginDelegate.setInstance(weakReference);
        }
    }

    /**
     * The null checks throw before any state is set. A later construction publishes itself in
     * place of the previous instance and runs the MMKV and AppUtils initialization again with its
     * own activity.
     */
    public PluginDelegate(@NotNull Activity activity, @NotNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding, @NotNull MethodChannel methodChannel) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(flutterPluginBinding, "flutterPluginBinding");
        Intrinsics.checkNotNullParameter(methodChannel, "methodChannel");
        this.activity = activity;
        this.flutterPluginBinding = flutterPluginBinding;
        this.methodChannel = methodChannel;
        this.tag = PluginDelegate.class.getSimpleName();
        this.accessPem = "";
        if (activity instanceof FragmentActivity) {
            this.adBridge = new SQAdBridge((FragmentActivity)activity);
        }
        PluginDelegate.setInstance(new WeakReference<PluginDelegate>(this));
        MMKV.initialize(activity, MMKVLogLevel.LevelError);
        AppUtils.init(activity.getApplication());
        this.channelMap = new LinkedHashMap();
    }

    /**
     * The feed factory is always registered. The draw-full, drama-home and drama-play factories
     * are registered only when the activity is a FragmentActivity, because their constructors take
     * one.
     */
    public final void registerPlatformViews() {
        PlatformViewRegistry feedRegistry = this.flutterPluginBinding.getPlatformViewRegistry();
        BinaryMessenger feedMessenger = this.flutterPluginBinding.getBinaryMessenger();
        Intrinsics.checkNotNullExpressionValue(feedMessenger, "flutterPluginBinding.binaryMessenger");
        // The feed factory gets this delegate and the main method channel, unlike the per-name
        // channels made by createChannelAndRegisterPlatformView.
        feedRegistry.registerViewFactory(PluginDelegate.feedViewChannel, new FeedViewFactory(feedMessenger, this, this.methodChannel));
        FragmentActivity fragmentActivity = this.getActivity();
        if (fragmentActivity != null) {
            PlatformViewRegistry drawFullRegistry = this.flutterPluginBinding.getPlatformViewRegistry();
            BinaryMessenger drawFullMessenger = this.flutterPluginBinding.getBinaryMessenger();
            Intrinsics.checkNotNullExpressionValue(drawFullMessenger, "flutterPluginBinding.binaryMessenger");
            drawFullRegistry.registerViewFactory(PluginDelegate.drawFullViewChannel, new DrawFullViewFactory(drawFullMessenger, fragmentActivity));
            PlatformViewRegistry dramaHomeRegistry = this.flutterPluginBinding.getPlatformViewRegistry();
            BinaryMessenger dramaHomeMessenger = this.flutterPluginBinding.getBinaryMessenger();
            Intrinsics.checkNotNullExpressionValue(dramaHomeMessenger, "flutterPluginBinding.binaryMessenger");
            dramaHomeRegistry.registerViewFactory(PluginDelegate.dramaHomeViewChannel, new DramaHomeViewFactory(dramaHomeMessenger, fragmentActivity));
            PlatformViewRegistry dramaPlayRegistry = this.flutterPluginBinding.getPlatformViewRegistry();
            BinaryMessenger dramaPlayMessenger = this.flutterPluginBinding.getBinaryMessenger();
            Intrinsics.checkNotNullExpressionValue(dramaPlayMessenger, "flutterPluginBinding.binaryMessenger");
            dramaPlayRegistry.registerViewFactory(PluginDelegate.dramaPlayViewChannel, new DramaPlayViewFactory(dramaPlayMessenger, fragmentActivity));
        }
    }

    @Override
    public void onCancel(@Nullable Object arguments) {
        this.eventSink = null;
    }

    /**
     * Defaults are an empty query, fuzzy true, page 1 and count 20. The reply comes later from
     * SearchDramaCallback, or at once with code "-1" when DPSdk reports its init has not
     * succeeded, so Flutter receives a map either way.
     */
    public final void searchDrama(MethodCall call, MethodChannel.Result result) {
        String query = call.argument("query");
        if (query == null) {
            query = "";
        }
        Boolean isFuzzyValue = call.argument("isFuzzy");
        if (isFuzzyValue == null) {
            isFuzzyValue = Boolean.TRUE;
        }
        boolean isFuzzy = isFuzzyValue.booleanValue();
        // The cast to Integer throws ClassCastException if Flutter sends a non-integer page, such
        // as a double.
        Number pageNumber = (Integer)call.argument("page");
        if (pageNumber == null) {
            pageNumber = Integer.valueOf(1);
        }
        int page = pageNumber.intValue();
        Number countNumber = (Integer)call.argument("count");
        if (countNumber == null) {
            countNumber = Integer.valueOf(20);
        }
        int count = countNumber.intValue();
        if (DPSdk.isInitSuccess()) {
            DPSdk.factory().searchDrama(query, isFuzzy, page, count, new PluginDelegate$SearchDramaCallback(result));
        } else {
            Map errorMap = new LinkedHashMap();
            errorMap.put("code", "-1");
            errorMap.put("msg", "DPSdk\u672a\u521d\u59cb\u5316");
            result.success(errorMap);
        }
    }

    /**
     * Starts an interstitial through the bridge and replies true immediately, before the ad loads.
     * Load, show and close arrive later as interstitialType events tagged with adUUID.
     */
    public final void showInterstitialAd(MethodCall call, MethodChannel.Result result) {
        if (this.adBridge != null && this.activity instanceof FragmentActivity) {
            String adUUID = "";
            // With a null call, adUUID keeps its empty initial value; otherwise a missing adUUID
            // argument also becomes empty.
            if (call != null && (adUUID = call.argument("adUUID")) == null) {
                adUUID = "";
            }
            SQAdBridge bridge = this.adBridge;
            if (bridge != null) {
                bridge.startInterstitial((FragmentActivity) this.activity, new PluginDelegate$InterstitialLoaded(adUUID, this), new PluginDelegate$InterstitialShown(adUUID, this), new PluginDelegate$InterstitialClosed(adUUID, this));
            }
        }
        result.success(Boolean.TRUE);
    }

    /**
     * Dispatches on the method name. A null name or an unknown name goes to result.notImplemented().
     */
    @Override
    public void onMethodCall(@NotNull MethodCall call, @NotNull MethodChannel.Result result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        String method = call.method;
        StringBuilder sb = new StringBuilder();
        sb.append("MethodChannel onMethodCall method:");
        sb.append(method);
        sb.append(" arguments:");
        sb.append(call.arguments);
        if (method != null) {
            switch (method) {
                // This branch sends nothing itself; SplashCallback later replies "startover" or
                // "showYinSi".
                case "initAdForSplash":
                    AdSdkHelper splashHelper = AdSdkHelper.INSTANCE;
                    Application splashApplication = this.activity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(splashApplication, "activity.application");
                    splashHelper.initForSplash(splashApplication, this.variableChannel, new PluginDelegate$SplashCallback(result, this));
                    break;
                case "getTodayLastRewardVideoCpm":
                    result.success(AdReportUtil.INSTANCE.getTodayLastRewardVideoCpm());
                    break;
                case "acceptedAgreementForSplash":
                    AdSdkHelper agreementHelper = AdSdkHelper.INSTANCE;
                    Application agreementApplication = this.activity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(agreementApplication, "activity.application");
                    // Only onStartOver replies. It marks the agreement as accepted first, so the
                    // ad provider's isAgree and getAdConfig see true afterwards.
                    agreementHelper.acceptAgreement(agreementApplication, new SplashInitListener() {
                        @Override
                        public void onStartOver() {
                            PluginDelegate.setAgreed(PluginDelegate.this, true);
                            result.success("startover");
                        }

                        @Override
                        public void onPrepared() {

                        }

                        @Override
                        public void onFinished() {

                        }

                        @Override
                        public void onShowPrivacy() {

                        }

                        @Override
                        public void onChannel(@NotNull String channel) {
                            Intrinsics.checkNotNullParameter(channel, "channel");
                            PluginDelegate.setVariableChannel(PluginDelegate.this, channel);
                        }
                    });
                    break;
                case "prepareVideo":
                    prepareVideo(call, result);
                    break;
                case "getTodayCpm":
                    result.success(AdReportUtil.INSTANCE.getTodayCpm());
                    break;
                case "startNativeVideo":
                    // Does nothing without a FragmentActivity, yet the reply below is true either
                    // way.
                    startNativeVideo();
                    result.success(Boolean.TRUE);
                    break;
                case "requestAllDrama":
                    requestAllDrama(call, result);
                    break;
                case "isBackground":
                    result.success(SQAdManager.INSTANCE.isFromBack());
                    break;
                case "showSplashAd":
                    showSplashAd(call, result);
                    break;
                case "getVariableChannel":
                    result.success(this.variableChannel);
                    break;
                case "showInterstitialFullAd":
                    showFullScreenAd(call, result);
                    break;
                case "initVideo":
                    initVideo(call, result);
                    break;
                case "getOAID":
                    result.success(AdSdkHelper.INSTANCE.getOaid());
                    break;
                case "isBlack":
                    result.success(AdSdkHelper.INSTANCE.isBlack());
                    break;
                case "getRealChannel":
                    // Derived from the device manufacturer, not from the realChannel argument
                    // given to initAd.
                    result.success(getRealChannelType().getChannelCode());
                    break;
                case "requestPermissionIfNecessary":
                    requestPermission(call, result);
                    break;
                case "searchDrama":
                    searchDrama(call, result);
                    break;
                case "getUA":
                    result.success(AdSdkHelper.INSTANCE.getUserAgent());
                    break;
                case "initAdForApplication":
                    StringBuilder pemLog = new StringBuilder();
                    pemLog.append("accessPem:");
                    pemLog.append(this.accessPem);
                    // Uses the accessPem stored by initAd; called before initAd, it gets the empty
                    // value set in the constructor.
                    AdSdkHelper.INSTANCE.initForApplication(this.accessPem);
                    result.success(Boolean.TRUE);
                    break;
                case "setIsMember":
                    // The argument must arrive as a string, because assigning an integer here
                    // fails the cast to String.
                    String isMember = call.argument("isMember");
                    if (isMember == null) {
                        isMember = "";
                    }
                    // Only a value that parses to exactly 1 turns membership on: "1" or "01" give
                    // true, while "2", "abc" or a missing value give false.
                    Integer memberValue = StringsKt.toIntOrNull(isMember);
                    int memberFlag = memberValue != null ? memberValue.intValue() : 0;
                    SQAdManager.INSTANCE.setMember(1 == memberFlag);
                    result.success(Boolean.TRUE);
                    break;
                case "showRewardVideoAd":
                    showRewardVideoAd(call, result);
                    break;
                case "getBusinessId":
                    result.success(AdSdkHelper.INSTANCE.getBusinessId());
                    break;
                case "requestDrama":
                    requestDrama(call, result);
                    break;
                case "isOnlySplashAd":
                    result.success(SQAdManager.INSTANCE.isOnlySplashAd());
                    break;
                case "isOAIDReady":
                    result.success(OaidHelper.INSTANCE.isReady());
                    break;
                case "showInterstitialAd":
                    showInterstitialAd(call, result);
                    break;
                case "getModel":
                    result.success(AdSdkHelper.INSTANCE.getModel());
                    break;
                case "initAd":
                    initAd(call, result);
                    break;
                case "isAscribeUser":
                    result.success(AdSdkHelper.INSTANCE.isAscribeUser());
                    break;
                case "isShowAd":
                    // Replies true unconditionally; no setting is consulted.
                    result.success(Boolean.TRUE);
                    break;
                case "requestDramaByCategory":
                    requestDramaByCategory(call, result);
                    break;
                case "prepareInterstitial":
                    prepareInterstitial(call, result);
                    break;
                case "onEvent":
                    String action = call.argument("action");
                    if (action == null) {
                        action = "";
                    }
                    // A missing action is still reported, as the empty string.
                    EventReporter.INSTANCE.onEvent(action);
                    result.success(Boolean.TRUE);
                    break;
                case "createChannelAndRegisterPlatformView":
                    String channelName = call.argument("channelName");
                    if (channelName == null) {
                        channelName = "";
                    }
                    BinaryMessenger binaryMessenger = this.flutterPluginBinding.getBinaryMessenger();
                    Intrinsics.checkNotNullExpressionValue(binaryMessenger, "flutterPluginBinding.binaryMessenger");
                    // A repeated channelName reuses the cached channel. Each call still registers
                    // a FeedViewFactory bound to that channel, so those views talk over their own
                    // channel instead of the main one.
                    MethodChannel channel = getOrCreateChannel(channelName, binaryMessenger);
                    PlatformViewRegistry platformViewRegistry = this.flutterPluginBinding.getPlatformViewRegistry();
                    BinaryMessenger viewMessenger = this.flutterPluginBinding.getBinaryMessenger();
                    Intrinsics.checkNotNullExpressionValue(viewMessenger, "flutterPluginBinding.binaryMessenger");
                    platformViewRegistry.registerViewFactory(channelName, new FeedViewFactory(viewMessenger, this, channel));
                    result.success(Boolean.TRUE);
                    break;
                default:
                    result.notImplemented();
                    break;
            }
        } else {
            result.notImplemented();
        }
    }

    /**
     * Reads every setting with a default for each missing key, stores channel, accessPem and
     * agreed on the delegate, and passes the rest to AdInitializer inside a new AdConfigProvider.
     * The true reply does not wait for or report the SDK's init outcome.
     */
    public final void initAd(MethodCall call, MethodChannel.Result result) {
        String appName = call.argument("appName");
        if (appName == null) {
            appName = "";
        }
        String channel = call.argument("channel");
        if (channel == null) {
            channel = "";
        }
        // Stored before the provider is built, so the provider's getChannel returns this until a
        // splash onChannel replaces it.
        this.variableChannel = channel;
        String realChannel = call.argument("realChannel");
        if (realChannel == null) {
            // Unlike the other strings, a missing realChannel becomes "000", the code
            // RealChannel.DEFAULT carries.
            realChannel = "000";
        }
        String version = call.argument("version");
        if (version == null) {
            version = "";
        }
        String projectId = call.argument("projectId");
        if (projectId == null) {
            projectId = "";
        }
        String client = call.argument("client");
        if (client == null) {
            client = "";
        }
        String umKey = call.argument("umKey");
        if (umKey == null) {
            umKey = "";
        }
        String pem = call.argument("accessPem");
        if (pem == null) {
            pem = "";
        }
        this.accessPem = pem;
        // Integer arguments must arrive as ints; any other numeric type fails the cast to Integer.
        Integer preloadTimeValue = call.argument("preloadTime");
        if (preloadTimeValue == null) {
            preloadTimeValue = 1;
        }
        int preloadTime = preloadTimeValue;
        // A missing Boolean becomes the string "null" before toBooleanStrictOrNull. If that yields
        // null, the flag is false.
        Boolean isAgreementValue = StringsKt.toBooleanStrictOrNull(String.valueOf((Boolean)call.argument("isAgreement")));
        boolean isAgreement = isAgreementValue != null ? isAgreementValue : false;
        String userId = call.argument("userId");
        if (userId == null) {
            userId = "";
        }
        String pangleAppId = call.argument("pangleAppId");
        if (pangleAppId == null) {
            pangleAppId = "";
        }
        // Argument keys spell ADMap in capitals, e.g. splashADMap, while the local names use
        // AdMap.
        String splashAdMap = call.argument("splashADMap");
        if (splashAdMap == null) {
            splashAdMap = "";
        }
        Integer splashReqMaxValue = call.argument("splashReqMax");
        if (splashReqMaxValue == null) {
            splashReqMaxValue = 1;
        }
        int splashReqMax = splashReqMaxValue;
        Integer splashPoolMaxValue = call.argument("splashPoolMax");
        if (splashPoolMaxValue == null) {
            splashPoolMaxValue = 0;
        }
        int splashPoolMax = splashPoolMaxValue;
        Integer splashColdSplashAdMaxValue = call.argument("splashColdSplashAdMax");
        if (splashColdSplashAdMaxValue == null) {
            splashColdSplashAdMaxValue = 1;
        }
        int splashColdSplashAdMax = splashColdSplashAdMaxValue;
        Integer splashReSplashTimeLimitValue = call.argument("splashReSplashTimeLimit");
        if (splashReSplashTimeLimitValue == null) {
            splashReSplashTimeLimitValue = 3500;
        }
        int splashReSplashTimeLimit = splashReSplashTimeLimitValue;
        String rewardAdMap = call.argument("rewardADMap");
        if (rewardAdMap == null) {
            rewardAdMap = "";
        }
        Integer rewardReqMaxValue = call.argument("rewardReqMax");
        if (rewardReqMaxValue == null) {
            rewardReqMaxValue = 1;
        }
        int rewardReqMax = rewardReqMaxValue;
        Integer rewardPoolMaxValue = call.argument("rewardPoolMax");
        if (rewardPoolMaxValue == null) {
            rewardPoolMaxValue = 0;
        }
        int rewardPoolMax = rewardPoolMaxValue;
        String interactionAdMap = call.argument("interactionADMap");
        if (interactionAdMap == null) {
            interactionAdMap = "";
        }
        Integer interactionReqMaxValue = call.argument("interactionReqMax");
        if (interactionReqMaxValue == null) {
            interactionReqMaxValue = 1;
        }
        int interactionReqMax = interactionReqMaxValue;
        Integer interactionPoolMaxValue = call.argument("interactionPoolMax");
        if (interactionPoolMaxValue == null) {
            interactionPoolMaxValue = 0;
        }
        int interactionPoolMax = interactionPoolMaxValue;
        String feedAdMap = call.argument("feedADMap");
        if (feedAdMap == null) {
            feedAdMap = "";
        }
        Integer feedReqMaxValue = call.argument("feedReqMax");
        if (feedReqMaxValue == null) {
            feedReqMaxValue = 1;
        }
        int feedReqMax = feedReqMaxValue;
        Integer feedPoolMaxValue = call.argument("feedPoolMax");
        if (feedPoolMaxValue == null) {
            feedPoolMaxValue = 0;
        }
        int feedPoolMax = feedPoolMaxValue;
        Integer feedRefreshTimeLimitValue = call.argument("feedRefreshTimeLimit");
        if (feedRefreshTimeLimitValue == null) {
            feedRefreshTimeLimitValue = 30000;
        }
        int feedRefreshTimeLimit = feedRefreshTimeLimitValue;
        String fullVideoAdMap = call.argument("fullVideoADMap");
        if (fullVideoAdMap == null) {
            fullVideoAdMap = "";
        }
        Integer fullVideoReqMaxValue = call.argument("fullVideoReqMax");
        if (fullVideoReqMaxValue == null) {
            fullVideoReqMaxValue = 1;
        }
        int fullVideoReqMax = fullVideoReqMaxValue;
        Integer fullVideoPoolMaxValue = call.argument("fullVideoPoolMax");
        if (fullVideoPoolMaxValue == null) {
            fullVideoPoolMaxValue = 0;
        }
        int fullVideoPoolMax = fullVideoPoolMaxValue;
        // Parsed the same way as isAgreement, so only Boolean true turns it on.
        Boolean isSubpackageValue = StringsKt.toBooleanStrictOrNull(String.valueOf((Boolean)call.argument("isSubpackage")));
        boolean isSubpackage = isSubpackageValue != null ? isSubpackageValue : false;
        // Set before init runs, so an isAgree call on the provider during AdInitializer.init
        // already sees this value.
        this.agreed = isAgreement;
        AdInitializer adInitializer = AdInitializer.INSTANCE;
        Application application = this.activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "activity.application");
        // Arguments follow the provider constructor's order exactly. Many neighbours are ints or
        // strings, so swapping two would still compile but send wrong settings.
        adInitializer.init(application, new PluginDelegate$AdConfigProvider(pangleAppId, appName, this, version, client, projectId, preloadTime, splashAdMap, splashReqMax, splashPoolMax, splashColdSplashAdMax, splashReSplashTimeLimit, rewardAdMap, rewardReqMax, rewardPoolMax, interactionAdMap, interactionReqMax, interactionPoolMax, feedAdMap, feedReqMax, feedPoolMax, feedRefreshTimeLimit, fullVideoAdMap, fullVideoReqMax, fullVideoPoolMax, userId, realChannel, umKey, isAgreement, isSubpackage));
        result.success(Boolean.TRUE);
    }

    /**
     * Replies true at once after an earlier successful init, and false at once without a
     * FragmentActivity. Otherwise it replies later from the DPSdk init listener through
     * onInitResult. isDebug drives both debug and needInitAppLog.
     */
    public final void initVideo(MethodCall call, MethodChannel.Result result) {
        if (this.videoInitialized) {
            result.success(Boolean.TRUE);
            return;
        }
        Boolean debugValue = call.argument("isDebug");
        boolean isDebug = debugValue == null ? false : debugValue.booleanValue();
        String jsonName = call.argument("jsonName");
        if (jsonName == null) {
            jsonName = "";
        }
        // The listener captures result, so the Flutter reply waits until DPSdk reports success or
        // failure.
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder().debug(isDebug).needInitAppLog(isDebug).initListener((success, message) -> {
            onInitResult(this, result, success, message);
        });
        Activity activity = this.getActivity();
        // The builder is already made, but DPSdk.init is never called on this path.
        if (activity == null) {
            result.success(Boolean.FALSE);
            return;
        }
        DPSdk.init(activity.getApplication(), jsonName, builder.build());
    }

    /**
     * Preloads an interstitial through the bridge, and only when both a FragmentActivity and a
     * bridge exist. The reply is always true.
     */
    public final void prepareInterstitial(MethodCall call, MethodChannel.Result result) {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            SQAdBridge bridge = this.adBridge;
            if (bridge != null) {
                bridge.prepareInsert(activity);
            }
        }
        result.success(Boolean.TRUE);
    }

    /**
     * Preloads a video through the bridge, and only when both a FragmentActivity and a bridge
     * exist. The reply is always true.
     */
    public final void prepareVideo(MethodCall call, MethodChannel.Result result) {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            SQAdBridge bridge = this.adBridge;
            if (bridge != null) {
                bridge.prepareVideo(activity);
            }
        }
        result.success(Boolean.TRUE);
    }

    /**
     * Defaults are page 1 and count 20. If DPSdk has not initialized successfully, it replies code
     * "-1" at once instead of calling the factory.
     */
    public final void requestAllDrama(MethodCall call, MethodChannel.Result result) {
        Number pageNumber = (Integer)call.argument("page");
        if (pageNumber == null) {
            pageNumber = Integer.valueOf(1);
        }
        int page = pageNumber.intValue();
        Number countNumber = (Integer)call.argument("count");
        if (countNumber == null) {
            countNumber = Integer.valueOf(20);
        }
        int count = countNumber.intValue();
        if (DPSdk.isInitSuccess()) {
            DPSdk.factory().requestAllDrama(page, count, new PluginDelegate$AllDramaCallback(result));
        } else {
            Map errorMap = new LinkedHashMap();
            errorMap.put("code", "-1");
            errorMap.put("msg", "DPSdk\u672a\u521d\u59cb\u5316");
            result.success(errorMap);
        }
    }

    /**
     * Converts each id string to a Long and puts 0 in place of any unparsable entry, keeping the
     * list's length and order; ["12", "x"] becomes [12, 0].
     */
    public final void requestDrama(MethodCall call, MethodChannel.Result result) {
        List dramaIds = call.argument("dramaIds");
        ArrayList<Long> ids = new ArrayList<>();
        if (dramaIds != null) {
            for (Object item : dramaIds) {
                // Each element must be a String; a number sent from Flutter fails this cast.
                Long id = StringsKt.toLongOrNull((String)item);
                ids.add(Long.valueOf(id != null ? id.longValue() : 0L));
            }
        }
        // A missing dramaIds list still reaches requestDrama, with an empty id list.
        if (DPSdk.isInitSuccess()) {
            DPSdk.factory().requestDrama(ids, new PluginDelegate$DramaIdsCallback(result));
        } else {
            Map errorMap = new LinkedHashMap();
            errorMap.put("code", "-1");
            errorMap.put("msg", "DPSdk\u672a\u521d\u59cb\u5316");
            result.success(errorMap);
        }
    }

    /**
     * Empty category by default, then page 1 and count 20 as in requestAllDrama.
     */
    public final void requestDramaByCategory(MethodCall call, MethodChannel.Result result) {
        String category = call.argument("category");
        if (category == null) {
            category = "";
        }
        Number pageNumber = (Integer)call.argument("page");
        if (pageNumber == null) {
            pageNumber = Integer.valueOf(1);
        }
        int page = pageNumber.intValue();
        Number countNumber = (Integer)call.argument("count");
        if (countNumber == null) {
            countNumber = Integer.valueOf(20);
        }
        int count = countNumber.intValue();
        if (DPSdk.isInitSuccess()) {
            DPSdk.factory().requestDramaByCategory(category, page, count, new PluginDelegate$CategoryDramaCallback(result));
        } else {
            Map errorMap = new LinkedHashMap();
            errorMap.put("code", "-1");
            errorMap.put("msg", "DPSdk\u672a\u521d\u59cb\u5316");
            result.success(errorMap);
        }
    }

    /**
     * Replies true without checking or requesting any permission.
     */
    public final void requestPermission(MethodCall call, MethodChannel.Result result) {
        result.success(Boolean.TRUE);
    }

    /**
     * Same flow as showInterstitialAd, but through startFull and with fullType events.
     */
    public final void showFullScreenAd(MethodCall call, MethodChannel.Result result) {
        if (this.adBridge != null && this.activity instanceof FragmentActivity) {
            String adUUID = "";
            if (call != null && (adUUID = call.argument("adUUID")) == null) {
                adUUID = "";
            }
            SQAdBridge bridge = this.adBridge;
            if (bridge != null) {
                bridge.startFull((FragmentActivity) this.activity, new PluginDelegate$FullLoaded(adUUID, this), new PluginDelegate$FullShown(adUUID, this), new PluginDelegate$FullClosed(adUUID, this));
            }
        }
        result.success(Boolean.TRUE);
    }

    /**
     * Starts a reward video and replies true before it plays. Show, invalid, reward and close
     * outcomes arrive later as rewardType events tagged with adUUID.
     */
    public final void showRewardVideoAd(MethodCall call, MethodChannel.Result result) {
        if (this.adBridge != null && this.activity instanceof FragmentActivity) {
            String adUUID = "";
            if (call != null && (adUUID = call.argument("adUUID")) == null) {
                adUUID = "";
            }

            // Flag defaults are forceShowBlackAd false, isShowErrorToast true and isShowBusinessId
            // false; they also apply when call is null.
            Boolean forceShowBlackAd = false;
            if (call != null && (forceShowBlackAd = call.argument("forceShowBlackAd")) == null) {
                forceShowBlackAd = false;
            }
            Boolean isShowErrorToast = true;
            if (call != null && (isShowErrorToast = call.argument("isShowErrorToast")) == null) {
                isShowErrorToast = true;
            }
            Boolean isShowBusinessId = false;
            if (call != null && (isShowBusinessId = call.argument("isShowBusinessId")) == null) {
                isShowBusinessId = false;
            }
            SQAdBridge bridge = this.adBridge;
            if (bridge != null) {
                bridge.startRewardVideo((FragmentActivity) this.activity, new PluginDelegate$RewardShown(adUUID, this), new PluginDelegate$RewardInvalid(adUUID, this)
                        , new PluginDelegate$RewardRewarded(adUUID, this), new PluginDelegate$RewardClosed(adUUID, this)
                        , forceShowBlackAd, isShowErrorToast, isShowBusinessId);
            }
        }
        result.success(Boolean.TRUE);
    }

    /**
     * Launches AdSplashActivity with type 1, the adUUID and six styling strings as extras, each
     * empty when missing. It does not call the bridge but still requires one, and replies true
     * right after starting the activity.
     */
    public final void showSplashAd(MethodCall call, MethodChannel.Result result) {
        if (this.adBridge != null && this.activity instanceof FragmentActivity) {
            String adUUID = "";
            if (call != null && (adUUID = call.argument("adUUID")) == null) {
                adUUID = "";
            }
            String backgroundResource = "";
            if (call != null && (backgroundResource = call.argument("backgroundResource")) == null) {
                backgroundResource = "";
            }

            String progressMarginBottom = "";
            if (call != null && (progressMarginBottom = call.argument("progressMarginBottom")) == null) {
                progressMarginBottom = "";
            }
            String progressText = "";
            if (call != null && (progressText = call.argument("progressText")) == null) {
                progressText = "";
            }
            String progressTextColor = "";
            if (call != null && (progressTextColor = call.argument("progressTextColor")) == null) {
                progressTextColor = "";
            }
            String progressBackgroundColor = "";
            if (call != null && (progressBackgroundColor = call.argument("progressBackgroundColor")) == null) {
                progressBackgroundColor = "";
            }
            String progressColor = "";
            if (call != null && (progressColor = call.argument("progressColor")) == null) {
                progressColor = "";
            }
            Intent intent = new Intent(this.activity, AdSplashActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("adUUID", adUUID);
            intent.putExtra("backgroundResource", backgroundResource);
            intent.putExtra("progressMarginBottom", progressMarginBottom);
            intent.putExtra("progressText", progressText);
            intent.putExtra("progressTextColor", progressTextColor);
            intent.putExtra("progressBackgroundColor", progressBackgroundColor);
            intent.putExtra("progressColor", progressColor);
            this.activity.startActivity(intent);
            // Must come right after startActivity so the fade applies to that transition.
            this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        result.success(Boolean.TRUE);
    }

    /**
     * Does nothing when the activity is not a FragmentActivity.
     */
    public final void startNativeVideo() {
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, DrawVideoFullScreenActivity.class));
        }
    }

    /**
     * Null when the activity is not a FragmentActivity; callers use this to skip work that needs
     * one.
     */
    @Nullable
    public final FragmentActivity getActivity() {
        Activity activity = this.activity;
        if (activity instanceof FragmentActivity) {
            return (FragmentActivity)activity;
        }
        return null;
    }

    /**
     * Creates one MethodChannel per name on first use; a repeated name returns the cached channel
     * even if a different messenger is passed.
     */
    @NotNull
    public final MethodChannel getOrCreateChannel(@NotNull String channelName, @NotNull BinaryMessenger binaryMessenger) {
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        Map<String, MethodChannel> channels = this.channelMap;
        MethodChannel channel = channels.get(channelName);
        if (channel == null) {
            channel = new MethodChannel(binaryMessenger, channelName);
            channels.put(channelName, channel);
        }
        return channel;
    }

    @Nullable
    public final SQAdBridge getAdBridge() {
        return this.adBridge;
    }

    /**
     * Lowercases Build.MANUFACTURER and tests, in a fixed order, whether it contains each of four
     * lowercased maker names, returning the first match's constant. An empty manufacturer or no
     * match gives DEFAULT, whose code "000" is what getRealChannel then replies.
     */
    @JvmName(name = "getRealChannel1")
    @NotNull
    public final RealChannel getRealChannelType() {
        RealChannel realChannel;
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        String lowerCase = manufacturer.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        if (TextUtils.isEmpty(lowerCase)) {
            return RealChannel.DEFAULT;
        }
        LogUtil.INSTANCE.d("当前手机厂商", lowerCase);
        Locale huaweiLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(huaweiLocale, "getDefault()");
        String huaweiName = "HUAWEI".toLowerCase(huaweiLocale);
        Intrinsics.checkNotNullExpressionValue(huaweiName, "this as java.lang.String).toLowerCase(locale)");
        // Check order settles overlaps: a manufacturer string containing two of the names maps to
        // whichever is tested first.
        if (StringsKt.contains(lowerCase, huaweiName, false)) {
            realChannel = RealChannel.HUEWAI;
        } else {
            Locale vivoLocale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(vivoLocale, "getDefault()");
            String vivoName = "VIVO".toLowerCase(vivoLocale);
            Intrinsics.checkNotNullExpressionValue(vivoName, "this as java.lang.String).toLowerCase(locale)");
            if (StringsKt.contains(lowerCase, vivoName, false)) {
                realChannel = RealChannel.VIVO;
            } else {
                Locale xiaomiLocale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(xiaomiLocale, "getDefault()");
                String xiaomiName = "XIAOMI".toLowerCase(xiaomiLocale);
                Intrinsics.checkNotNullExpressionValue(xiaomiName, "this as java.lang.String).toLowerCase(locale)");
                if (StringsKt.contains(lowerCase, xiaomiName, false)) {
                    realChannel = RealChannel.XIAOMI;
                } else {
                    Locale oppoLocale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(oppoLocale, "getDefault()");
                    String oppoName = "OPPO".toLowerCase(oppoLocale);
                    Intrinsics.checkNotNullExpressionValue(oppoName, "this as java.lang.String).toLowerCase(locale)");
                    return StringsKt.contains(lowerCase, oppoName, false) ? RealChannel.OPPO : RealChannel.DEFAULT;
                }
            }
        }
        return realChannel;
    }

    /**
     * A null sink is ignored, so any previously set sink stays in place.
     */
    @Override
    public void onListen(@Nullable Object arguments, @Nullable EventChannel.EventSink sink) {
        if (sink != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("EventChannel onListen arguments:");
            sb.append(arguments);
            this.eventSink = sink;
        }
    }

    /**
     * Only AdEvent instances are forwarded. Any other object, or any event while no sink is set,
     * is dropped without an error.
     */
    public final void sendEvent(@NotNull Object event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.eventSink != null && event instanceof AdEvent) {
            StringBuilder sb = new StringBuilder();
            sb.append("EventChannel addEvent event:");
            sb.append(((AdEvent)event).getPayload());
            // Posted to the UI thread, since Flutter event sinks must be called on the main
            // thread.
            this.activity.runOnUiThread(() -> {
                dispatchEvent(this, event);
            });
        }
    }

    /**
     * Static accessors through which the nested provider and callback classes read and write the
     * delegate's channel and agreement.
     */
    public static final String getVariableChannel(PluginDelegate delegate) {
        return delegate.variableChannel;
    }

    public static final WeakReference getInstance() {
        return PluginDelegate.instance;
    }

    public static final boolean isAgreed(PluginDelegate delegate) {
        return delegate.agreed;
    }

    /**
     * Records the outcome before replying, so a failed init leaves videoInitialized false and the
     * next initVideo calls DPSdk.init again.
     */
    public static final void onInitResult(PluginDelegate delegate, MethodChannel.Result result, boolean success, String message) {
        Intrinsics.checkNotNullParameter(delegate, "this$0");
        Intrinsics.checkNotNullParameter(result, "$result");
        delegate.videoInitialized = success;
        StringBuilder sb = new StringBuilder();
        sb.append("init result=");
        sb.append(success);
        StringBuilder messageLog = new StringBuilder();
        messageLog.append("init message=");
        messageLog.append(message);
        result.success(Boolean.valueOf(success));
    }

    public static final void setAgreed(PluginDelegate delegate, boolean agreed) {
        delegate.agreed = agreed;
    }

    public static final void setVariableChannel(PluginDelegate delegate, String channel) {
        delegate.variableChannel = channel;
    }

    public static final void setInstance(WeakReference weakReference) {
        PluginDelegate.instance = weakReference;
    }

    /**
     * Reads the sink again when the posted task runs, so an onCancel between sendEvent and this
     * call drops the event.
     */
    public static final void dispatchEvent(PluginDelegate delegate, Object event) {
        Intrinsics.checkNotNullParameter(delegate, "this$0");
        Intrinsics.checkNotNullParameter(event, "$event");
        EventChannel.EventSink sink = delegate.eventSink;
        if (sink != null) {
            sink.success(((AdEvent)event).getPayload());
        }
    }
}
