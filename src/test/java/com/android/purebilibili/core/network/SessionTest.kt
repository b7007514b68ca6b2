package com.android.purebilibili.core.network

import com.android.purebilibili.LaunchRouter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ApiStandIn
import unnamed.TokenManager
import unnamed.VideoId

/** The session that a login saves: loaded at start, sent as cookies, forgotten on logout; short links followed. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    @Test
    fun savedLoginIsLoadedAgainAndSignsRequestsUntilLogout() = runBlocking {
        StandInRule.signOut()
        val context = RuntimeEnvironment.getApplication()
        TokenManager.saveCookies(context, mapOf("SESSDATA" to ApiStandIn.SESSDATA, "bili_jct" to ApiStandIn.CSRF, "DedeUserID" to "1001"))
        // clear() without a context only empties the caches in memory. The saved cookies survive
        // it, so the init below must restore them from storage.
        TokenManager.clear()
        TokenManager.init(context)
        // The DedeUserID cookie value "1001" is read back as the Long mid 1001.
        assertEquals(1001L, TokenManager.midCache)
        assertTrue(NetworkModule.api.getNavInfo().data!!.isLogin)

        // The clear that takes a context removes the stored cookies too, so the next init finds no
        // login.
        TokenManager.clear(context)
        TokenManager.init(context)
        assertFalse(TokenManager.isLoggedIn)
        assertFalse(NetworkModule.api.getNavInfo().data!!.isLogin)
    }

    @Test
    fun shortLinkLeadsToItsVideo() = runBlocking {
        StandInRule.server
        assertEquals(VideoId("BV1Ab411c7A1"), LaunchRouter.resolveText("看看 https://b23.tv/v101"))
        assertEquals(null, LaunchRouter.resolveText("https://b23.tv/nothing"))
    }
}
