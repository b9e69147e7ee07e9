/*
 * Runs the app's startup sequence for ads and analytics. init waits for connectivity, requests a
 * remote switch config (sent with device signals), and polls until that request finishes. It then
 * either launches or asks for privacy consent. launchApp initialises the ad SDK and analytics,
 * reconciles the OAID and secondary attribution, and signals the splash screen. State is shared
 * through MMKV keys read back via AdParams and through flags that timer threads, coroutines and
 * the main handler all read.
 */
package unnamed

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils

import com.cssq.ad.SQAdManager
import com.cssq.ad.config.AdConfig
import com.cssq.ad.util.MMKVUtil
import com.cssq.startover_lib.net.failedAndError
import com.cssq.startover_lib.net.success
import com.cssq.startover_lib.repository.ReportRepository
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.google.gson.Gson

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.io.File
import java.net.NetworkInterface
import java.net.URLDecoder
import java.util.Collections
import java.util.Timer
import java.util.TimerTask

import org.json.JSONException
import org.json.JSONObject

/**
 * 广告初始化
 */
class AdHelper {
    private val tag = "[HH]" + "<SO>"

    //初始化时传入的渠道
    private var ascribeChannelLocal: String? = null

    /**
     * Main entry point. It records the caller's channel for later comparison in
     * confirmAscUserByDiao, may resolve the referrer channel, then starts the network-gated flow.
     * Nothing here is synchronous; the listener is called back later on the main thread.
     */
    fun init(app: Application, accessPem: String, channel: String?, adListener: AdInitListener) {
        ascribeChannelLocal = channel
        // The referrer lookup reads a content provider before any network wait, so referrerChannel
        // is already set when fetchAppConfig and onOaidFetched add it to their requests.
        if (isHuaweiChannelEnabled()) {
            referrerChannel = resolveReferrerChannel(app, app.packageName)
        }
        waitForNetworkThenStart(app, accessPem, adListener)
    }

    /**
     * Skips the network wait and the config request entirely, so applyConfig builds the ad config
     * from whatever flags MMKV holds from earlier runs.
     */
    fun launchDirectly(app: Application, accessPem: String, adListener: AdInitListener) {
        launchApp(app, accessPem, adListener)
    }

    /**
     * 启动应用
     * */
    private fun launchApp(app: Application, accessPem: String, adListener: AdInitListener) {
        // The order matters: the ad SDK must be initialised before checkOaidAndReport, which may
        // call SQAdManager.onOAIDReady or re-run initGromore with isInit false.
        LogUtil.info(tag, "init Gromore")
        initGromore(app, true, adListener)
        LogUtil.info(tag, "init Umeng")
        initUmeng(app, adListener)
        LogUtil.info(tag, "Report Diao")
        checkOaidAndReport(app, accessPem, adListener)
        LogUtil.info(tag, "launch Splash")
        // onLaunchSplash fires right after the OAID check starts, without waiting for the
        // asynchronous fetch or report to finish.
        adListener.onLaunchSplash()
    }


    /**
     * 初始化穿山甲
     * */
    private fun initGromore(app: Application, isInit: Boolean, adListener: AdInitListener, ref: String? = null) {
        // Builds a fresh config each time and stamps it with the current AdParams values, so it
        // reflects the latest flags saved to MMKV.
        val config = applyConfig(AdConfigManager.getInstance().createAdConfig(app))
        if (isInit) {//首次初始化
            // On first init, a channel saved by an earlier re-init overrides
            // AdParams.getChannel(), but only for attributed users with the referrer gate on.
            if (isHuaweiChannelEnabled() && AdParams.isAscribeUser()) {
                val saved = savedChannel()
                if (saved.isNotEmpty()) {
                    config.channel = saved
                    LogUtil.info(tag, "channel为：$ref")
                    adListener.onChannelUpdate(saved)
                }
            }
            LogUtil.info(tag, "-<initGromore>-<FirstInit>")
            // The third argument passes the same referrer gate into the SDK.
            SQAdManager.init(app, config, isHuaweiChannelEnabled(),false)
        } else {//后期初始化
            // Later re-init: a non-empty ref becomes the channel and is saved under saveChanel, so
            // the next cold start picks it up through savedChannel(). A null or empty ref keeps
            // the AdParams channel.
            if (!ref.isNullOrEmpty()) {
                config.channel = ref
                saveChannel(ref)
                LogUtil.info(tag, "-<initGromore>-<updateChannel>：$ref")
            }
            LogUtil.info(tag, "-<initGromore>-<reinitGromore>")
            SQAdManager.updateAdConfig(config)
            SQAdManager.initGromore(app, config)
        }
        // Both branches end here, so the listener hears onAdInit on first init and again on every
        // channel-driven re-init.
        adListener.onAdInit()
        AdParams.markAdInitialized()
    }

