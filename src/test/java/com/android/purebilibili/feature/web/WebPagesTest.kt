/*
 * Opens two routes through SettingsPages and inspects the resulting activity. The web route, given
 * a URL on the StandInRule server and a title, must show the title, load exactly that URL into a
 * WebView and enable JavaScript. The open-source-licences route must show its heading and list a
 * component by name. find walks the decor view depth-first to reach the WebView inside the
 * composed hierarchy.
 */
package com.android.purebilibili.feature.web

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The web route opens the tree's WebViewScreen on its address; the licences route lists the components. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebPagesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val pages = SettingsPages(context)

    /**
     * Depth-first search that checks the view itself before its children in index order, and
     * returns the first WebView found or null when the tree holds none.
     */
    private fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    @Test
    fun webRouteLoadsItsAddressUnderItsTitle() {
        // The property is read only for its side effect, ahead of base being used to form the page
        // address.
        StandInRule.server
        val url = StandInRule.base + "/blackboard/activity.html"
        // Both query values are encoded so the page URL's own slashes and colon stay inside the
        // url parameter.
        val shown = pages.open("web?url=${Uri.encode(url)}&title=${Uri.encode("活动页")}")
        pages.idle()
        // The failure message lists every text on screen, so a miss shows what was drawn instead.
        assertTrue(pages.texts(pages.root(shown)).toString(), pages.hasText(pages.root(shown), "活动页"))
        val web = find(shown.get().window.decorView)!!
        // lastLoadedUrl on Robolectric's WebView shadow records the address handed to loadUrl.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
    }

    @Test
    fun licencesRouteListsTheComponents() {
        val shown = pages.open("open_source_licenses")
        pages.idle()
        assertTrue(pages.hasText(pages.root(shown), "开源许可证"))
        assertTrue(pages.hasText(pages.root(shown), "Media3 ExoPlayer"))
    }
}
