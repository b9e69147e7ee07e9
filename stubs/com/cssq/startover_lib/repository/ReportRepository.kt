// Stand-in for the app's backend (ad switch, black-list check, Huawei report), which cannot be
// had here. It judges each request from its own fields and keeps what it received.
package com.cssq.startover_lib.repository

import com.cssq.startover_lib.net.NetResult
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class AdSwitchBean(
    val businessId: String,
    val blackType: String,
    val isBlack: String,
    val compliantAdInit: String,
    val isCompliant: String,
    val isAscribeUser: String?,
    val ascribeChannel: String?,
)

class BlackIdBean(val isBlack: String, val isAscribeUser: String?, val ascribeChannel: String?)

class Request(val path: String, val data: Map<String, Any>)

object ReportRepository {
    /** Set by tests only: every call then fails as an unreachable backend would. */
    @Volatile
    @JvmStatic
    var failing = false

    @JvmStatic
    val received: MutableList<Request> = CopyOnWriteArrayList()

    private fun <T> answer(path: String, data: Map<String, Any>, ok: () -> T): NetResult<T> {
        received.add(Request(path, HashMap(data)))
        return if (failing) NetResult.Failure(-1, "backend unreachable") else NetResult.Success(ok())
    }

    private fun blackType(data: Map<String, Any>): String = when {
        data["isRooted"] == "1" -> "1"
        data["adbEnabled"] == "1" -> "2"
        data["hasProxy"] == "1" -> "3"
        data["hasVpn"] == "1" -> "4"
        else -> "0"
    }

    suspend fun getAdSwitchV4(data: HashMap<String, Any>): NetResult<AdSwitchBean> =
        answer("getAdSwitchV4", data) {
            val type = blackType(data)
            val id = data["businessId"] as? String
            AdSwitchBean(if (id.isNullOrEmpty()) UUID.randomUUID().toString() else id, type,
                if (type == "0") "0" else "1", "1", "1", "0", "")
        }

    suspend fun getBlackId(data: HashMap<String, Any>): NetResult<BlackIdBean> =
        answer("getBlackId", data) {
            val black = data["isBlack"] == "1" || data["blackType"] in listOf("1", "2", "3", "4")
            BlackIdBean(if (black) "1" else "0", "0", "")
        }

    suspend fun reportHuaweiSmartPackRet(data: HashMap<String, Any>): NetResult<Unit> =
        answer("reportHuaweiSmartPackRet", data) {}
}