    /**
     * 初始化友盟
     * */
    private fun initUmeng(app: Application, adListener: AdInitListener) {
        LogUtil.info(tag, "<initUmeng>")
        // Runs after initGromore in launchApp; the listener is notified synchronously once
        // UmengHelper.init returns.
        UmengHelper.init(app)
        adListener.onUmengInit()
    }

    /**
     * OAID容错机制 + 二次分流
     * */
    private fun checkOaidAndReport(app: Application, accessPem: String, adListener: AdInitListener) {
        //读取本地缓存
        val oaid = MMKVUtil.get("appOaid", "") as String
        // All three values come from MMKV with an empty-string default. businessId and
        // ascribeChannel are written by fetchAppConfig or confirmAscUserByDiao, and appOaid by
        // onOaidFetched.
        val businessId = MMKVUtil.get("businessId", "") as String
        val local = MMKVUtil.get("ascribeChannel", "") as String
        // A cached OAID skips the fetcher and the attribution report entirely. For a blacklisted
        // user, not even onOAIDReady is called, though fetchDone is still set.
        if (!TextUtils.isEmpty(oaid)) {//本地已有缓存
            LogUtil.info(tag, "<存在diao> report")
            if (!AdParams.isBlack()) {
                SQAdManager.onOAIDReady(oaid)
                // Re-initialises only when the server's ascribeChannel differs from the channel
                // saved earlier. For example, saved "a" and server "b" re-inits with "b" and saves
                // it; saved "b" and server "b" does nothing.
                if (isHuaweiChannelEnabled() && AdParams.isAscribeUser() && local.isNotEmpty() && savedChannel() != local) {
                    initGromore(app, false, adListener, local)
                    adListener.onChannelUpdate(local)
                }
            }
            fetchDone = true
        } else {//本地缓存没有，从SDK获取
            LogUtil.info(tag, "<不存在diao> start fetch")
            // The lambda receives the fetch result asynchronously; onOaidFetched handles the null,
            // empty and normal cases.
            OaidFetcher {
                onOaidFetched(businessId, app, adListener, it)
            }.fetch(app, accessPem)
        }
    }

    /**
     * 上报二次分流数据
     * */
    private fun onOaidFetched(
        businessId: String,
        app: Application,
        adListener: AdInitListener,
        oaidBack: String?
    ) {
        // A null result only marks the fetch done. An empty string falls through the next check,
        // saves nothing and leaves fetchDone unchanged.
        if (oaidBack == null) {
            fetchDone = true
            return
        }
        LogUtil.log("<获取到diao>:" + oaidBack)
        // The fetched OAID is cached under appOaid, so later launches take the cached branch of
        // checkOaidAndReport.
        if (!TextUtils.isEmpty(oaidBack)) {
            //oaid缓存
            MMKVUtil.save("appOaid", oaidBack)
            SQAdManager.onOAIDReady(oaidBack)
            val reportData = HashMap<String, Any>()
            reportData["oaid"] = oaidBack
            reportData["businessId"] = businessId
            // blackType and isBlack are added only when non-empty strings are stored, so a failed
            // or never-run config request leaves them out of the report.
            val blackType = MMKVUtil.get("blackType", "") as? String ?: ""
            val isBlack = MMKVUtil.get("isBlack", "") as? String ?: ""
            if (blackType.isNotEmpty()) {
                reportData["blackType"] = blackType
            }
            if (isBlack.isNotEmpty()) {
                reportData["isBlack"] = isBlack
            }
            if (isHuaweiChannelEnabled()) {
                reportData["huaweiChannelRef"] = referrerChannel ?: ""
            }
            // A blacklisted user gets the OAID cached and handed to the SDK but no attribution
            // request; fetchDone then stays false on this path.
            if (!AdParams.isBlack()) {
                LogUtil.info(tag, "前置检测为非黑流量，二次检查diao，确认是否为定向流量")
                confirmAscUserByDiao(app, reportData, adListener)
            }
        }
    }

