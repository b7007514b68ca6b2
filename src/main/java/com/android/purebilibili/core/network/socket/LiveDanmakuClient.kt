package com.android.purebilibili.core.network.socket

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.brotli.dec.BrotliInputStream
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import java.util.zip.InflaterInputStream

/**
 * A live room's danmaku connection: a WebSocket to the first of the room's danmaku addresses [urls] that
 * takes its auth packet [authBody] (the room id, the token of the danmaku info, protocol version
 * [LIVE_DANMAKU_AUTH_PROTOCOL_VERSION]), in the site's packet framing (a 16-byte header: packet length,
 * header length, protocol version, operation, sequence; versions 2 and 3 carry zlib and brotli compressed
 * packets). Every command received (DANMU_MSG, SUPER_CHAT_MESSAGE ...) goes to [messageFlow] as its JSON
 * object; the heartbeat replies give [popularity]. Silence for two heartbeat periods reconnects.
 */
class LiveDanmakuClient(
    private val scope: CoroutineScope,
    private val urls: List<String>,
    private val authBody: String,
    // Its own client: the danmaku hosts come from the room's danmaku info, not from the API hosts.
    private val httpClient: OkHttpClient = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).build(),
) {
    private val _messageFlow = MutableSharedFlow<JSONObject>(extraBufferCapacity = 512)
    val messageFlow: SharedFlow<JSONObject> = _messageFlow.asSharedFlow()
    val popularity = MutableStateFlow(0L)

    @Volatile private var socket: WebSocket? = null
    @Volatile var lastPacketAt = 0L
        private set
    private var heartbeatJob: Job? = null

    /** Joins the room at the first address that accepts the auth packet; false when none does. */
    suspend fun connect(): Boolean {
        for (url in urls) {
            if (open(url)) {
                if (heartbeatJob == null) heartbeatJob = scope.launch { heartbeat() }
                return true
            }
        }
        return false
    }

    fun close() {
        heartbeatJob?.cancel()
        socket?.close(1000, null)
        socket = null
    }

    private suspend fun open(url: String): Boolean {
        val authed = CompletableDeferred<Boolean>()
        val ws = httpClient.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send(encodePacket(OP_AUTH, authBody.toByteArray()).toByteString())
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                lastPacketAt = System.currentTimeMillis()
                for ((op, body) in decodePackets(bytes.toByteArray())) when (op) {
                    OP_AUTH_REPLY -> authed.complete(runCatching { JSONObject(String(body)).optInt("code", -1) == 0 }.getOrDefault(false))
                    OP_HEARTBEAT_REPLY -> if (body.size >= 4) popularity.value = ByteBuffer.wrap(body).int.toLong()
                    OP_MESSAGE -> runCatching { JSONObject(String(body, Charsets.UTF_8)) }.getOrNull()?.let { _messageFlow.tryEmit(it) }
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                authed.complete(false)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                authed.complete(false)
            }
        })
        val joined = withTimeoutOrNull(AUTH_TIMEOUT_MS) { authed.await() } == true
        if (joined) socket = ws else ws.cancel()
        return joined
    }

    private suspend fun heartbeat() {
        while (scope.isActive) {
            when (healthAction(System.currentTimeMillis(), lastPacketAt)) {
                LiveDanmakuHealthAction.KEEP_ALIVE -> socket?.send(encodePacket(OP_HEARTBEAT, ByteArray(0)).toByteString())
                LiveDanmakuHealthAction.RECONNECT -> {
                    socket?.cancel()
                    socket = null
                    connect()
                }
            }
            delay(HEARTBEAT_MS)
        }
    }

    companion object {
        const val OP_HEARTBEAT = 2
        const val OP_HEARTBEAT_REPLY = 3
        const val OP_MESSAGE = 5
        const val OP_AUTH = 7
        const val OP_AUTH_REPLY = 8
        const val HEARTBEAT_MS = 30_000L
        const val AUTH_TIMEOUT_MS = 10_000L

        /** Keep alive while a packet came within two heartbeat periods (each heartbeat is answered), else reconnect. */
        fun healthAction(now: Long, lastPacketAt: Long): LiveDanmakuHealthAction =
            if (now - lastPacketAt > 2 * HEARTBEAT_MS) LiveDanmakuHealthAction.RECONNECT else LiveDanmakuHealthAction.KEEP_ALIVE

        fun encodePacket(op: Int, body: ByteArray, version: Int = 1): ByteArray =
            ByteBuffer.allocate(16 + body.size).putInt(16 + body.size).putShort(16).putShort(version.toShort())
                .putInt(op).putInt(1).put(body).array()

        /** The (operation, body) pairs of [data], compressed batches (versions 2 and 3) opened. */
        fun decodePackets(data: ByteArray): List<Pair<Int, ByteArray>> {
            val out = ArrayList<Pair<Int, ByteArray>>()
            val buf = ByteBuffer.wrap(data)
            var offset = 0
            while (offset + 16 <= data.size) {
                val length = buf.getInt(offset)
                val headerLength = buf.getShort(offset + 4).toInt()
                if (length < headerLength || offset + length > data.size) break
                val version = buf.getShort(offset + 6).toInt()
                val op = buf.getInt(offset + 8)
                val body = data.copyOfRange(offset + headerLength, offset + length)
                when (version) {
                    2 -> out += decodePackets(InflaterInputStream(body.inputStream()).use { it.readBytes() })
                    3 -> out += decodePackets(BrotliInputStream(body.inputStream()).use { stream ->
                        ByteArrayOutputStream().also { stream.copyTo(it) }.toByteArray()
                    })
                    else -> out += op to body
                }
                offset += length
            }
            return out
        }
    }
}
