/*
 * Builds a video route with a cover URL that has its own query and parses it back with
 * android.net.Uri, checking that the path, cid and whole cover survive. Left unencoded, the
 * cover's & would split h=2 off as a separate parameter.
 */
package com.android.purebilibili.navigation

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoRouteTest {
    @Test
    fun coverUrlStaysOneQueryValue() {
        val cover = "http://127.0.0.1/cover.jpg?w=1&h=2"
        val route = VideoRoute.createRoute("BV1xx411c7mD", 42L, cover)
        val uri = Uri.parse("app://host/$route")
        assertEquals("/video/BV1xx411c7mD", uri.path)
        assertEquals("42", uri.getQueryParameter("cid"))
        assertEquals(cover, uri.getQueryParameter("cover"))
    }
}
