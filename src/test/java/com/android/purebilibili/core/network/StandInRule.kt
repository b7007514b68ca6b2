package com.android.purebilibili.core.network

import standin.ApiStandIn
import unnamed.TokenManager

/** One API stand-in for the whole test JVM; the network layer is pointed at it before its first use. */
object StandInRule {
    val server: ApiStandIn by lazy {
        ApiStandIn().also { System.setProperty(NetworkModule.API_BASE_PROPERTY, "http://127.0.0.1:" + it.start(0)) }
    }

    fun signIn() {
        server
        TokenManager.sessDataCache = ApiStandIn.SESSDATA
        TokenManager.csrfCache = ApiStandIn.CSRF
        TokenManager.midCache = ApiStandIn.ME
    }

    fun signOut() {
        server
        TokenManager.clear()
    }
}
