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

@se5("SMAP\nPluginDelegate.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PluginDelegate.kt\ncom/zero/flutter_gromore_ads/PluginDelegate\n+ 2 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,837:1\n361#2,7:838\n1549#3:845\n1620#3,3:846\n*S KotlinDebug\n*F\n+ 1 PluginDelegate.kt\ncom/zero/flutter_gromore_ads/PluginDelegate\n*L\n116#1:838,7\n718#1:845\n718#1:846,3\n*E\n")
public final class PluginDelegate implements vf3.c, u51.d {

    @pq3
    public static final Companion Companion = new Companion(null);

    /**
     * This is a view type id used in registerPlatformViews, so the Dart side has to use the same
     * string.
     */
    @pq3
    public static final String feedViewChannel = "plugins.com.sq.flutter/feed_view";

    @pq3
    public static final String drawFullViewChannel = "plugins.com.sq.flutter/draw_full_view";

    @pq3
    public static final String dramaHomeViewChannel = "plugins.com.sq.flutter/drama_home_view";

    @pq3
    public static final String dramaPlayViewChannel = "plugins.com.sq.flutter/drama_play_view";

    /**
     * Held weakly so that the static lookup never keeps the delegate, or the activity it holds,
     * alive.
     */
    @ou3
    public static WeakReference<PluginDelegate> instance;
    public final String tag;

    /**
     * Channels are created on demand and keyed by name, so one name always maps to one channel
     * object.
     */
    @pq3
    public final Map<String, vf3> channelMap;

    /**
     * Starts empty. initAd sets it, and splash or agreement listeners overwrite it whenever they
     * report a channel. AdConfigProvider reads it on every call, so later updates reach the ad
     * config.
     */
    @pq3
    public String variableChannel = "";
    /**
     * Set by initAd and by the onStartOver of acceptedAgreementForSplash. AdConfigProvider reads
     * it live rather than keeping a copy.
     */
    public boolean agreed;

    /**
     * Null until a listener subscribes through b, and null again after c. sendEvent drops events
     * while it is null.
     */
    @ou3
    public u51.b eventSink;

    /**
     * Holds the value from the last initAd. initAdForApplication passes whatever is stored, so
     * calling it before initAd hands over the initial value.
     */
    @pq3
    public String accessPem;
    /**
     * Set only by the DPSdk init listener. Once it is true, initVideo answers true without
     * initializing again.
     */
    public boolean videoInitialized;

    @pq3
    public final Activity activity;

    @pq3
    public final hg1.b flutterPluginBinding;

    @pq3
    public final vf3 methodChannel;

    /**
     * Null when the host is not a FragmentActivity. Every show and prepare method then skips the
     * ad.
     */
    @ou3
    public SQAdBridge adBridge;

    /**
     * Codes reported through getRealChannel. HUEWAI and HUAWAI share one code, and
     * getRealChannelType only ever returns HUEWAI.
     */
    public enum RealChannel {
        OPPO("001"),
        VIVO("002"),
        XIAOMI("003"),
        HUEWAI("004"),
        HUAWAI("004"),
        DEFAULT("000");

        @pq3
        public String channelCode;

        RealChannel(String code) {
            this.channelCode = code;
        }

        @pq3
        public final String getChannelCode() {
            return channelCode;
        }

        /**
         * An enum constant is a single shared instance, so changing its code here changes it for
         * every caller in the process.
         */
        public final void setChannelCode(@pq3 String code) {
            kg2.p(code, "<set-?>");
            this.channelCode = code;
        }

        /**
         * Returns the same constants in declaration order, as a fresh array on each call.
         */
        public static final RealChannel[] allValues() {
            return new RealChannel[]{OPPO, VIVO, XIAOMI, HUEWAI, HUAWAI, DEFAULT};
        }
    }