    //华为渠道(二次) start
    private var referrerChannel: String? = null

    /**
     * 华为Media-pak
     * 1.返回华为渠道参数channel，获取失败返回null
     * 2.errType：获取华为渠道时出现的异常，通过埋点上报
     * */
    fun resolveReferrerChannel(context: Context, pkgName: String): String? {
        //1.本地读取
        val local = MMKVUtil.get("saveRefChanel", "") as String
        // A channel resolved once is cached under saveRefChanel and returned on every later call
        // without querying the provider or reporting.
        if (local.isNotEmpty()) {
            LogUtil.info(tag, "saveRefChanel:" + local)
            return local
        }
        // Every outcome below sends one report whose errType says where it stopped: 0 success, 1
        // query threw, 2 null cursor, 3 too few columns, 4 empty value, 5 and 6 decode failures, 7
        // JSON error, 8 empty channelId.
        val uri = Uri.parse(huaweiContentUri)
        val contentResolver: ContentResolver = context.contentResolver
        val selectionArgs = arrayOf(pkgName)
        //埋点
        val reportData = HashMap<String, Any>()
        var cursor: Cursor? = null
        // Any exception not caught by an inner try, including getString on an empty cursor, lands
        // in the outer catch as errType 1 and returns null.
        try {
            //2.get
            cursor = contentResolver.query(uri, null, null, selectionArgs, null)
            //错误
            if (cursor == null) {
                reportData["errType"] = 2
                reportData["errMsg"] = "cursor为null"
                reportHuawei(reportData)
                return null
            }
            // The result of moveToFirst is not checked; an empty cursor makes getString throw,
            // which the outer catch reports.
            cursor.moveToFirst()
            //错误
            if (cursor.columnCount <= channelColumnIndex) {
                reportData["errType"] = 3
                reportData["errMsg"] = " cursor长度小于等于5，不支持归因"
                reportHuawei(reportData)
                cursor.close()
                return null
            }
            //3.解析
            val referrerEx: String? = cursor.getString(channelColumnIndex)
            //错误
            if (referrerEx.isNullOrEmpty()) {
                reportData["errType"] = 4
                reportData["errMsg"] = " referrerEx为null"
                reportHuawei(reportData)
                cursor.close()
                return null
            }
            //4.一次转码
            val decode = try {
                // The value is URL-decoded twice, so a double-encoded value comes back as plain
                // text. For example, "%257B" becomes "%7B" and then "{".
                URLDecoder.decode(referrerEx, "UTF-8")
            } catch (ex: Exception) {
                LogUtil.error(tag, "decodeUrl error ${ex.message}")
                //错误
                reportData["errType"] = 5
                reportData["errMsg"] = "一次转码异常:${ex.message}"
                reportHuawei(reportData)
                cursor.close()
                return null
            }
            //5.二次转码
            val decodeAfter = try {
                URLDecoder.decode(decode, "UTF-8")
            } catch (ex: Exception) {
                LogUtil.error(tag, "decodeUrl error ${ex.message}")
                //错误
                reportData["errType"] = 6
                reportData["errMsg"] = "二次转码异常:${ex.message}"
                reportHuawei(reportData)
                cursor.close()
                return null
            }
            //6.检索拼装属性
            val channeId = try {
                // The decoded text must be a JSON object with a channelId string. getString throws
                // JSONException when the key is missing, which is reported as errType 7.
                val jsonObject = JSONObject(decodeAfter)
                val gettChannelId = jsonObject.getString("channelId")
                gettChannelId
            } catch (e: JSONException) {
                e.printStackTrace()
                //错误
                reportData["errType"] = 7
                reportData["errMsg"] = "referrerEx转JSONObject异常:${e.message}"
                reportHuawei(reportData)
                cursor.close()
                return null
            }
            //错误
            if (channeId.isNullOrEmpty()) {
                // Reached when channelId is present but empty.
                reportData["errType"] = 8
                reportData["errMsg"] = "其他原因未获取到channel"
                reportHuawei(reportData)
                cursor.close()
                return null
            }
            //成功
            reportData["errType"] = 0
            reportData["errMsg"] = "channel：$channeId"
            MMKVUtil.save("saveRefChanel", channeId)
            reportHuawei(reportData)
            cursor.close()
            return channeId
        }catch (e:Exception){
            //错误
            reportData["errType"] = 1
            reportData["errMsg"] = "查询cursor异常:${e.message}"
            reportHuawei(reportData)
            cursor?.close()
        }
        return null
    }
    //华为渠道(二次) over

