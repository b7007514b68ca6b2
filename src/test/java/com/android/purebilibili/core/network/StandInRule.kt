package com.android.purebilibili.core.network

import standin.ApiStandIn
import unnamed.TokenManager

/** One API stand-in for the whole test JVM; the network layer is pointed at it before its first use. */
object StandInRule {
    /** This class loader's stand-in address (each Robolectric sandbox has its own stand-in; the property is the JVM's). */
    lateinit var base: String

    val server: ApiStandIn by lazy {
        ApiStandIn().also { base = "http://127.0.0.1:" + it.start(0); System.setProperty(NetworkModule.API_BASE_PROPERTY, base) }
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
