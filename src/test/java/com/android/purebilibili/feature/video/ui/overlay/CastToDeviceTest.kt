/*
 * Tests casting from the video page to a DLNA renderer that the test emulates on loopback. A UDP
 * socket answers SSDP M-SEARCH datagrams with a LOCATION that points at a local HTTP server. That
 * server serves a device description naming an AVTransport control URL and records every SOAP
 * action posted to it. Construction points DlnaCastPlugin's discovery at that socket through a
 * system property, and stop resets the property, both servers and the playback order. One test
 * drives the whole page through SettingsPages; the other calls castToDevice directly with a
 * PageState holder and a device that answers 500.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.CastRoute
import unnamed.DlnaCastPlugin
import unnamed.PlaybackController2
import unnamed.PlaybackOrder
import unnamed.SettingsManager
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections
import kotlin.concurrent.thread

/** Casting from the video page to a DLNA renderer that the test runs on this machine (an SSDP answer and a UPnP HTTP device). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the video page's player icons are drawn into bitmaps
class CastToDeviceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Each entry is the SOAP action name (the text after '#', quotes stripped), a space, then the
     * request body, so tests compare actions by substringBefore(' '). It is synchronized because
     * the server's thread appends while the test thread reads.
     */
    private val actions = Collections.synchronizedList(mutableListOf<String>())
    /**
     * When true, the control endpoint answers 500, which aRefusingDeviceLeavesNoSessionAndTellsWhy
     * expects to end in a failure toast.
     */
    private var refuse = false
    /**
     * Port 0 lets the system pick a free port; it is read back through http.address.port when the
     * SSDP answer builds its LOCATION.
     */
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/description.xml") { ex ->
            val body = ("<root><device><friendlyName>Living room TV</friendlyName><serviceList><service>" +
                "<serviceType>urn:schemas-upnp-org:service:AVTransport:1</serviceType><controlURL>/avt/control</controlURL>" +
                "</service></serviceList></device></root>").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        createContext("/avt/control") { ex ->
            actions += ex.requestHeaders.getFirst("SOAPACTION").substringAfter('#').trim('"') + " " + ex.requestBody.readBytes().decodeToString()
            // A length of -1 tells HttpServer there is no response body; close then ends the
            // exchange.
            ex.sendResponseHeaders(if (refuse) 500 else 200, -1); ex.close()
        }
        start()
    }
    /**
     * The thread is a daemon so it cannot keep the JVM alive. Closing the socket in stop makes
     * receive throw, which runCatching swallows, ending the loop.
     */
    private val ssdp = DatagramSocket(0, InetAddress.getByName("127.0.0.1")).also { socket ->
        thread(isDaemon = true) {
            val buffer = ByteArray(2048)
            runCatching {
                while (true) {
                    val p = DatagramPacket(buffer, buffer.size).also { socket.receive(it) }
                    // Datagrams other than searches get no answer.
                    if (!String(p.data, 0, p.length).startsWith("M-SEARCH")) continue
                    val answer = ("HTTP/1.1 200 OK\r\nST: urn:schemas-upnp-org:device:MediaRenderer:1\r\nUSN: uuid:tv-1::urn:schemas-upnp-org:device:MediaRenderer:1\r\n" +
                        "LOCATION: http://127.0.0.1:${http.address.port}/description.xml\r\n\r\n").toByteArray()
                    // The answer goes back to the sender's own address, so the plugin's discovery
                    // receives it on the socket it searched from.
                    socket.send(DatagramPacket(answer, answer.size, p.socketAddress))
                }
            }
        }
    }

    init {
        // Evaluated only for the side effects of reaching it; the value is discarded.
        StandInRule.server
        // The property is given as host:port, so the plugin's discovery queries reach the local
        // responder above.
        System.setProperty(DlnaCastPlugin.SSDP_PROPERTY, "127.0.0.1:${ssdp.localPort}")
    }

    @After
    fun stop() {
        // Undoes the STOP_AFTER_CURRENT that the page test sets, so later tests do not inherit it.
        runBlocking { SettingsManager.setPlaybackOrder(app, PlaybackOrder.CONTINUE_CURRENT_LOGIC) }
        ssdp.close(); http.stop(0); System.clearProperty(DlnaCastPlugin.SSDP_PROPERTY)
    }

    /**
     * Holds the page state that castToDevice writes. The dialog starts shown so a test can see the
     * cast close it.
     */
    private class PageState {
        val showCastDialog = mutableStateOf(true)
        val activeCastPlugin = mutableStateOf<PlaybackController2?>(null)
        val activeCastRoute = mutableStateOf<CastRoute?>(null)
        val lastCastMediaSignature = mutableStateOf<CastMediaSourceSignature?>(null)
        val lastCastMediaUrl = mutableStateOf<String?>(null)
    }

    /**
     * The same three numbers go both to the call and to its CastMediaSourceSignature; runBlocking
     * returns only after castToDevice finishes, so assertions see its final state.
     */
    private fun cast(plugin: DlnaCastPlugin, route: CastRoute, player: Player, page: PageState) = runBlocking {
        castToDevice(app, 101L, 5001L, 80, "", "Cooking noodles at home", "Up", plugin, route, player,
            CastMediaSourceSignature(101L, 5001L, 80), page.showCastDialog, page.activeCastPlugin, page.activeCastRoute,
            page.lastCastMediaSignature, page.lastCastMediaUrl)
    }

    @Test
    fun theVideoPagesCastEntryFindsTheRendererAndHandsItTheVideosStream() {
        // the 1-s part would end while the device is sought and the page go on to the next part, leaving the cast
        runBlocking { SettingsManager.setPlaybackOrder(app, PlaybackOrder.STOP_AFTER_CURRENT) }
        val pages = SettingsPages(app)
        val controller = pages.open("video/BV1Ab411c7A1?cid=0&cover=")
        pages.await("the page loaded", 15_000) { pages.hasText(pages.root(controller), "投屏") }
        pages.click(controller, "投屏")
        pages.await("the renderer listed", 15_000) { pages.hasText(pages.root(controller), "Living room TV") }
        pages.click(controller, "Living room TV")
        pages.await("the session", 15_000) { pages.hasText(pages.root(controller), "投屏中 · Living room TV") }

        // The device got the page's progressive stream from the API stand-in (its media path of page 5001), then Play.
        assertEquals(listOf("SetAVTransportURI", "Play"), actions.map { it.substringBefore(' ') })
        assertTrue(actions[0], actions[0].contains(":" + StandInRule.base.substringAfterLast(':') + "/media/5001.wav</CurrentURI>"))
        assertEquals("已发送投屏指令", ShadowToast.getTextOfLatestToast())
        controller.pause().stop().destroy()
    }

    @Test
    fun aRefusingDeviceLeavesNoSessionAndTellsWhy() {
        refuse = true
        val plugin = DlnaCastPlugin()
        // single() fails the test if discovery within the 1000 budget finds no renderer or more
        // than one.
        val route = runBlocking { plugin.discover(1000) }.single()
        val player = ExoPlayer.Builder(app).build().apply { playWhenReady = true }
        val page = PageState()

        cast(plugin, route, player, page)

        // The refused SetAVTransportURI is the only action sent; no Play follows.
        assertEquals(listOf("SetAVTransportURI"), actions.map { it.substringBefore(' ') })
        assertFalse(page.showCastDialog.value)
        // The local player keeps playWhenReady, and no plugin, media URL or active playback is
        // kept.
        assertTrue(player.playWhenReady)
        assertNull(page.activeCastPlugin.value)
        assertNull(page.lastCastMediaUrl.value)
        assertFalse(plugin.playbackState.value.active)
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("投屏失败：Error: 500"))
        player.release()
    }
}