    /**
     * 准确的充电类型
     */
    fun chargingTypeText(context: Context) : String {
        // A null receiver with a sticky action returns the last battery broadcast without
        // registering anything.
        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus: Intent = context.registerReceiver(null, iFilter)
            ?: return "Unable to retrieve battery status"

        // Are we charging / charged?
        val status: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // Charging and full both count, so a full battery on USB gives "USB Charger". Any other
        // status, or an unknown plug type, gives "Not Charging".
        val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL

        // How are we charging?
        val chargePlug: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
        return if (isCharging) {
            when(chargePlug){
                BatteryManager.BATTERY_PLUGGED_AC -> "AC Charger"
                BatteryManager.BATTERY_PLUGGED_USB -> "USB Charger"
                BatteryManager.BATTERY_PLUGGED_WIRELESS -> "Wireless Charger"
                else -> "Not Charging"
            }
        } else {
            "Not Charging"
        }
    }

    private var pollTimer: Timer? = null
    private var configReady = false

    private var appConfigRequested = false
    private var networkTimer: Timer? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Clears the request and ready flags first, so a repeated init can issue a new config request.
     */
    private fun waitForNetworkThenStart(app: Application, accessPem: String, adListener: AdInitListener) {
        resetStartupState()
        // When offline, a Timer thread checks connectivity every 100 ms with no time limit, and
        // stops itself once connected.
        if (!NetworkUtils.isConnected()) {
            networkTimer = Timer()
            //轮询等待网络连接
            networkTimer?.schedule(object : TimerTask() {
                override fun run() {
                    if (NetworkUtils.isConnected()) {
                        this.cancel()
                        networkTimer?.cancel()
                        // The timer callback runs off the main thread; posting to mainHandler
                        // moves startWhenReady onto the main looper.
                        mainHandler.postDelayed({
                            startWhenReady(app, accessPem, adListener, app.applicationContext)
                        }, 0)
                    }
                }
            }, 0, 100)
        } else {
            // Already connected: the same main-thread post, with no polling.
            mainHandler.postDelayed({
                startWhenReady(app, accessPem, adListener, app.applicationContext)
            }, 0)
        }
    }

    /**
     * The config request and the polling that waits for it start together; polling finishes only
     * once fetchAppConfig sets configReady.
     */
    private fun startWhenReady(app: Application, accessPem: String, adListener: AdInitListener, context: Context) {
        fetchAppConfig(context)
        startPolling(app, accessPem, adListener)
    }

    private var attemptCount = 0
    private var fetchDone = false
    private var waitingForNetwork = false