    /**
     * Gives Kotlin-style static access to the weak instance.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(bq0 marker) {
            this();
        }

        @ou3
        public final WeakReference<PluginDelegate> getInstance() {
            return PluginDelegate.getInstance();
        }

        public final void setInstance(@ou3 WeakReference<PluginDelegate> weakReference) {
            PluginDelegate.setInstance(weakReference);
        }
    }

    /**
     * All three arguments must be non-null. A bridge is created only for FragmentActivity hosts,
     * and the static instance is replaced on every construction.
     */
    public PluginDelegate(@pq3 Activity activity, @pq3 hg1.b flutterPluginBinding, @pq3 vf3 methodChannel) {
        kg2.p(activity, "activity");
        kg2.p(flutterPluginBinding, "flutterPluginBinding");
        kg2.p(methodChannel, "methodChannel");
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
     * The feed view type is always registered. The other three need a FragmentActivity and are
     * silently skipped without one.
     */
    public final void registerPlatformViews() {
        od4 feedRegistry = this.flutterPluginBinding.f();
        mr feedMessenger = this.flutterPluginBinding.b();
        kg2.o(feedMessenger, "flutterPluginBinding.binaryMessenger");
        // Feed views share this delegate's main method channel. Views registered through
        // createChannelAndRegisterPlatformView get their own channel instead.
        feedRegistry.a(PluginDelegate.feedViewChannel, new FeedViewFactory(feedMessenger, this, this.methodChannel));
        FragmentActivity fragmentActivity = this.getActivity();
        if (fragmentActivity != null) {
            od4 drawFullRegistry = this.flutterPluginBinding.f();
            mr drawFullMessenger = this.flutterPluginBinding.b();
            kg2.o(drawFullMessenger, "flutterPluginBinding.binaryMessenger");
            drawFullRegistry.a(PluginDelegate.drawFullViewChannel, new DrawFullViewFactory(drawFullMessenger, fragmentActivity));
            od4 dramaHomeRegistry = this.flutterPluginBinding.f();
            mr dramaHomeMessenger = this.flutterPluginBinding.b();
            kg2.o(dramaHomeMessenger, "flutterPluginBinding.binaryMessenger");
            dramaHomeRegistry.a(PluginDelegate.dramaHomeViewChannel, new DramaHomeViewFactory(dramaHomeMessenger, fragmentActivity));
            od4 dramaPlayRegistry = this.flutterPluginBinding.f();
            mr dramaPlayMessenger = this.flutterPluginBinding.b();
            kg2.o(dramaPlayMessenger, "flutterPluginBinding.binaryMessenger");
            dramaPlayRegistry.a(PluginDelegate.dramaPlayViewChannel, new DramaPlayViewFactory(dramaPlayMessenger, fragmentActivity));
        }
    }

    /**
     * Event-channel cancel. Clearing the sink makes later events get discarded instead of sent.
     */
    @Override
    public void c(@ou3 Object arguments) {
        this.eventSink = null;
    }

    /**
     * Defaults are query "", isFuzzy true, page 1 and count 20. When DPSdk is not initialized it
     * answers with an error map; otherwise the search callback answers.
     */
    public final void searchDrama(tf3 call, vf3.d result) {
        String query = (String)call.a("query");
        if (query == null) {
            query = "";
        }
        Boolean isFuzzyValue = (Boolean)call.a("isFuzzy");
        if (isFuzzyValue == null) {
            isFuzzyValue = Boolean.TRUE;
        }
        boolean isFuzzy = isFuzzyValue.booleanValue();
        // The value is cast to Integer, so a non-Integer argument throws ClassCastException
        // instead of falling back to the default.
        Number pageNumber = (Integer)call.a("page");
        if (pageNumber == null) {
            pageNumber = Integer.valueOf(1);
        }
        int page = pageNumber.intValue();
        Number countNumber = (Integer)call.a("count");
        if (countNumber == null) {
            countNumber = Integer.valueOf(20);
        }
        int count = countNumber.intValue();
        if (DPSdk.isInitSuccess()) {
            DPSdk.factory().searchDrama(query, isFuzzy, page, count, new PluginDelegate$SearchDramaCallback(result));
        } else {
            // Same shape as the callbacks' error reply: code and msg are both strings, with code
            // "-1" for this case.
            Map errorMap = new LinkedHashMap();
            errorMap.put("code", "-1");
            errorMap.put("msg", "DPSdk\u672a\u521d\u59cb\u5316");
            result.b(errorMap);
        }
    }

    /**
     * Answers true immediately, even when no ad starts because there is no bridge or no
     * FragmentActivity. The outcome arrives later as interstitialType events tagged with adUUID.
     */
    public final void showInterstitialAd(tf3 call, vf3.d result) {
        if (this.adBridge != null && this.activity instanceof FragmentActivity) {
            String adUUID = "";
            // When call is null the value stays "", and a missing adUUID also becomes "".
            if (call != null && (adUUID = (String) call.a("adUUID")) == null) {
                adUUID = "";
            }
            SQAdBridge bridge = this.adBridge;
            if (bridge != null) {
                bridge.startInterstitial((FragmentActivity) this.activity, new PluginDelegate$InterstitialLoaded(adUUID, this), new PluginDelegate$InterstitialShown(adUUID, this), new PluginDelegate$InterstitialClosed(adUUID, this));
            }
        }
        result.b(Boolean.TRUE);
    }

    /**
     * Dispatches on the method name. A null name or an unknown name goes to result.c().
     */
    @Override
    public void a(@pq3 tf3 call, @pq3 vf3.d result) {
        kg2.p(call, "call");
        kg2.p(result, "result");
        String method = call.a;
        StringBuilder sb = new StringBuilder();
        sb.append("MethodChannel onMethodCall method:");
        sb.append(method);
        sb.append(" arguments:");
        sb.append(call.b);
        if (method != null) {
            switch (method) {
                // The splash listener answers this call, so the reply waits for the helper's
                // callback rather than returning here.
                case "initAdForSplash":
                    AdSdkHelper splashHelper = AdSdkHelper.INSTANCE;
                    Application splashApplication = this.activity.getApplication();
                    kg2.o(splashApplication, "activity.application");
                    splashHelper.initForSplash(splashApplication, this.variableChannel, new PluginDelegate$SplashCallback(result, this));
                    break;
                case "getTodayLastRewardVideoCpm":
                    result.b(AdReportUtil.INSTANCE.getTodayLastRewardVideoCpm());
                    break;
                case "acceptedAgreementForSplash":
                    AdSdkHelper agreementHelper = AdSdkHelper.INSTANCE;
                    Application agreementApplication = this.activity.getApplication();
                    kg2.o(agreementApplication, "activity.application");
                    // Only onStartOver answers. It sets agreed before replying, so the caller
                    // already sees the flag set when the reply arrives. onChannel updates
                    // variableChannel without replying.
                    agreementHelper.acceptAgreement(agreementApplication, new SplashInitListener() {
                        @Override
                        public void onStartOver() {
                            PluginDelegate.setAgreed(PluginDelegate.this, true);
                            result.b("startover");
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
                        public void onChannel(@pq3 String channel) {
                            kg2.p(channel, "channel");
                            PluginDelegate.setVariableChannel(PluginDelegate.this, channel);
                        }
                    });
                    break;
                case "prepareVideo":
                    prepareVideo(call, result);
                    break;
                case "getTodayCpm":
                    result.b(AdReportUtil.INSTANCE.getTodayCpm());
                    break;
                // The launch is fire-and-forget, and the reply is true even when no activity could
                // be started.
                case "startNativeVideo":
                    startNativeVideo();
                    result.b(Boolean.TRUE);
                    break;
                case "requestAllDrama":
                    requestAllDrama(call, result);
                    break;
                case "isBackground":
                    result.b(SQAdManager.INSTANCE.isFromBack());
                    break;
                case "showSplashAd":
                    showSplashAd(call, result);
                    break;
                case "getVariableChannel":
                    result.b(this.variableChannel);
                    break;
                case "showInterstitialFullAd":
                    showFullScreenAd(call, result);
                    break;
                case "initVideo":
                    initVideo(call, result);
                    break;
                case "getOAID":
                    result.b(AdSdkHelper.INSTANCE.getOaid());
                    break;
                case "isBlack":
                    result.b(AdSdkHelper.INSTANCE.isBlack());
                    break;
                case "getRealChannel":
                    result.b(getRealChannelType().getChannelCode());
                    break;
                case "requestPermissionIfNecessary":
                    requestPermission(call, result);
                    break;
                case "searchDrama":
                    searchDrama(call, result);
                    break;
                case "getUA":
                    result.b(AdSdkHelper.INSTANCE.getUserAgent());
                    break;
                // Uses the accessPem stored by the most recent initAd call.
                case "initAdForApplication":
                    StringBuilder pemLog = new StringBuilder();
                    pemLog.append("accessPem:");
                    pemLog.append(this.accessPem);
                    AdSdkHelper.INSTANCE.initForApplication(this.accessPem);
                    result.b(Boolean.TRUE);
                    break;
                // isMember arrives as a string. Member status is set only when it parses to
                // exactly 1, and a parse that yields null counts as 0.
                case "setIsMember":
                    String isMember = (String)call.a("isMember");
                    if (isMember == null) {
                        isMember = "";
                    }
                    Integer memberValue = vk5.X0(isMember);
                    int memberFlag = memberValue != null ? memberValue.intValue() : 0;
                    SQAdManager.INSTANCE.setMember(1 == memberFlag);
                    result.b(Boolean.TRUE);
                    break;
                case "showRewardVideoAd":
                    showRewardVideoAd(call, result);
                    break;
                case "getBusinessId":
                    result.b(AdSdkHelper.INSTANCE.getBusinessId());
                    break;
                case "requestDrama":
                    requestDrama(call, result);
                    break;
                case "isOnlySplashAd":
                    result.b(SQAdManager.INSTANCE.isOnlySplashAd());
                    break;
                case "isOAIDReady":
                    result.b(OaidHelper.INSTANCE.isReady());
                    break;
                case "showInterstitialAd":
                    showInterstitialAd(call, result);
                    break;
                case "getModel":
                    result.b(AdSdkHelper.INSTANCE.getModel());
                    break;
                case "initAd":
                    initAd(call, result);
                    break;
                case "isAscribeUser":
                    result.b(AdSdkHelper.INSTANCE.isAscribeUser());
                    break;
                // Always answers true, whatever the configuration.
                case "isShowAd":
                    result.b(Boolean.TRUE);
                    break;
                case "requestDramaByCategory":
                    requestDramaByCategory(call, result);
                    break;
                case "prepareInterstitial":
                    prepareInterstitial(call, result);
                    break;
                case "onEvent":
                    String action = (String)call.a("action");
                    if (action == null) {
                        action = "";
                    }
                    EventReporter.INSTANCE.onEvent(action);
                    result.b(Boolean.TRUE);
                    break;
                // Creates or reuses a channel named channelName and registers a FeedViewFactory
                // under that same name as its view type. An empty name is used as given.
                case "createChannelAndRegisterPlatformView":
                    String channelName = (String)call.a("channelName");
                    if (channelName == null) {
                        channelName = "";
                    }
                    mr binaryMessenger = this.flutterPluginBinding.b();
                    kg2.o(binaryMessenger, "flutterPluginBinding.binaryMessenger");
                    vf3 channel = getOrCreateChannel(channelName, binaryMessenger);
                    od4 platformViewRegistry = this.flutterPluginBinding.f();
                    mr viewMessenger = this.flutterPluginBinding.b();
                    kg2.o(viewMessenger, "flutterPluginBinding.binaryMessenger");
                    platformViewRegistry.a(channelName, new FeedViewFactory(viewMessenger, this, channel));
                    result.b(Boolean.TRUE);
                    break;
                // Covers any name not listed above.
                default:
                    result.c();
                    break;
            }
        } else {
            result.c();
        }
    }

    /**
     * Reads every setting with a default, stores channel, accessPem and agreed on the delegate,
     * then hands a provider to AdInitializer and answers true at once. Defaults are realChannel
     * "000", preloadTime 1, every ReqMax 1, every PoolMax 0, splashColdSplashAdMax 1,
     * splashReSplashTimeLimit 3500 and feedRefreshTimeLimit 30000.
     */
    public final void initAd(tf3 call, vf3.d result) {
        String appName = (String)call.a("appName");
        if (appName == null) {
            appName = "";
        }
        String channel = (String)call.a("channel");
        if (channel == null) {
            channel = "";
        }
        // Set before AdInitializer runs, so the provider's getChannel already sees this value.
        this.variableChannel = channel;
        String realChannel = (String)call.a("realChannel");
        if (realChannel == null) {
            realChannel = "000";
        }
        String version = (String)call.a("version");
        if (version == null) {
            version = "";
        }
        String projectId = (String)call.a("projectId");
        if (projectId == null) {
            projectId = "";
        }
        String client = (String)call.a("client");
        if (client == null) {
            client = "";
        }
        String umKey = (String)call.a("umKey");
        if (umKey == null) {
            umKey = "";
        }
        String pem = (String)call.a("accessPem");
        if (pem == null) {
            pem = "";
        }
        this.accessPem = pem;
        Integer preloadTimeValue = (Integer)call.a("preloadTime");
        if (preloadTimeValue == null) {
            preloadTimeValue = 1;
        }
        int preloadTime = (int)preloadTimeValue;
        // A missing Boolean becomes the string "null" before xk5.B5. If that yields null, the flag
        // is false.
        Boolean isAgreementValue = xk5.B5(String.valueOf((Boolean)call.a("isAgreement")));
        boolean isAgreement = isAgreementValue != null ? (boolean)isAgreementValue : false;
        String userId = (String)call.a("userId");
        if (userId == null) {
            userId = "";
        }
        String pangleAppId = (String)call.a("pangleAppId");
        if (pangleAppId == null) {
            pangleAppId = "";
        }
        String splashAdMap = (String)call.a("splashADMap");
        if (splashAdMap == null) {
            splashAdMap = "";
        }
        Integer splashReqMaxValue = (Integer)call.a("splashReqMax");
        if (splashReqMaxValue == null) {
            splashReqMaxValue = 1;
        }
        int splashReqMax = (int)splashReqMaxValue;
        Integer splashPoolMaxValue = (Integer)call.a("splashPoolMax");
        if (splashPoolMaxValue == null) {
            splashPoolMaxValue = 0;
        }
        int splashPoolMax = (int)splashPoolMaxValue;
        Integer splashColdSplashAdMaxValue = (Integer)call.a("splashColdSplashAdMax");
        if (splashColdSplashAdMaxValue == null) {
            splashColdSplashAdMaxValue = 1;
        }
        int splashColdSplashAdMax = (int)splashColdSplashAdMaxValue;
        Integer splashReSplashTimeLimitValue = (Integer)call.a("splashReSplashTimeLimit");
        if (splashReSplashTimeLimitValue == null) {
            splashReSplashTimeLimitValue = 3500;
        }
        int splashReSplashTimeLimit = (int)splashReSplashTimeLimitValue;
        String rewardAdMap = (String)call.a("rewardADMap");
        if (rewardAdMap == null) {
            rewardAdMap = "";
        }
        Integer rewardReqMaxValue = (Integer)call.a("rewardReqMax");
        if (rewardReqMaxValue == null) {
            rewardReqMaxValue = 1;
        }
        int rewardReqMax = (int)rewardReqMaxValue;
        Integer rewardPoolMaxValue = (Integer)call.a("rewardPoolMax");
        if (rewardPoolMaxValue == null) {
            rewardPoolMaxValue = 0;
        }
        int rewardPoolMax = (int)rewardPoolMaxValue;
        String interactionAdMap = (String)call.a("interactionADMap");
        if (interactionAdMap == null) {
            interactionAdMap = "";
        }
        Integer interactionReqMaxValue = (Integer)call.a("interactionReqMax");
        if (interactionReqMaxValue == null) {
            interactionReqMaxValue = 1;
        }
        int interactionReqMax = (int)interactionReqMaxValue;
        Integer interactionPoolMaxValue = (Integer)call.a("interactionPoolMax");
        if (interactionPoolMaxValue == null) {
            interactionPoolMaxValue = 0;
        }
        int interactionPoolMax = (int)interactionPoolMaxValue;
        String feedAdMap = (String)call.a("feedADMap");
        if (feedAdMap == null) {
            feedAdMap = "";
        }
        Integer feedReqMaxValue = (Integer)call.a("feedReqMax");
        if (feedReqMaxValue == null) {
            feedReqMaxValue = 1;
        }
        int feedReqMax = (int)feedReqMaxValue;
        Integer feedPoolMaxValue = (Integer)call.a("feedPoolMax");
        if (feedPoolMaxValue == null) {
            feedPoolMaxValue = 0;
        }
        int feedPoolMax = (int)feedPoolMaxValue;
        Integer feedRefreshTimeLimitValue = (Integer)call.a("feedRefreshTimeLimit");
        if (feedRefreshTimeLimitValue == null) {
            feedRefreshTimeLimitValue = 30000;
        }
        int feedRefreshTimeLimit = (int)feedRefreshTimeLimitValue;
        String fullVideoAdMap = (String)call.a("fullVideoADMap");
        if (fullVideoAdMap == null) {
            fullVideoAdMap = "";
        }
        Integer fullVideoReqMaxValue = (Integer)call.a("fullVideoReqMax");
        if (fullVideoReqMaxValue == null) {
            fullVideoReqMaxValue = 1;
        }
        int fullVideoReqMax = (int)fullVideoReqMaxValue;
        Integer fullVideoPoolMaxValue = (Integer)call.a("fullVideoPoolMax");
        if (fullVideoPoolMaxValue == null) {
            fullVideoPoolMaxValue = 0;
        }
        int fullVideoPoolMax = (int)fullVideoPoolMaxValue;
        Boolean isSubpackageValue = xk5.B5(String.valueOf((Boolean)call.a("isSubpackage")));
        boolean isSubpackage = isSubpackageValue != null ? (boolean)isSubpackageValue : false;
        // Set before init, so that the provider's isAgree and getAdConfig read the caller's value.
        this.agreed = isAgreement;
        AdInitializer adInitializer = AdInitializer.INSTANCE;
        Application application = this.activity.getApplication();
        kg2.o(application, "activity.application");
        adInitializer.init(application, new PluginDelegate$AdConfigProvider(pangleAppId, appName, this, version, client, projectId, preloadTime, splashAdMap, splashReqMax, splashPoolMax, splashColdSplashAdMax, splashReSplashTimeLimit, rewardAdMap, rewardReqMax, rewardPoolMax, interactionAdMap, interactionReqMax, interactionPoolMax, feedAdMap, feedReqMax, feedPoolMax, feedRefreshTimeLimit, fullVideoAdMap, fullVideoReqMax, fullVideoPoolMax, userId, realChannel, umKey, isAgreement, isSubpackage));
        result.b(Boolean.TRUE);
    }

    /**
     * Answers true at once if an earlier init succeeded. The init listener records the outcome in
     * videoInitialized.
     */
    public final void initVideo(tf3 call, vf3.d result) {
        if (this.videoInitialized) {
            result.b(Boolean.TRUE);
            return;
        }
        Boolean debugValue = (Boolean)call.a("isDebug");
        boolean isDebug = debugValue == null ? false : debugValue.booleanValue();
        String jsonName = (String)call.a("jsonName");
        if (jsonName == null) {
            jsonName = "";
        }
        // One flag turns on both SDK debug mode and the app-log init.
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder().debug(isDebug).needInitAppLog(isDebug).initListener((success, message) -> {
            onInitResult(this, result, success, message);
        });
        Activity activity = this.getActivity();
        // Without a FragmentActivity it answers false and DPSdk is not initialized.
        if (activity == null) {
            result.b(Boolean.FALSE);
            return;
        }
        DPSdk.init(activity.getApplication(), jsonName, builder.build());
    }

    /**
     * Preloads an interstitial through the bridge, and only when both a FragmentActivity and a
     * bridge exist. The reply is always true.
     */
    public final void prepareInterstitial(tf3 call, vf3.d result) {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            SQAdBridge bridge = this.adBridge;
            if (bridge != null) {
                bridge.prepareInsert(activity);
            }
        }
        result.b(Boolean.TRUE);
    }

    /**
     * Preloads a video through the bridge, and only when both a FragmentActivity and a bridge
     * exist. The reply is always true.
     */
    public final void prepareVideo(tf3 call, vf3.d result) {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            SQAdBridge bridge = this.adBridge;
            if (bridge != null) {
                bridge.prepareVideo(activity);
            }
        }
        result.b(Boolean.TRUE);
    }

