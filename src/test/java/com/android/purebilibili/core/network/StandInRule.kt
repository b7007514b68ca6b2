package com.android.purebilibili.core.network

import standin.ApiStandIn
import unnamed.TokenManager
import unnamed.UpdateCheckGate

/**
 * One API stand-in for each Robolectric sandbox; the network layer is pointed at it before its first use.
 * Another sandbox (a test class of another configuration) starts its own, so each use points the
 * property back at this sandbox's stand-in, and tests reach it through [base].
 */
object StandInRule {
    lateinit var base: String
        private set

    private val started: ApiStandIn by lazy {
        // The host draws on a software canvas, where haze blurs through RenderScript, whose Robolectric shadow gives
        // no surfaces: haze is told RenderScript is unavailable, as where creating it fails (it draws its scrim).
        Class.forName("dev.chrisbanes.haze.RenderScriptBlurEffect").getDeclaredField("isEnabled")
            .apply { isAccessible = true }.setBoolean(null, false)
        ApiStandIn().also { base = "http://127.0.0.1:" + it.start(0) }
    }

    /**
     * The stand-in, with the app's once-a-process start-up update check claimed: its release feed offers a newer
     * release than the installed one, whose dialog would cover each test's first screen (a test of it frees the gate).
     */
    val server: ApiStandIn
        get() = started.also { System.setProperty(NetworkModule.API_BASE_PROPERTY, base); UpdateCheckGate.started = true }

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