    /**
     * 申请配置
     */
    private fun fetchAppConfig(context: Context) {
        // Guards against a second request until resetStartupState clears the flag.
        if (appConfigRequested) return
        appConfigRequested = true

        // The request runs in a GlobalScope coroutine. The device signals are collected there, so
        // the file and system checks below run off the main thread.
        GlobalScope.launch {
            val oaid = AdParams.getOaid()

            val requestData = HashMap<String, Any>()
            requestData["oaid"] = oaid
            requestData["businessId"] = AdParams.getBusinessId()
            requestData["hasProxy"] = proxyFlag()
            requestData["isCharging"] = chargingFlag(context)
            requestData["adbEnabled"] = adbFlag(context)
            requestData["isRooted"] = rootFlag()
            requestData["hasSimCard"] = hasCellularTransport(context)
            requestData["hasVpn"] = hasVpn()
            requestData["cpuName"] = cpuName()
            requestData["ChargingType"] = chargingTypeText(context)
            if (isHuaweiChannelEnabled()) {
                requestData["huaweiChannelRef"] = referrerChannel ?: ""
            }
            // Success and failure both store flags and set configReady, so the polling in
            // startPolling always ends once the request returns.
            ReportRepository.getAdSwitchV4(requestData).success {
                MMKVUtil.save("businessId", it.businessId.toString())
                MMKVUtil.save("blackType", it.blackType.toString())
                MMKVUtil.save("isBlack", it.isBlack.toString())
                MMKVUtil.save("compliantAdInit", it.compliantAdInit.toString())
                MMKVUtil.save("isCompliant", it.isCompliant.toString())
                // A null isAscribeUser or ascribeChannel is stored as "0" or "" rather than left
                // stale.
                MMKVUtil.save("isAscribeUser", it.isAscribeUser ?: "0")
                MMKVUtil.save("ascribeChannel", it.ascribeChannel ?: "")
                configReady = true
            }.failedAndError {
                // Failure writes fixed defaults: not blacklisted, not attributed, compliantAdInit
                // "1". ascribeChannel is not written, so its previous value survives.
                MMKVUtil.save("businessId", "")
                MMKVUtil.save("blackType", "0")
                MMKVUtil.save("isBlack", "0")
                MMKVUtil.save("compliantAdInit", "1")
                MMKVUtil.save("isCompliant", "0")
                MMKVUtil.save("isAscribeUser", "0")
                configReady = true
            }
        }
    }

    /**
     * 轮询配置结果
     * */
    private fun startPolling(app: Application, accessPem: String, adListener: AdInitListener) {
        // Checks configReady every 100 ms on a Timer thread with no time limit, then hands off to
        // the main looper.
        pollTimer = Timer()
        pollTimer?.schedule(object : TimerTask() {
            override fun run() {
                if (configReady) {
                    this.cancel()
                    pollTimer?.cancel()
                    mainHandler.postDelayed({
                        routeByUserAndPrivacy(app, accessPem, adListener)
                    }, 0)
                }
            }
        }, 0, 100)
    }

    /**
     * The four identity branches differ only in their log text. Each one launches at once if
     * privacy was agreed, and otherwise calls onShowPrivacyDialog, leaving the next step to the
     * listener.
     */
    private fun routeByUserAndPrivacy(app: Application, accessPem: String, adListener: AdInitListener) {
        val hasAgree = AdConfigManager.getInstance().isPrivacyAgreed()
        val isAscribeUser = AdParams.isAscribeUser()
        val isBlack = AdParams.isBlack()

        when {
            isBlack && isAscribeUser -> {
                if (hasAgree) {
                    LogUtil.warn(tag, "[用户身份][黑名单+归因]: ban流量，已同意隐私协议，直接启动")
                    launchApp(app, accessPem, adListener)
                } else {
                    LogUtil.info(tag, "[用户身份][黑名单+归因]: ban流量，展示隐私弹窗")
                    adListener.onShowPrivacyDialog()
                }
            }

            isBlack && !isAscribeUser -> {
                if (hasAgree) {
                    LogUtil.info(tag, "[用户身份][黑名单+非归因]: ban流量，已同意隐私协议，直接启动")
                    launchApp(app, accessPem, adListener)
                } else {
                    LogUtil.info(tag, "[用户身份][黑名单+非归因]: ban流量，展示隐私弹窗")
                    adListener.onShowPrivacyDialog()
                }
            }

            !isBlack && isAscribeUser -> {
                if (hasAgree) {
                    LogUtil.info(tag, "[用户身份][非黑名单+归因]: 定向流量，已同意隐私协议，直接启动")
                    launchApp(app, accessPem, adListener)
                } else {
                    LogUtil.info(tag, "[用户身份][非黑名单+归因]: 定向流量，展示隐私弹窗")
                    adListener.onShowPrivacyDialog()
                }
            }

            else -> {
                if (hasAgree) {
                    LogUtil.info(tag, "[用户身份][非黑名单+非归因]: 自然流量，已同意隐私协议，直接启动")
                    launchApp(app, accessPem, adListener)
                } else {
                    LogUtil.info(tag, "[用户身份][非黑名单+非归因]: 自然流量，展示隐私弹窗")
                    adListener.onShowPrivacyDialog()
                }
            }
        }
    }

