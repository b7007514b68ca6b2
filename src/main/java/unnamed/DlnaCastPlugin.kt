/*
 * Casts a stream to a UPnP media renderer on the local network. discover sends an SSDP search,
 * reads each reply's LOCATION and USN headers, loads that device's service description and caches
 * it by USN. startSession looks up the cached service, or loads it again from the route's
 * location, then sets the transport URI, starts playback and publishes a new playback state.
 * Because discover and startSession share the cache, a route found by discover starts without a
 * second fetch; release clears both the cache and the state.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import org.fourthline.cling.model.action.ActionInvocation
import org.fourthline.cling.model.message.UpnpResponse
import org.fourthline.cling.model.meta.Service
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.SocketTimeoutException
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

/**
 * The DLNA cast plug-in: finds media renderers with an SSDP search and hands one the stream with the
 * AVTransport actions SetAVTransportURI and Play (cling's callbacks).
 */
class DlnaCastPlugin : PlaybackController2 {
    /**
     * Starts as the default CastPlaybackState. A successful startSession replaces it, and release
     * resets it.
     */
    private val state = MutableStateFlow(CastPlaybackState())
    /**
     * discover fills this map, keyed by route id, and startSession reads from it.
     */
    private val services = ConcurrentHashMap<String, Service>()

    override val playbackState: StateFlow<CastPlaybackState>
        get() = state

    override fun attach(context: Context) {}

    override fun release() {
        services.clear()
        state.value = CastPlaybackState()
    }

    /**
     * Sends one M-SEARCH for media renderers to the SSDP group (the `purebilibili.ssdp.address` setting, host:port,
     * points it elsewhere) and lists, by unique name, each device that answers within [timeoutMs] with an AVTransport service.
     */
    suspend fun discover(timeoutMs: Int = 2000): List<CastRoute> = withContext(Dispatchers.IO) {
        val target = System.getProperty(SSDP_PROPERTY, "239.255.255.250:1900")
        // The target is split at its last colon, so it must end in a numeric port; otherwise toInt
        // throws NumberFormatException, which discover does not catch.
        val group = InetSocketAddress(target.substringBeforeLast(':'), target.substringAfterLast(':').toInt())
        // MX: 1 asks renderers to reply within one second, and ST limits the replies to media
        // renderer devices.
        val search = "M-SEARCH * HTTP/1.1\r\nHOST: $target\r\nMAN: \"ssdp:discover\"\r\nMX: 1\r\nST: $RENDERER\r\n\r\n".toByteArray()
        val routes = LinkedHashMap<String, CastRoute>()
        DatagramSocket().use { socket ->
            socket.send(DatagramPacket(search, search.size, group))
            // Each receive waits only for the time left before the deadline. With the 2000 ms
            // default and a reply at 1500 ms, the next wait is about 500 ms.
            val end = System.currentTimeMillis() + timeoutMs
            val buffer = ByteArray(2048)
            while (true) {
                val left = end - System.currentTimeMillis()
                if (left <= 0) break
                socket.soTimeout = left.toInt()
                val packet = DatagramPacket(buffer, buffer.size)
                // A timeout ends the search, and replies that arrive after it are ignored.
                try { socket.receive(packet) } catch (e: SocketTimeoutException) { break }
                // Header names are upper-cased so that matching ignores the renderer's casing.
                // Lines with no colon, or with a colon at position 0, are dropped, and a repeated
                // header keeps its last value.
                val headers = String(packet.data, 0, packet.length).split("\r\n").mapNotNull { line ->
                    line.indexOf(':').takeIf { it > 0 }?.let { line.substring(0, it).trim().uppercase() to line.substring(it + 1).trim() }
                }.toMap()
                val location = headers["LOCATION"] ?: continue
                // Without a USN header, the location serves as the route id. A device that is
                // already listed is skipped before its description is fetched again.
                val usn = headers["USN"] ?: location
                if (usn in routes) continue
                // A reply whose description fails to load, or loads as null, is skipped.
                val service = runCatching { Service.read(URL(location)) }.getOrNull() ?: continue
                services[usn] = service
                routes[usn] = CastRoute(usn, service.deviceName, location)
            }
        }
        // Routes come back in the order their first replies arrived.
        routes.values.toList()
    }

    override suspend fun startSession(context: Context, route: CastRoute, mediaInfo: CastMediaInfo): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                // A route missing from the cache, for example after release, loads its description
                // from the route's location.
                val service = services[route.id] ?: Service.read(URL(route.location)) ?: throw IllegalStateException("设备不支持投屏")
                var error: String? = null
                // run() is called directly here. A failure stores its message in error, which is
                // checked once run returns.
                object : SetAVTransportURI(service, mediaInfo.mediaUrl, "") {
                    override fun success(invocation: ActionInvocation) {}
                    override fun failure(invocation: ActionInvocation, operation: UpnpResponse?, defaultMsg: String) {
                        error = defaultMsg
                    }
                }.run()
                // A failed URI setup makes the Result a failure, and Play is never sent.
                error?.let { throw IllegalStateException(it) }
                CastPlayCallback(service).run()
                // The state is published only after both actions have run. The media's start
                // position is reported, and the last flag is true unless the stream is live.
                state.value = CastPlaybackState(true, route.name, mediaInfo.title, true, false, mediaInfo.startPositionMs, 0L, 0L, !mediaInfo.isLive)
            }
        }

    companion object {
        const val SSDP_PROPERTY = "purebilibili.ssdp.address"
        private const val RENDERER = "urn:schemas-upnp-org:device:MediaRenderer:1"
    }
}