    /**
     * Defaults are page 1 and count 20. When DPSdk is not initialized it answers with the error
     * map; otherwise the callback answers.
     */
    public final void requestAllDrama(tf3 call, vf3.d result) {
        Number pageNumber = (Integer)call.a("page");
        if (pageNumber == null) {
            pageNumber = Integer.valueOf(1);
        }
        int page = pageNumber.intValue();
        Number countNumber = (Integer)call.a("count");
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
            result.b(errorMap);
        }
    }

    /**
     * Each id arrives as a string and is parsed to a long. An id whose parse yields null becomes
     * 0, so the id list keeps the input's length. A null list sends an empty one, and a non-String
     * item throws ClassCastException.
     */
    public final void requestDrama(tf3 call, vf3.d result) {
        List dramaIds = (List)call.a("dramaIds");
        ArrayList<Long> ids = new ArrayList<>();
        if (dramaIds != null) {
            for (Object item : dramaIds) {
                Long id = vk5.Z0((String)item);
                ids.add(Long.valueOf(id != null ? id.longValue() : 0L));
            }
        }
        if (DPSdk.isInitSuccess()) {
            DPSdk.factory().requestDrama(ids, new PluginDelegate$DramaIdsCallback(result));
        } else {
            Map errorMap = new LinkedHashMap();
            errorMap.put("code", "-1");
            errorMap.put("msg", "DPSdk\u672a\u521d\u59cb\u5316");
            result.b(errorMap);
        }
    }

    /**
     * Defaults are category "", page 1 and count 20. When DPSdk is not initialized it answers with
     * the error map.
     */
    public final void requestDramaByCategory(tf3 call, vf3.d result) {
        String category = (String)call.a("category");
        if (category == null) {
            category = "";
        }
        Number pageNumber = (Integer)call.a("page");
        if (pageNumber == null) {
            pageNumber = Integer.valueOf(1);
        }
        int page = pageNumber.intValue();
        Number countNumber = (Integer)call.a("count");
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
            result.b(errorMap);
        }
    }

    /**
     * Always answers true, and no permission is requested here.
     */
    public final void requestPermission(tf3 call, vf3.d result) {
        result.b(Boolean.TRUE);
    }

    /**
     * Same flow as showInterstitialAd, but it emits fullType events and always answers true.
     */
    public final void showFullScreenAd(tf3 call, vf3.d result) {
        if (this.adBridge != null && this.activity instanceof FragmentActivity) {
            String adUUID = "";
            if (call != null && (adUUID = (String) call.a("adUUID")) == null) {
                adUUID = "";
            }
            SQAdBridge bridge = this.adBridge;
            if (bridge != null) {
                bridge.startFull((FragmentActivity) this.activity, new PluginDelegate$FullLoaded(adUUID, this), new PluginDelegate$FullShown(adUUID, this), new PluginDelegate$FullClosed(adUUID, this));
            }
        }
        result.b(Boolean.TRUE);
    }

    /**
     * Defaults are forceShowBlackAd false, isShowErrorToast true and isShowBusinessId false.
     * Results arrive as rewardType events tagged with adUUID, and the reply is always true.
     */
    public final void showRewardVideoAd(tf3 call, vf3.d result) {
        if (this.adBridge != null && this.activity instanceof FragmentActivity) {
            String adUUID = "";
            if (call != null && (adUUID = (String) call.a("adUUID")) == null) {
                adUUID = "";
            }

            Boolean forceShowBlackAd = false;
            if (call != null && (forceShowBlackAd = (Boolean) call.a("forceShowBlackAd")) == null) {
                forceShowBlackAd = false;
            }
            Boolean isShowErrorToast = true;
            if (call != null && (isShowErrorToast = (Boolean) call.a("isShowErrorToast")) == null) {
                isShowErrorToast = true;
            }
            Boolean isShowBusinessId = false;
            if (call != null && (isShowBusinessId = (Boolean) call.a("isShowBusinessId")) == null) {
                isShowBusinessId = false;
            }
            SQAdBridge bridge = this.adBridge;
            if (bridge != null) {
                bridge.startRewardVideo((FragmentActivity) this.activity, new PluginDelegate$RewardShown(adUUID, this), new PluginDelegate$RewardInvalid(adUUID, this)
                        , new PluginDelegate$RewardRewarded(adUUID, this), new PluginDelegate$RewardClosed(adUUID, this)
                        , forceShowBlackAd, isShowErrorToast, isShowBusinessId);
            }
        }
        result.b(Boolean.TRUE);
    }

    /**
     * Launches AdSplashActivity with type 1 and the style extras, each defaulting to "". Nothing
     * is launched without a bridge and a FragmentActivity.
     */
    public final void showSplashAd(tf3 call, vf3.d result) {
        if (this.adBridge != null && this.activity instanceof FragmentActivity) {
            String adUUID = "";
            if (call != null && (adUUID = (String) call.a("adUUID")) == null) {
                adUUID = "";
            }
            String backgroundResource = "";
            if (call != null && (backgroundResource = (String) call.a("backgroundResource")) == null) {
                backgroundResource = "";
            }

            String progressMarginBottom = "";
            if (call != null && (progressMarginBottom = (String) call.a("progressMarginBottom")) == null) {
                progressMarginBottom = "";
            }
            String progressText = "";
            if (call != null && (progressText = (String) call.a("progressText")) == null) {
                progressText = "";
            }
            String progressTextColor = "";
            if (call != null && (progressTextColor = (String) call.a("progressTextColor")) == null) {
                progressTextColor = "";
            }
            String progressBackgroundColor = "";
            if (call != null && (progressBackgroundColor = (String) call.a("progressBackgroundColor")) == null) {
                progressBackgroundColor = "";
            }
            String progressColor = "";
            if (call != null && (progressColor = (String) call.a("progressColor")) == null) {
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
            // Must follow startActivity directly so that the fade applies to this launch.
            this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        result.b(Boolean.TRUE);
    }

    /**
     * Starts the full-screen video only when the host is a FragmentActivity.
     */
    public final void startNativeVideo() {
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, DrawVideoFullScreenActivity.class));
        }
    }

    /**
     * Returns null for a plain Activity, and callers then skip the feature.
     */
    @ou3
    public final FragmentActivity getActivity() {
        Activity activity = this.activity;
        if (activity instanceof FragmentActivity) {
            return (FragmentActivity)activity;
        }
        return null;
    }

    /**
     * The same name always returns the same channel. The messenger passed on the first call is the
     * one kept for that name.
     */
    @pq3
    public final vf3 getOrCreateChannel(@pq3 String channelName, @pq3 mr binaryMessenger) {
        kg2.p(channelName, "channelName");
        kg2.p(binaryMessenger, "binaryMessenger");
        Map<String, vf3> channels = this.channelMap;
        vf3 channel = channels.get(channelName);
        if (channel == null) {
            channel = new vf3(binaryMessenger, channelName);
            channels.put(channelName, channel);
        }
        return channel;
    }

    @ou3
    public final SQAdBridge getAdBridge() {
        return this.adBridge;
    }

    /**
     * Maps Build.MANUFACTURER to a RealChannel by testing the names in the order HUEWAI, VIVO,
     * XIAOMI, OPPO. The first match wins, and no match gives DEFAULT.
     */
    @qp2(name = "getRealChannel1")
    @pq3
    public final RealChannel getRealChannelType() {
        RealChannel realChannel;
        String manufacturer = Build.MANUFACTURER;
        kg2.o(manufacturer, "MANUFACTURER");
        Locale locale = Locale.getDefault();
        kg2.o(locale, "getDefault()");
        String lowerCase = manufacturer.toLowerCase(locale);
        kg2.o(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        // An empty manufacturer returns DEFAULT without logging anything.
        if (TextUtils.isEmpty(lowerCase)) {
            return RealChannel.DEFAULT;
        }
        LogUtil.INSTANCE.d("当前手机厂商", lowerCase);
        // Both sides are lowered with the same default locale. Under a Turkish locale, for
        // example, "I" becomes dotless "ı" on both sides, so the test still compares like with
        // like.
        Locale huaweiLocale = Locale.getDefault();
        kg2.o(huaweiLocale, "getDefault()");
        String huaweiName = "HUAWEI".toLowerCase(huaweiLocale);
        kg2.o(huaweiName, "this as java.lang.String).toLowerCase(locale)");
        if (xk5.T2(lowerCase, huaweiName, false, 2, null)) {
            realChannel = RealChannel.HUEWAI;
        } else {
            Locale vivoLocale = Locale.getDefault();
            kg2.o(vivoLocale, "getDefault()");
            String vivoName = "VIVO".toLowerCase(vivoLocale);
            kg2.o(vivoName, "this as java.lang.String).toLowerCase(locale)");
            if (xk5.T2(lowerCase, vivoName, false, 2, null)) {
                realChannel = RealChannel.VIVO;
            } else {
                Locale xiaomiLocale = Locale.getDefault();
                kg2.o(xiaomiLocale, "getDefault()");
                String xiaomiName = "XIAOMI".toLowerCase(xiaomiLocale);
                kg2.o(xiaomiName, "this as java.lang.String).toLowerCase(locale)");
                if (xk5.T2(lowerCase, xiaomiName, false, 2, null)) {
                    realChannel = RealChannel.XIAOMI;
                } else {
                    Locale oppoLocale = Locale.getDefault();
                    kg2.o(oppoLocale, "getDefault()");
                    String oppoName = "OPPO".toLowerCase(oppoLocale);
                    kg2.o(oppoName, "this as java.lang.String).toLowerCase(locale)");
                    RealChannel oppoOrDefault = xk5.T2(lowerCase, oppoName, false, 2, null) ? RealChannel.OPPO : RealChannel.DEFAULT;
                    return oppoOrDefault;
                }
            }
        }
        return realChannel;
    }

    /**
     * Event-channel listen keeps the sink. A null sink leaves the previous one in place.
     */
    @Override
    public void b(@ou3 Object arguments, @ou3 u51.b sink) {
        if (sink != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("EventChannel onListen arguments:");
            sb.append(arguments);
            this.eventSink = sink;
        }
    }

    /**
     * Only AdEvent instances are forwarded, and only while a sink exists. Delivery is posted to
     * the UI thread.
     */
    public final void sendEvent(@pq3 Object event) {
        kg2.p(event, "event");
        if (this.eventSink != null && event instanceof AdEvent) {
            StringBuilder sb = new StringBuilder();
            sb.append("EventChannel addEvent event:");
            sb.append(((AdEvent)event).getPayload());
            this.activity.runOnUiThread(() -> {
                dispatchEvent(this, event);
            });
        }
    }

    /**
     * Static accessors used by the nested callback and provider classes.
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
     * Runs from DPSdk's init listener. It stores success, so later initVideo calls short-circuit
     * only after a success, and then answers with that success.
     */
    public static final void onInitResult(PluginDelegate delegate, vf3.d result, boolean success, String message) {
        kg2.p(delegate, "this$0");
        kg2.p(result, "$result");
        delegate.videoInitialized = success;
        StringBuilder sb = new StringBuilder();
        sb.append("init result=");
        sb.append(success);
        StringBuilder messageLog = new StringBuilder();
        messageLog.append("init message=");
        messageLog.append(message);
        result.b(Boolean.valueOf(success));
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
     * The sink is read again on the UI thread, because it may have been cleared after the event
     * was posted.
     */
    public static final void dispatchEvent(PluginDelegate delegate, Object event) {
        kg2.p(delegate, "this$0");
        kg2.p(event, "$event");
        u51.b sink = delegate.eventSink;
        if (sink != null) {
            sink.b(((AdEvent)event).getPayload());
        }
    }
}