    /**
     * 预设对于字段
     * */
    private fun applyConfig(config: AdConfig): AdConfig {
        // Copies the stored flags and device fields from AdParams into the SDK config, overwriting
        // whatever createAdConfig set for these fields.
        config.apply {
            black = AdParams.isBlack()
            ascribeUser = AdParams.isAscribeUser()
            compliant = AdParams.isCompliant()
            compliantAdInit = AdParams.isCompliantAdInit()
            this.oaid = AdParams.getOaid()
            this.model = AdParams.getModel()
            this.deviceStartTime = AdParams.getDeviceStartTime().toString()
            this.ua = AdParams.getUa()
            this.businessId = AdParams.getBusinessId()
            this.channel = AdParams.getChannel()
        }
        return config
    }

    /**
     * Called at the start of every network-gated startup so leftover flags from an earlier run do
     * not skip the config request or its polling.
     */
    private fun resetStartupState() {
        appConfigRequested = false
        configReady = false
        attemptCount = 0
        waitingForNetwork = false
    }


    //判断有无代理
    private fun proxyFlag(): String {
        // Reports "1" only when both the proxy host and port system properties are non-empty.
        val host: String? = System.getProperty("http.proxyHost")
        val port: String? = System.getProperty("http.proxyPort")
        return if (!host.isNullOrEmpty() && !port.isNullOrEmpty()) "1" else "0"
    }

    //有无充电
    private fun chargingFlag(context: Context): String {
        // Reads the sticky battery broadcast. A missing broadcast or extra becomes -1 and yields
        // "0"; charging or full yields "1".
        val int = context.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        val pluggedStatus: Int = int ?: -1
        return if (pluggedStatus == BatteryManager.BATTERY_STATUS_CHARGING
            || pluggedStatus == BatteryManager.BATTERY_STATUS_FULL
        ) "1" else "0"
    }

    //是否开启开发者选项
    private fun adbFlag(context: Context): String {
        return try {
            // Reads the ADB_ENABLED setting with a default of 0. Only the value 1 gives "1", and
            // any exception gives "0".
            if (Settings.Secure.getInt(
                    context.contentResolver,
                    Settings.Global.ADB_ENABLED,
                    0
                ) == 1
            ) "1" else "0"
        } catch (e: Exception) {
            "0"
        }
    }

    //是否root
    private fun rootFlag(): String {
        // Reports "1" when an "su" file exists in any of these directories.
        val paths = arrayOf(
            "/system/bin/",
            "/system/xbin/",
            "/sbin/",
            "/system/sd/xbin/",
            "/system/bin/failsafe/",
            "/data/local/xbin/",
            "/data/local/bin/",
            "/data/local/"
        )
        val found = paths.any { File(it + "su").exists() }
        return if (found) "1" else "0"
    }

    //有无SIM卡
    private fun hasCellularTransport(context: Context): String {
        // Below API 23 this always returns "0". Otherwise the active network is checked first,
        // then every network, for a cellular transport.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val active = cm.activeNetwork
            val caps = if (active != null) cm.getNetworkCapabilities(active) else null
            if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "1"
            val networks = cm.allNetworks
            for (n in networks) {
                val nc = cm.getNetworkCapabilities(n) ?: continue
                if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "1"
            }
        }
        return "0"
    }

    //是否开启VPN
    private fun hasVpn(): String {
        return try {
            // A null interface enumeration or any other exception falls into the catch and reports
            // "0".
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            val has = interfaces.any { it.name == "tun0" || it.name == "ppp0" }
            if (has) "1" else "0"
        } catch (e: Exception) {
            "0"
        }
    }

    //获取CPU
    private fun cpuName(): String {
        return try {
            val f = File("/proc/cpuinfo")
            if (!f.exists()) return "Unknown"
            // Takes the first line starting with "Hardware" and returns the text after its first
            // colon. For example, "Hardware : abc" gives "abc"; a line with no colon throws and is
            // caught, giving "Unknown".
            f.useLines { lines ->
                val hardwareLine = lines.firstOrNull { it.startsWith("Hardware") }
                hardwareLine?.split(":")?.get(1)?.trim() ?: "Unknown"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "Unknown"
        }
    }

    //华为 & 荣耀: 是否接入用户归因部分，通过检查content（默认未接入）
    private fun isHuaweiChannelEnabled(): Boolean = false

    /**
     * The content provider queried by resolveReferrerChannel, with pkgName as the only selection
     * argument.
     */
    private val huaweiContentUri: String = "content://com.huawei.appmarket.commondata/item/5"
    /**
     * Zero-based column read from that provider's first row.
     */
    private val channelColumnIndex: Int = 5

    private var retryTimer: Timer? = null
    /**
     * Public entry that calls AdParams.getDeviceStartTime before loading the named native library;
     * no method in this class calls it.
     */
    fun initNative() {
        AdParams.getDeviceStartTime()
        System.loadLibrary("msaoaidsec")
    }

    /**
     * 取消所有回调与定时器
     */
    fun release() {
        // Drops pending main-thread posts and stops all timers; coroutines already launched in
        // GlobalScope keep running.
        mainHandler.removeCallbacksAndMessages(null)
        networkTimer?.cancel()
        pollTimer?.cancel()
        retryTimer?.cancel()
    }

    /**
     * 复用保存的渠道
     */
    private fun savedChannel(): String {
        // Written only by saveChannel during a re-init from initGromore.
        return MMKVUtil.get("saveChanel", "") as String
    }

    /**
     * 保存渠道
     */
    private fun saveChannel(channel: String) {
        // The key differs from saveRefChanel, which holds the channel resolved from the provider.
        MMKVUtil.save("saveChanel", channel)

    }


    /**
     * 埋点
     */
    private fun reportHuawei(reqData: HashMap<String, Any>) {
        // Fire-and-forget: the report runs in its own coroutine, and a failure is only logged.
        GlobalScope.launch {
            ReportRepository.reportHuaweiSmartPackRet(reqData).success {
            }.failedAndError {
                LogUtil.warn(tag, "reportHuaweiSmartPackRet error")
            }
        }
    }

    /**
     * Re-checks the user with the server after a fresh OAID, then rebuilds the SDK config so the
     * new isBlack and isAscribeUser flags take effect.
     */
    private fun confirmAscUserByDiao(
        app: Application,
        reportData: HashMap<String, Any>,
        adListener: AdInitListener
    ) {
        GlobalScope.launch {
            LogUtil.info(tag, "<confirmAscUserByDiao> start")
            // On success the server's values replace the stored isBlack, isAscribeUser and
            // ascribeChannel before applyConfig reads them back.
            ReportRepository.getBlackId(reportData).success {
                MMKVUtil.save("isBlack", it.isBlack.toString())
                MMKVUtil.save("isAscribeUser", it.isAscribeUser ?: "0")
                val ascribeChannel = it.ascribeChannel ?: ""
                MMKVUtil.save("ascribeChannel", ascribeChannel)
                LogUtil.info(tag, "<confirmAscUserByDiao> success：" + Gson().toJson(it))
                //更新配置
                SQAdManager.updateAdConfig(applyConfig(AdConfigManager.getInstance().createAdConfig(app)))
                fetchDone = true



                // This compares against the channel given to init, not the saved one, so a
                // mismatch re-inits the SDK with the server channel and notifies the listener.
                if (isHuaweiChannelEnabled() && AdParams.isAscribeUser()) {
                    if (ascribeChannel.isNotEmpty() && ascribeChannelLocal != ascribeChannel) {
                        initGromore(app, false, adListener, ascribeChannel)
                        adListener.onChannelUpdate(ascribeChannel)
                    }
                }
            }.failedAndError {
                // On failure the stored flags stay as they were, but the SDK config is still
                // rebuilt from them and fetchDone is set.
                LogUtil.info(tag, "<confirmAscUserByDiao> fail")
                fetchDone = true
                SQAdManager.updateAdConfig(applyConfig(AdConfigManager.getInstance().createAdConfig(app)))
            }
        }
    }
}
