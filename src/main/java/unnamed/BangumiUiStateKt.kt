/*
 * Collects standalone helpers used across the app: protobuf-style decoders, codec, theme, language
 * and deep-link resolvers, digit writers and parsers over Jetty buffers, a compact chained hash
 * table, rounded-polygon building, script-value conversions and checks, WorkManager cancellation,
 * and trie and file-tree walks. Most functions are pure and take all their input as parameters.
 * The only shared mutable state in use is the instant-app cache, read and written only by the
 * synchronized isInstantApp. The hash-table helpers createTable, tableGet, tableSet, maskCombine
 * and removeEntry must all agree on one bucket and entry encoding.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.DependencyDao
import androidx.work.impl.model.WorkSpecDao
import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.data.model.response.BangumiEpisode
import com.android.purebilibili.feature.settings.SettingsViewModel
import dev.chrisbanes.haze.HazeState
import org.eclipse.jetty.io.AbstractBuffer
import org.eclipse.jetty.io.Buffer
import org.eclipse.jetty.io.BufferCache
import java.io.IOException
import java.net.URI
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import org.eclipse.jetty.util.log.Log as JettyLog

/**
 * Application context whose instant-app result is held in cachedIsInstantApp; isInstantApp
 * compares against it by identity, so the pair forms one cache entry.
 */
var cachedContext: Context? = null

var cachedIsInstantApp: Boolean? = null

var stateToken: StateToken? = null

// ASCII "0123456789ABCDEF"
val HEX_DIGITS = byteArrayOf(48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70)

/**
 * Powers of 16 from 16^7 down to 16^0, one per hex digit place of a non-negative Int, most
 * significant first.
 */
val HEX_PLACES = intArrayOf(268435456, 16777216, 1048576, 65536, 4096, 256, 16, 1)

/**
 * Powers of 10 from 10^18 down to 10^0, one per decimal place of a non-negative Long, most
 * significant first.
 */
val DECIMAL_PLACES = longArrayOf(
    1000000000000000000L, 100000000000000000L, 10000000000000000L, 1000000000000000L,
    100000000000000L, 10000000000000L, 1000000000000L, 100000000000L, 10000000000L, 1000000000L, 100000000L,
    10000000L, 1000000L, 100000L, 10000L, 1000L, 100L, 10L, 1L
)

val DEFAULT_STATE_TOKEN = StateToken(25, null, null, null)

/**
 * Grows by roughly four times while small and doubles from 32 on; for example 10 gives 44, 31
 * gives 128 and 32 gives 66.
 */
fun growCapacity(size: Int): Int {
    return (size + 1) * (if (size < 32) 4 else 2)
}

fun normalizeCodec(codec: String?): String? {
    val normalized = codec
        ?.trim()
        ?.lowercase(Locale.ROOT)
        ?.takeIf { it.isNotEmpty() }
        ?: return null
    if (normalized.startsWith("av01")) {
        return "av01"
    }
    if (normalized.startsWith("avc") || normalized.startsWith("h264")) {
        return "avc1"
    }
    if (normalized.startsWith("hev") || normalized.startsWith("hvc")) {
        return "hev1"
    }
    return normalized.substringBefore('.')
}

/**
 * Reads a protobuf-style message in which each tag carries the field number in its upper bits and
 * the wire type in its low three bits. Field 1 is code, 2 is text and 3 is value. Other fields are
 * skipped by wire type. Any exception stops the loop but keeps the fields read so far, so
 * truncated input still returns a partly filled entry with defaults for the rest.
 */
fun parseTextEntry(data: ByteArray): ProtoTextEntry {
    var text = ""
    var code = 0
    var value = 0
    try {
        val reader = ProtoReader(data)
        while (!reader.isAtEnd()) {
            val tag = reader.readVarint().toInt()
            val wireType = tag and 7
            when (tag ushr 3) {
                1 -> code = reader.readVarint().toInt()
                2 -> text = reader.readString()
                3 -> value = reader.readVarint().toInt()
                else -> reader.skipField(wireType)
            }
        }
    } catch (e: Exception) {
    }
    return ProtoTextEntry(code, text, value)
}

/**
 * Uses the same tag layout and exception handling as parseTextEntry, but keeps fields 1 and 2 as
 * full Longs. Both stay 0 when absent.
 */
fun parseLongPair(data: ByteArray): ProtoLongPair {
    var firstValue = 0L
    var secondValue = 0L
    try {
        val reader = ProtoReader(data)
        while (!reader.isAtEnd()) {
            val tag = reader.readVarint().toInt()
            val wireType = tag and 7
            when (tag ushr 3) {
                1 -> firstValue = reader.readVarint()
                2 -> secondValue = reader.readVarint()
                else -> reader.skipField(wireType)
            }
        }
    } catch (e: Exception) {
    }
    return ProtoLongPair(firstValue, secondValue)
}

/**
 * Decodes fields 1 to 20 of a danmaku settings message. Boolean fields count any non-zero varint
 * as true, and fields 11, 13 and 14 are read with readFloat. The defaults here (enabled, AI on,
 * opacity and scales 1.0) hold for every field that is missing, or that comes after the point
 * where decoding failed.
 */
fun parseDanmakuConfig(data: ByteArray): DanmakuConfig {
    var fontFamily = ""
    var drawType = ""
    var opacity = 1.0f
    var speedScale = 1.0f
    var fontScale = 1.0f
    var enabled = true
    var aiEnabled = true
    var aiLevel = 0
    var blockTop = false
    var blockScroll = false
    var blockBottom = false
    var blockColor = false
    var blockSpecial = false
    var preventShade = false
    var mask = false
    var area = 0
    var screenSync = false
    var speedSync = false
    var bold = false
    var fontBorder = 0
    try {
        val reader = ProtoReader(data)
        while (!reader.isAtEnd()) {
            val tag = reader.readVarint().toInt()
            val wireType = tag and 7
            when (tag ushr 3) {
                1 -> enabled = reader.readVarint() != 0L
                2 -> aiEnabled = reader.readVarint() != 0L
                3 -> aiLevel = reader.readVarint().toInt()
                4 -> blockTop = reader.readVarint() != 0L
                5 -> blockScroll = reader.readVarint() != 0L
                6 -> blockBottom = reader.readVarint() != 0L
                7 -> blockColor = reader.readVarint() != 0L
                8 -> blockSpecial = reader.readVarint() != 0L
                9 -> preventShade = reader.readVarint() != 0L
                10 -> mask = reader.readVarint() != 0L
                11 -> opacity = reader.readFloat()
                12 -> area = reader.readVarint().toInt()
                13 -> speedScale = reader.readFloat()
                14 -> fontScale = reader.readFloat()
                15 -> screenSync = reader.readVarint() != 0L
                16 -> speedSync = reader.readVarint() != 0L
                17 -> fontFamily = reader.readString()
                18 -> bold = reader.readVarint() != 0L
                19 -> fontBorder = reader.readVarint().toInt()
                20 -> drawType = reader.readString()
                else -> reader.skipField(wireType)
            }
        }
    } catch (e: Exception) {
    }
    return DanmakuConfig(
        enabled, aiEnabled, aiLevel, blockTop, blockScroll, blockBottom, blockColor, blockSpecial,
        preventShade, mask, opacity, area, speedScale, fontScale, screenSync, speedSync, fontFamily, bold,
        fontBorder, drawType
    )
}

/**
 * The language is saved first, and this suspends until the save returns. Only then is content
 * refreshed and the locale applied, so a failing save stops both later steps.
 */
suspend fun applyLanguageSelection(
    language: AppLanguage,
    saveLanguage: suspend (AppLanguage) -> Unit,
    applyContentRefresh: (AppLanguage) -> Unit,
    applyLocale: () -> Unit
) {
    saveLanguage(language)
    applyContentRefresh(language)
    applyLocale()
}

/**
 * Writes value as signed decimal ASCII into the buffer, using the first ten HEX_DIGITS as decimal
 * digits. Places above the first non-zero digit are skipped, and zero digits after it are written,
 * so 1005 writes "1", then "0" for the hundreds and tens, then "5".
 */
fun putDecLong(buffer: Buffer, value: Long) {
    val target = buffer as AbstractBuffer
    var remaining = value
    if (remaining < 0L) {
        target.put(45.toByte())
        if (remaining == Long.MIN_VALUE) {
            // Long.MIN_VALUE cannot be negated; write its leading '9' and continue with the rest
            target.put(57.toByte())
            remaining = 223372036854775808L
        } else {
            remaining = -remaining
        }
    }
    // Single-digit values, 0 included, take this shortcut because the place loop would write
    // nothing for 0.
    if (remaining < 10L) {
        target.put(HEX_DIGITS[remaining.toInt()])
        return
    }
    var started = false
    for (place in 0 until 19) {
        val scale = DECIMAL_PLACES[place]
        if (remaining < scale) {
            if (started) {
                target.put(48.toByte())
            }
        } else {
            val digit = remaining / scale
            target.put(HEX_DIGITS[digit.toInt()])
            remaining -= digit * DECIMAL_PLACES[place]
            started = true
        }
    }
}

/**
 * Writes value as sign and magnitude in upper-case hex, not as two's complement, so -255 becomes
 * "-FF". For 496, place 256 gives "1" with 240 left, place 16 gives "F" with 0 left, and place 1
 * writes "0", which gives "1F0".
 */
fun putHexInt(value: Int, buffer: Buffer) {
    val target = buffer as AbstractBuffer
    var remaining = value
    if (remaining < 0) {
        target.put(45.toByte())
        if (remaining == Int.MIN_VALUE) {
            // "-80000000"
            target.put(56.toByte())
            repeat(7) { target.put(48.toByte()) }
            return
        }
        remaining = -remaining
    }
    if (remaining < 16) {
        target.put(HEX_DIGITS[remaining])
        return
    }
    var started = false
    for (place in 0 until 8) {
        val scale = HEX_PLACES[place]
        if (remaining < scale) {
            if (started) {
                target.put(48.toByte())
            }
        } else {
            val digit = remaining / scale
            target.put(HEX_DIGITS[digit])
            remaining -= digit * HEX_PLACES[place]
            started = true
        }
    }
}

/**
 * Unlinks one entry from a chained hash table. The bucket array holds 1-based entry indexes, with
 * 0 meaning an empty bucket. Each entries slot packs the key's high hash bits outside mask and the
 * 1-based index of the next entry inside mask. Returns the 0-based index of the removed entry, or
 * -1 when none matches. The keys, values and entries slots are not cleared here.
 */
fun removeEntry(
    key: Any?,
    value: Any?,
    mask: Int,
    table: Any,
    entries: IntArray,
    keys: Array<Any?>,
    values: Array<Any?>?
): Int {
    // The key hash is mixed by multiply, rotate and multiply so that the low bits used for the
    // bucket depend on every input bit. A null key hashes as 0.
    val hash = Integer.rotateLeft((key?.hashCode() ?: 0) * -0x3361d2af, 15) * 0x1b873593
    val tableIndex = hash and mask
    var next = tableGet(tableIndex, table)
    if (next == 0) {
        return -1
    }
    // Bits above the bucket index are compared first as a cheap filter before the key equals
    // check. With mask 7, only bits 3 and up take part.
    val hashPrefix = hash and mask.inv()
    var lastEntryIndex = -1
    while (true) {
        val entryIndex = next - 1
        val entry = entries[entryIndex]
        // A null values array means matching is done on the key alone; otherwise the stored value
        // must match too.
        if ((entry and mask.inv()) == hashPrefix && key == keys[entryIndex] &&
            (values == null || value == values[entryIndex])
        ) {
            val newNext = entry and mask
            // Removing the chain head rewrites the bucket slot. Removing a later entry rewrites
            // only the low mask bits of its predecessor and keeps that entry's hash prefix.
            if (lastEntryIndex == -1) {
                tableSet(tableIndex, newNext, table)
            } else {
                entries[lastEntryIndex] = maskCombine(entries[lastEntryIndex], newNext, mask)
            }
            return entryIndex
        }
        val following = entry and mask
        if (following == 0) {
            return -1
        }
        lastEntryIndex = entryIndex
        next = following
    }
}

/**
 * A null code, or one that no AppLanguage has, falls back to FOLLOW_SYSTEM.
 */
fun resolveAppLanguage(code: Int?): AppLanguage {
    return AppLanguage.entries.firstOrNull { code != null && it.code == code } ?: AppLanguage.FOLLOW_SYSTEM
}

/**
 * Falls back to the first episode when the id is absent, and also when the list is empty, so
 * callers must still check bounds before indexing.
 */
fun findEpisodeIndex(episodeId: Long, episodes: List<BangumiEpisode>): Int {
    val index = episodes.indexOfFirst { it.id == episodeId }
    return index.takeIf { it >= 0 } ?: 0
}

fun isAv1Enabled(unsupportedCodecs: Set<String>, preferAv1: Boolean): Boolean {
    return preferAv1 && !unsupportedCodecs.contains("av01")
}

/**
 * A preferred codec that normalizes to non-null always wins, even if it is listed as unsupported.
 * Otherwise the fallback is normalized, with "hev1" used when it is blank. An "av01" fallback
 * gives "avc1" when AV1 is unsupported; for example, null, "av01.0.08M" and {"av01"} give "avc1".
 */
fun resolveVideoCodec(preferredCodec: String?, fallbackCodec: String, unsupportedCodecs: Set<String>): String {
    val preferred = normalizeCodec(preferredCodec)
    if (preferred != null) {
        return preferred
    }
    val fallback = normalizeCodec(fallbackCodec) ?: "hev1"
    return if (unsupportedCodecs.contains("av01") && fallback == "av01") "avc1" else fallback
}

/**
 * Only the MD3 preset can reach a Material or MIUIX style; every other preset, and MD3 with any
 * other variant, gives IOS.
 */
fun resolveNativeTheme(preset: UiPreset, variant: AndroidNativeVariant): ThemeStyle {
    return when {
        preset == UiPreset.MD3 && variant == AndroidNativeVariant.MATERIAL3 -> ThemeStyle.MATERIAL_DEFAULT
        preset == UiPreset.MD3 && variant == AndroidNativeVariant.MIUIX -> ThemeStyle.MIUIX_NATIVE
        else -> ThemeStyle.IOS
    }
}

fun resolveDesignStyle(preset: UiPreset, variant: AndroidNativeVariant): DesignStyle {
    return if (preset == UiPreset.MD3) DesignStyle.MD3 else DesignStyle.IOS
}

/**
 * Unlike resolveNativeTheme, any preset other than IOS, and MD3 without the MIUIX variant, falls
 * to MATERIAL3.
 */
fun resolveThemeBridge(preset: UiPreset, variant: AndroidNativeVariant): DesignSystem {
    return when {
        preset == UiPreset.IOS -> DesignSystem.IOS
        preset == UiPreset.MD3 && variant == AndroidNativeVariant.MIUIX -> DesignSystem.MIUIX_BRIDGED
        else -> DesignSystem.MATERIAL3
    }
}

/**
 * Checks run in priority order: loading, then pulled past 1 and not yet triggered, then any pull
 * at all. For example, progress 1.2 gives the release hint before the trigger and the pull hint
 * after it, and progress 0 while idle gives an empty string.
 */
fun getRefreshHint(progress: Float, isLoading: Boolean, isTriggered: Boolean): String {
    if (isLoading) return "正在刷新..."
    if (!(progress < 1f) && !isTriggered) return "松手刷新"
    if (progress > 0f) return "下拉刷新..."
    return ""
}

/**
 * Classifies a raw link. Music-detail pages on music.bilibili.com give Empty whatever the scheme.
 * The app schemes give Unsupported when deep links are off; otherwise they give Converted when
 * DeepLinkParser yields a navigable target, or Link to a mobile web page built by hand. Other
 * input is Converted when the parser gives any result, and Empty when it gives null.
 */
fun parseDeepLink(rawInput: String, deepLinkEnabled: Boolean): DeepLinkResult {
    val normalizedInput = rawInput.trim()
    val lowercaseInput = normalizedInput.lowercase(Locale.ROOT)
    val isBiliScheme = lowercaseInput.startsWith("bilibili://") || lowercaseInput.startsWith("bili://")

    // A string that java.net.URI rejects skips the music-host check and continues with the scheme
    // handling.
    val uri = runCatching { URI(normalizedInput.trim()) }.getOrNull()
    if (uri != null) {
        val path = uri.path
        val pathSegments = if (path != null) {
            path.split("/").filter { !it.isBlank() }
        } else {
            emptyList()
        }
        val host = uri.host
        if (host != null && host.equals("music.bilibili.com", ignoreCase = true) &&
            pathSegments.contains("music-detail")
        ) {
            return DeepLinkResult.Empty
        }
    }

    if (isBiliScheme) {
        if (!deepLinkEnabled) {
            return DeepLinkResult.Unsupported
        }
        val parsedLink = DeepLinkParser.parse(rawInput)
        if (parsedLink is NavigableLinkTarget) {
            return DeepLinkResult.Converted(parsedLink)
        }
        var webUrl: String? = null
        val trimmedInput = rawInput.trim()
        val linkBody = when {
            trimmedInput.startsWith("bilibili://", ignoreCase = true) -> trimmedInput.substring("bilibili://".length)
            trimmedInput.startsWith("bili://", ignoreCase = true) -> trimmedInput.substring("bili://".length)
            else -> null
        }
        if (linkBody != null) {
            val linkPath = linkBody.substringBefore("?").trim('/')
            if (!linkPath.isBlank()) {
                val segments = linkPath.split("/").filter { !it.isBlank() }
                if (segments.isNotEmpty()) {
                    val host = segments.first()
                    Log.d("WebViewScreen", "\uD83D\uDD17 Converting deep link: host=" + host + ", segments=" + segments)
                    when (host) {
                        "bangumi" -> {
                            if (segments.getOrNull(1) == "season") {
                                val seasonId = segments.getOrNull(2)
                                if (seasonId != null) {
                                    webUrl = "https://m.bilibili.com/bangumi/play/ss" + seasonId
                                }
                            }
                        }
                        "live" -> {
                            val roomId = segments.getOrNull(1)
                            if (roomId != null) {
                                webUrl = "https://live.bilibili.com/" + roomId
                            }
                        }
                        "space" -> {
                            val mid = segments.getOrNull(1)
                            if (mid != null) {
                                webUrl = "https://space.bilibili.com/" + mid
                            }
                        }
                        "video" -> {
                            val videoId = segments.getOrNull(1)
                            if (videoId != null) {
                                if (videoId.startsWith("BV")) {
                                    webUrl = "https://m.bilibili.com/video/" + videoId
                                } else {
                                    // Ids that are not BV and are not numbers still become "av"
                                    // plus the raw text. Numeric ids above 10^10 give no URL, so
                                    // the result is Unsupported.
                                    val aid = videoId.toLongOrNull(10)
                                    if (aid != null && aid > 10000000000L) {
                                        Log.w("WebViewScreen", "\u26a0\ufe0f Blocking invalid video ID: " + aid)
                                    } else {
                                        webUrl = "https://m.bilibili.com/video/av" + videoId
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resolvedUrl = webUrl
        return if (resolvedUrl != null) DeepLinkResult.Link(resolvedUrl) else DeepLinkResult.Unsupported
    }

    val parsedLink = DeepLinkParser.parse(rawInput)
    return if (parsedLink != null) DeepLinkResult.Converted(parsedLink) else DeepLinkResult.Empty
}

/**
 * NaN and both infinities fail the bound check and give 0; finite values are clamped, so 1.5 gives
 * 1 and -0.2 gives 0.
 */
fun sanitizeFraction(value: Float): Float {
    if (abs(value) <= Float.MAX_VALUE) {
        return value.coerceIn(0f, 1f)
    }
    return 0f
}

/**
 * Both ends are clamped first. A non-finite fraction is replaced by the clamped end when
 * followsEnd is set, and otherwise by the midpoint; start 0.2 and end 0.8 with a NaN fraction give
 * 0.5.
 */
fun sanitizeRangeSelection(selection: RangeSelection): RangeSelection {
    val start = sanitizeFraction(selection.startFraction)
    val end = sanitizeFraction(selection.endFraction)
    val fraction = selection.fraction
    return selection.copy(
        fraction = if (abs(fraction) <= Float.MAX_VALUE) {
            sanitizeFraction(fraction)
        } else if (selection.followsEnd) {
            end
        } else {
            sanitizeFraction((start + end) / 2f)
        },
        startFraction = start,
        endFraction = end
    )
}

fun isSponsorsRendererVisible(hidden: Boolean): Boolean = !hidden

/**
 * Starts block in the caller's thread without dispatching, inside a ScopedCoroutine that wraps the
 * caller's continuation. The return value is whatever startUndispatched returns.
 */
fun runScoped(block: Function2<Any?, Continuation<Any?>, Any?>, continuation: Continuation<Any?>): Any? {
    val coroutine = ScopedCoroutine(continuation.context, continuation, 1)
    return CommonHelpers.startUndispatched(coroutine, coroutine, block)
}

/**
 * Reads byte and short slots as unsigned, so a stored byte of -1 reads as 255. The table must be
 * one of the three array types made by createTable, or the cast fails.
 */
fun tableGet(index: Int, table: Any): Int {
    if (table is ByteArray) {
        return table[index].toInt() and 0xff
    }
    if (table is ShortArray) {
        return table[index].toInt() and 0xffff
    }
    return (table as IntArray)[index]
}

fun paddingOf(start: Dp, top: Dp, end: Dp = Dp(0f), bottom: Dp = Dp(0f)): EdgePadding {
    return EdgePadding(start, top, end, bottom)
}

/**
 * Narrows entry to the slot type, so a value of 256 stored in a ByteArray reads back as 0.
 */
fun tableSet(index: Int, entry: Int, table: Any) {
    if (table is ByteArray) {
        table[index] = entry.toByte()
        return
    }
    if (table is ShortArray) {
        table[index] = entry.toShort()
        return
    }
    (table as IntArray)[index] = entry
}

/**
 * Builds a closed shape from x,y pairs: each vertex becomes a corner of up to three cubics
 * (flanking curve, arc, flanking curve), and a straight edge cubic joins one corner to the next.
 * Corner cuts are shrunk where two corners would overlap on a shared side. Passing Float.MIN_VALUE
 * for either center coordinate asks for the vertex average as the center.
 */
fun createRoundedPolygon(
    vertices: FloatArray,
    rounding: CornerSpec,
    perVertexRounding: List<CornerSpec?>?,
    centerX: Float,
    centerY: Float
): PolygonResult {
    if (vertices.size < 6) {
        throw IllegalArgumentException("Polygons must have at least 3 vertices")
    }
    if (vertices.size % 2 == 1) {
        throw IllegalArgumentException("The vertices array should have even size")
    }
    if (perVertexRounding != null && perVertexRounding.size * 2 != vertices.size) {
        throw IllegalArgumentException(
            "perVertexRounding list should be either null or the same size as the number of vertices (vertices.size / 2)"
        )
    }
    val corners = ArrayList<List<BezierCubic>>()
    val n = vertices.size / 2
    val roundedCorners = ArrayList<CornerRounder>()
    for (i in 0 until n) {
        val vertexRounding = perVertexRounding?.get(i) ?: rounding
        // Neighbour indexes wrap around, so with n = 4 vertex 0 uses vertex 3 as previous and
        // vertex 1 as next.
        val prevIndex = (i + n - 1) % n * 2
        val nextIndex = (i + 1) % n * 2
        roundedCorners.add(
            CornerRounder(
                FloatPacking.pack(vertices[prevIndex], vertices[prevIndex + 1]),
                FloatPacking.pack(vertices[i * 2], vertices[i * 2 + 1]),
                FloatPacking.pack(vertices[nextIndex], vertices[nextIndex + 1]),
                vertexRounding
            )
        )
    }

    // For every side: how much of the requested round cut and of the smoothing cut fits on it
    val cutAdjusts = (0 until n).map { ix ->
        val nextIx = (ix + 1) % n
        val expectedRoundCut = roundedCorners[ix].roundCut + roundedCorners[nextIx].roundCut
        val expectedCut = roundedCorners[ix].cut() + roundedCorners[nextIx].cut()
        val dx = vertices[ix * 2] - vertices[nextIx * 2]
        val dy = vertices[ix * 2 + 1] - vertices[nextIx * 2 + 1]
        val sideSize = sqrt(dy * dy + dx * dx)
        // Example: side 10, round cuts 3 + 3 and full cuts 6 + 6. The round cuts fit but the full
        // cuts do not, so smoothing is kept at (10 - 6) / (12 - 6) ≈ 0.67. Round cuts of 6 + 6
        // would instead scale by 10/12 with no smoothing.
        if (expectedRoundCut > sideSize) {
            Pair(sideSize / expectedRoundCut, 0f)
        } else if (expectedCut > sideSize) {
            Pair(1f, (sideSize - expectedRoundCut) / (expectedCut - expectedRoundCut))
        } else {
            Pair(1f, 1f)
        }
    }

    for (i in 0 until n) {
        var allowedCuts = FloatArray(2)
        var cutCount = 0
        for (delta in 0 until 2) {
            // delta 0 picks the side from the previous vertex to this one, and delta 1 the side
            // from this vertex to the next one. Each corner is therefore limited by both adjacent
            // sides.
            val (roundCutRatio, cutRatio) = cutAdjusts[(i + n - 1 + delta) % n]
            val roundCut = roundedCorners[i].roundCut * roundCutRatio
            val allowedCut = CutMath.blend(roundedCorners[i].cut(), roundedCorners[i].roundCut, cutRatio, roundCut)
            if (allowedCuts.size < cutCount + 1) {
                allowedCuts = allowedCuts.copyOf(max(cutCount + 1, allowedCuts.size * 3 / 2))
            }
            allowedCuts[cutCount] = allowedCut
            cutCount++
        }
        val corner = roundedCorners[i]
        if (cutCount <= 0) {
            throw IndexOutOfBoundsException("Index must be between 0 and size")
        }
        val allowedCut0 = allowedCuts[0]
        if (cutCount <= 1) {
            throw IndexOutOfBoundsException("Index must be between 0 and size")
        }
        val allowedCut1 = allowedCuts[1]

        val toNext = corner.toNext
        val toPrevious = corner.toPrevious
        val radius = corner.radius
        val point = corner.point
        val minCut = min(allowedCut0, allowedCut1)
        val roundCut = corner.roundCut
        val cornerCubics: List<BezierCubic>
        // Rounding happens only when the requested cut, the allowed cut and the radius all reach
        // 0.0001. Otherwise the corner stays sharp.
        if (!(roundCut < 0.0001f) && !(minCut < 0.0001f) && !(radius < 0.0001f)) {
            val actualRoundCut = min(minCut, roundCut)
            val actualSmoothing0 = corner.smoothingFor(allowedCut0)
            val actualSmoothing1 = corner.smoothingFor(allowedCut1)
            // The radius is scaled by the same ratio as the cut, which keeps the arc tangent to
            // both sides. The circle center lies on the angle bisector at distance sqrt(cut² +
            // radius²) from the vertex.
            val actualRadius = radius * actualRoundCut / roundCut
            val centerDistance = sqrt(actualRoundCut * actualRoundCut + actualRadius * actualRadius)
            val bisector = PointMath.div(PointMath.plus(toPrevious, toNext), 2f)
            val bisectorLength = PointMath.distance(bisector)
            if (!(bisectorLength > 0f)) {
                throw IllegalArgumentException("Can't get the direction of a 0-length vector")
            }
            corner.center = PointMath.plus(point, PointMath.times(PointMath.div(bisector, bisectorLength), centerDistance))
            val circleIntersection0 = PointMath.plus(point, PointMath.times(toPrevious, actualRoundCut))
            val circleIntersection2 = PointMath.plus(point, PointMath.times(toNext, actualRoundCut))
            val flanking0 = CornerRounder.flankingCurve(
                actualRoundCut, actualSmoothing0, corner.point, corner.previousPoint,
                circleIntersection0, circleIntersection2, corner.center, actualRadius
            )
            val flanking2Reversed = CornerRounder.flankingCurve(
                actualRoundCut, actualSmoothing1, corner.point, corner.nextPoint,
                circleIntersection2, circleIntersection0, corner.center, actualRadius
            )
            // The second flanking curve is built from the next side toward the arc. Swapping its
            // anchors and control points reverses it so that the corner runs from previous side to
            // arc to next side.
            val reversedPoints = flanking2Reversed.points
            val flanking2 = ShapeHelpers.cubicOf(
                flanking2Reversed.anchor1X(), flanking2Reversed.anchor1Y(),
                reversedPoints[4], reversedPoints[5], reversedPoints[2], reversedPoints[3],
                reversedPoints[0], reversedPoints[1]
            )

            // Circular arc between the two flanking curves
            val arcCenterX = PointMath.x(corner.center)
            val arcCenterY = PointMath.y(corner.center)
            val startX = flanking0.anchor1X()
            val startY = flanking0.anchor1Y()
            val endX = flanking2.points[0]
            val endY = flanking2.points[1]
            val startDx = startX - arcCenterX
            val startDy = startY - arcCenterY
            val startDirection = ShapeMath.direction(startDx, startDy)
            val endDx = endX - arcCenterX
            val endDy = endY - arcCenterY
            val endDirection = ShapeMath.direction(endDx, endDy)
            val rotatedStart = FloatPacking.pack(-PointMath.y(startDirection), PointMath.x(startDirection))
            val rotatedEnd = FloatPacking.pack(-PointMath.y(endDirection), PointMath.x(endDirection))
            // The sign of the start tangent against the end offset decides the turning direction,
            // which flips the control handles for arcs that bend the other way.
            val clockwise = PointMath.y(rotatedStart) * endDy + PointMath.x(rotatedStart) * endDx >= 0f
            val dot = PointMath.dot(startDirection, endDirection)
            // Nearly equal start and end directions (cosine above 0.999) give a straight cubic,
            // which also avoids dividing by a 1 - dot close to zero.
            val arc = if (dot > 0.999f) {
                ShapeHelpers.cubicOf(
                    startX, startY,
                    ShapeMath.interpolate(startX, endX, 0.33333334f), ShapeMath.interpolate(startY, endY, 0.33333334f),
                    ShapeMath.interpolate(startX, endX, 0.6666667f), ShapeMath.interpolate(startY, endY, 0.6666667f),
                    endX, endY
                )
            } else {
                // This is the standard cubic approximation of a circular arc. For a quarter circle
                // (dot 0), the handle is 4/3·r·(√2 − 1) ≈ 0.552·r.
                val handleRadius = sqrt(startDy * startDy + startDx * startDx) * 4f / 3f
                val oneMinusDot = 1f - dot
                val handleLength = (sqrt(2f * oneMinusDot) - sqrt(1f - dot * dot)) *
                    handleRadius / oneMinusDot * (if (clockwise) 1f else -1f)
                ShapeHelpers.cubicOf(
                    startX, startY,
                    PointMath.x(rotatedStart) * handleLength + startX, PointMath.y(rotatedStart) * handleLength + startY,
                    endX - PointMath.x(rotatedEnd) * handleLength, endY - PointMath.y(rotatedEnd) * handleLength,
                    endX, endY
                )
            }
            cornerCubics = listOf(flanking0, arc, flanking2)
        } else {
            // Too small to round: a degenerate cubic at the vertex itself
            corner.center = point
            val pointX = PointMath.x(point)
            val pointY = PointMath.y(point)
            cornerCubics = listOf(
                ShapeHelpers.cubicOf(
                    pointX, pointY,
                    ShapeMath.interpolate(pointX, pointX, 0.33333334f), ShapeMath.interpolate(pointY, pointY, 0.33333334f),
                    ShapeMath.interpolate(pointX, pointX, 0.6666667f), ShapeMath.interpolate(pointY, pointY, 0.6666667f),
                    pointX, pointY
                )
            )
        }
        corners.add(cornerCubics)
    }

    val features = ArrayList<ShapeFeature>()
    for (i in 0 until n) {
        val prevVertexIndex = (i + n - 1) % n
        val nextVertexIndex = (i + 1) % n
        val currentVertex = FloatPacking.pack(vertices[i * 2], vertices[i * 2 + 1])
        val previousVertex = FloatPacking.pack(vertices[prevVertexIndex * 2], vertices[prevVertexIndex * 2 + 1])
        val nextVertex = FloatPacking.pack(vertices[nextVertexIndex * 2], vertices[nextVertexIndex * 2 + 1])
        val toCurrent = PointMath.minus(currentVertex, previousVertex)
        val toNextVertex = PointMath.minus(nextVertex, currentVertex)
        // The sign of the cross product of the incoming and outgoing side marks the corner convex.
        // For counter-clockwise vertex order, a reflex vertex gives false.
        val convex = PointMath.y(toNextVertex) * PointMath.x(toCurrent) -
            PointMath.x(toNextVertex) * PointMath.y(toCurrent) > 0f
        features.add(CornerFeature(corners[i], convex))
        // Each straight edge starts where this corner's last cubic ends and stops where the next
        // corner's first cubic starts, so the outline stays continuous.
        val edgeStartX = corners[i].last().anchor1X()
        val edgeStartY = corners[i].last().anchor1Y()
        val edgeEndX = corners[nextVertexIndex].first().points[0]
        val edgeEndY = corners[nextVertexIndex].first().points[1]
        features.add(
            EdgeFeature(
                listOf(
                    ShapeHelpers.cubicOf(
                        edgeStartX, edgeStartY,
                        ShapeMath.interpolate(edgeStartX, edgeEndX, 0.33333334f),
                        ShapeMath.interpolate(edgeStartY, edgeEndY, 0.33333334f),
                        ShapeMath.interpolate(edgeStartX, edgeEndX, 0.6666667f),
                        ShapeMath.interpolate(edgeStartY, edgeEndY, 0.6666667f),
                        edgeEndX, edgeEndY
                    )
                )
            )
        )
    }

    val center = if (centerX == Float.MIN_VALUE || centerY == Float.MIN_VALUE) {
        polygonCenter(vertices)
    } else {
        FloatPacking.pack(centerX, centerY)
    }
    // The packed Long holds x in its upper 32 bits and y in its lower 32, as read here.
    val packedCenterX = Float.fromBits((center shr 32).toInt())
    val packedCenterY = Float.fromBits((center and 0xffffffffL).toInt())
    if (features.size < 2) {
        throw IllegalArgumentException("Polygons must have at least 2 features")
    }
    val featureVertices = buildList {
        for (feature in features) {
            for (cubic in feature.cubics) {
                add(cubic.points[0])
                add(cubic.points[1])
            }
        }
    }.toFloatArray()
    // A NaN center coordinate is replaced by the average of the start points of all feature
    // cubics.
    val finalCenter = FloatPacking.pack(
        if (packedCenterX.isNaN()) Float.fromBits((polygonCenter(featureVertices) shr 32).toInt()) else packedCenterX,
        if (packedCenterY.isNaN()) Float.fromBits((polygonCenter(featureVertices) and 0xffffffffL).toInt()) else packedCenterY
    )
    return PolygonResult(features, finalCenter)
}

/**
 * Cached buffers keep their own toString. Other buffers are decoded in TEXT_CHARSET from the
 * backing array between getIndex and getIndex + length, or from an asArray copy when there is no
 * backing array. Any exception is logged and the bytes are decoded again with the platform default
 * charset.
 */
fun bufferToString(buffer: Buffer): String {
    if (buffer is BufferCache.CachedBuffer) {
        return buffer.toString()
    }
    val charset = BufferCharsets.TEXT_CHARSET
    val source = buffer as AbstractBuffer
    return try {
        val bytes = source.array()
        if (bytes != null) {
            String(bytes, source.getIndex(), source.length(), charset)
        } else {
            String(source.asArray(), 0, source.length(), charset)
        }
    } catch (e: Exception) {
        JettyLog.getLogger(AbstractBuffer::class.java).warn(e)
        String(source.asArray(), 0, source.length(), Charset.defaultCharset())
    }
}

/**
 * Places numVertices points evenly on a circle of the given radius around the origin, at angles
 * 2π·i/numVertices starting from 0. For 4 vertices the angles are 0, π/2, π and 3π/2. The origin
 * is then passed as the explicit center.
 */
fun createRoundedPolygon(
    numVertices: Int,
    radius: Float = 1f,
    rounding: CornerSpec = CornerSpec.DEFAULT,
    perVertexRounding: List<CornerSpec?>? = null
): PolygonResult {
    val vertices = FloatArray(numVertices * 2)
    var arrayIndex = 0
    for (i in 0 until numVertices) {
        val vertex = PointMath.plus(
            ShapeMath.radialToCartesian(radius, ShapeMath.FLOAT_PI / numVertices * 2f * i),
            FloatPacking.pack(0f, 0f)
        )
        vertices[arrayIndex++] = PointMath.x(vertex)
        vertices[arrayIndex++] = PointMath.y(vertex)
    }
    return createRoundedPolygon(vertices, rounding, perVertexRounding, 0f, 0f)
}

/**
 * Parses ASCII between getIndex and putIndex. Leading bytes of 32 or below are skipped, and '-'
 * before the first digit makes the result negative. Parsing stops at whitespace after a digit or
 * at any other byte. So " -42 x" gives -42 and "12a3" gives 12, while input with no digit throws
 * NumberFormatException.
 */
fun bufferToInt(buffer: Buffer): Int {
    val source = buffer as AbstractBuffer
    var index = source.getIndex()
    var started = false
    var value = 0
    var negative = false
    while (index < source.putIndex()) {
        val b = buffer.peek(index).toInt()
        if (b <= 32) {
            if (started) {
                break
            }
        } else if (b in 48..57) {
            value = b - 48 + value * 10
            started = true
        } else {
            if (b != 45 || started) {
                break
            }
            negative = true
        }
        index++
    }
    if (!started) {
        throw NumberFormatException(buffer.toString())
    }
    return if (negative) -value else value
}

@Composable
fun SettingsCategoryScreen(
    category: SettingsCategory,
    viewModel: SettingsViewModel,
    onBack: () -> Unit,
    onClearCache: () -> Unit,
    onToggleDarkMode: () -> Unit,
    onEditProfile: () -> Unit,
    onNotifications: () -> Unit,
    onPrivacy: () -> Unit,
    onAbout: () -> Unit,
    onLogout: () -> Unit,
    onSwitchAccount: () -> Unit,
    onStorage: () -> Unit,
    onDownloads: () -> Unit,
    onFeedback: () -> Unit,
    onLanguageSelected: (String) -> Unit,
    onSettingsReset: () -> Unit,
    hazeState: HazeState,
    isLandscape: Boolean
) {
    // All callbacks are forwarded unchanged; the category only reaches the list as a
    // CategoryFilter.
    SettingsListContent(
        viewModel,
        onBack,
        onClearCache,
        onToggleDarkMode,
        onEditProfile,
        onNotifications,
        onPrivacy,
        onAbout,
        onLogout,
        onSwitchAccount,
        onStorage,
        onDownloads,
        onFeedback,
        onLanguageSelected,
        onSettingsReset,
        CategoryFilter(category),
        hazeState,
        isLandscape
    )
}

/**
 * Follows the same scanning rules as bufferToInt but collects into a Long, so longer digit runs
 * fit.
 */
fun bufferToLong(buffer: Buffer): Long {
    val source = buffer as AbstractBuffer
    var index = source.getIndex()
    var value = 0L
    var started = false
    var negative = false
    while (index < source.putIndex()) {
        val b = buffer.peek(index).toInt()
        if (b <= 32) {
            if (started) {
                break
            }
        } else if (b in 48..57) {
            value = value * 10L + (b - 48)
            started = true
        } else {
            if (b != 45 || started) {
                break
            }
            negative = true
        }
        index++
    }
    if (!started) {
        throw NumberFormatException(buffer.toString())
    }
    return if (negative) -value else value
}

fun createRootJob(): RootJob {
    return RootJob(null)
}

/**
 * Clamps level into 0..2, so 5 is stored as 2 and -1 as 0.
 */
fun withLevel(prefs: LayoutPrefs, enabled: Boolean, level: Int): LayoutPrefs {
    return prefs.copy(enabled = enabled, level = level.coerceIn(0, 2))
}

/**
 * Works on a flat array of alternating keys and values, so index is expected to point at a key
 * slot. Inserting at 2 into [k0, v0, k1, v1] gives [k0, v0, key, value, k1, v1].
 */
fun insertEntryAtIndex(entries: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
    val result = arrayOfNulls<Any?>(entries.size + 2)
    entries.copyInto(result, 0, 0, index)
    entries.copyInto(result, index + 2, index, entries.size)
    result[index] = key
    result[index + 1] = value
    return result
}

/**
 * Checks terminal status on the prefix at the end of the prefix; extendsOpenPrefix checks it on
 * node at the same position instead.
 */
fun isOpenPrefix(prefix: TrieNode, node: TrieNode): Boolean {
    return node.startsWith(prefix) && !prefix.isTerminalAt(prefix.sequence.size)
}

/**
 * When the handler throws an exception other than the incoming cause, the cause is attached to it
 * as suppressed so that neither is lost. A handler that returns normally leaves the cause
 * unreported.
 */
suspend fun invokeSafely(
    collector: CompletionCollector,
    action: suspend CompletionCollector.(Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        collector.action(cause)
    } catch (e: Throwable) {
        if (cause != null && cause !== e) {
            e.addSuppressed(cause)
        }
        throw e
    }
}

/**
 * All three argument-count checks return silently when the count fits, and otherwise pass expected
 * count, actual size, operation name and message text to ArgumentCountErrors.fail.
 * requireMaxArgumentCount takes name before count.
 */
fun requireArgumentCount(count: Int, name: String, args: List<*>) {
    if (args.size == count) {
        return
    }
    ArgumentCountErrors.fail(count, args.size, name, " operation requires ")
}

/**
 * Inverse of insertEntryAtIndex: removes the key and value pair that starts at index, so the array
 * shrinks by two.
 */
fun removeEntryAtIndex(entries: Array<Any?>, index: Int): Array<Any?> {
    val result = arrayOfNulls<Any?>(entries.size - 2)
    entries.copyInto(result, 0, 0, index)
    entries.copyInto(result, index, index + 2, entries.size)
    return result
}

/**
 * Writes only for kind 1 and a version other than the EMPTY instance, in the form
 * major.minor:patch, so 2, 1 and 5 give "2.1:5". Returns whether anything was written.
 */
fun appendVersion(kind: Int, version: VersionInfo, builder: StringBuilder): Boolean {
    if (kind - 1 != 0 || version === VersionInfo.EMPTY) {
        return false
    }
    builder.append(version.major())
    builder.append('.')
    builder.append(version.minor())
    builder.append(':')
    builder.append(version.patch())
    return true
}

/**
 * The cursor must be in state -1 or a TrieException is thrown. From the entered node, the walk
 * keeps descending to the child for the key after the matched length until no child exists, and
 * returns the deepest node reached.
 */
fun longestMatch(node: TrieNode, cursor: TrieCursor): TrieNode {
    if (cursor.state != -1) {
        throw TrieException("")
    }
    var current = node.enter(cursor)
    val text = cursor.text
    while (true) {
        val next = current.child(cursor.keyAt(matchedLength(current, text) + 1)) ?: return current
        current = next
    }
}

fun requireMinArgumentCount(count: Int, name: String, args: List<*>) {
    if (args.size >= count) {
        return
    }
    ArgumentCountErrors.fail(count, args.size, name, " operation requires at least ")
}

fun requireMaxArgumentCount(name: String, count: Int, args: ArrayList<*>) {
    if (args.size <= count) {
        return
    }
    ArgumentCountErrors.fail(count, args.size, name, " operation requires at most ")
}

/**
 * Returns the arithmetic mean of the points, packed as a Long; the square (0,0), (2,0), (2,2),
 * (0,2) gives (1,1).
 */
fun polygonCenter(vertices: FloatArray): Long {
    var cumulativeX = 0f
    var cumulativeY = 0f
    var index = 0
    while (index < vertices.size) {
        cumulativeX += vertices[index]
        cumulativeY += vertices[index + 1]
        index += 2
    }
    return FloatPacking.pack(cumulativeX / (vertices.size / 2), cumulativeY / (vertices.size / 2))
}

/**
 * Null and NaN give false; 3.0 gives true and 2.5 and -1.0 give false.
 */
fun isNonNegativeInteger(value: ScriptValue?): Boolean {
    if (value == null) {
        return false
    }
    val number = value.numberValue()
    return !number.isNaN() && number >= 0.0 && number == floor(number)
}

/**
 * The dependency walk is depth-first, because ids are popped from the end of the list. Only states
 * other than SUCCEEDED and FAILED are passed to m. After the database pass, the id is recorded as
 * cancelled and its worker is detached under the processor lock. The worker is interrupted outside
 * the lock, and each scheduler is then told to cancel.
 */
fun cancelWork(workManager: WorkManagerHandle, workSpecId: String) {
    val workDatabase: WorkDatabase = workManager.workDatabase
    val workSpecDao: WorkSpecDao = workDatabase.workSpecDao()
    val dependencyDao: DependencyDao = workDatabase.dependencyDao()
    // Cancel the work and, transitively, everything that depends on it
    val idsToProcess = arrayListOf(workSpecId)
    while (idsToProcess.isNotEmpty()) {
        val id = idsToProcess.removeAt(idsToProcess.lastIndex)
        val state = workSpecDao.k(id)
        if (state != WorkState.SUCCEEDED && state != WorkState.FAILED) {
            workSpecDao.m(id)
        }
        idsToProcess.addAll(dependencyDao.b(id))
    }
    val processor = workManager.processor
    val worker = synchronized(processor.lock) {
        WorkLogger.get().debug(WorkProcessor.TAG, "Processor cancelling $workSpecId")
        processor.cancelledIds.add(workSpecId)
        processor.cleanUpWorker(workSpecId)
    }
    WorkProcessor.interrupt(workSpecId, worker, 1)
    for (scheduler in workManager.schedulers) {
        scheduler.cancel(workSpecId)
    }
}

/**
 * Null or empty ids and ids with no registered command throw IllegalArgumentException. Text that
 * is not a number fails earlier in toInt with NumberFormatException.
 */
fun commandFor(commandId: String?): ScriptCommand {
    val command = if (commandId != null && commandId.isNotEmpty()) {
        ScriptCommand.BY_ID.get(commandId.toInt()) as ScriptCommand?
    } else {
        null
    }
    if (command != null) {
        return command
    }
    throw IllegalArgumentException("Unsupported commandId $commandId")
}

/**
 * Valid element indexes are 0 until size, so index 3 fails for size 3; checkPositionIndex accepts
 * size as well, for insertion positions.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    throw IndexOutOfBoundsException("index: $index, size: $size")
}

/**
 * Values of different runtime classes are never equal, so the number 1 and the string "1" differ.
 * Primitive-like kinds compare by content, and every other value compares by identity.
 */
fun strictEquals(first: ScriptValue, second: ScriptValue): Boolean {
    if (first.javaClass != second.javaClass) {
        return false
    }
    if (first is UndefinedScriptValue || first is NullScriptValue) {
        return true
    }
    if (first is NumberScriptValue) {
        // NaN is unequal to everything, itself included. The numeric comparison treats 0.0 and
        // -0.0 as equal.
        if (!first.numberValue().isNaN() && !second.numberValue().isNaN()) {
            return first.numberValue() == second.numberValue()
        }
        return false
    }
    if (first is StringScriptValue) {
        return first.stringValue() == second.stringValue()
    }
    if (first is BooleanScriptValue) {
        return first.booleanValue() == second.booleanValue()
    }
    return first === second
}

fun checkPositionIndex(index: Int, size: Int) {
    if (index >= 0 && index <= size) {
        return
    }
    throw IndexOutOfBoundsException("index: $index, size: $size")
}

/**
 * Truncates toward zero and then wraps modulo 2^32 into the Int range: 4294967297.0 gives 1,
 * 3000000000.0 gives -1294967296 and -1.5 gives -1. NaN, infinities and zero give 0.
 */
fun toInt32(value: Double): Int {
    if (!value.isNaN() && !value.isInfinite() && value != 0.0) {
        return ((if (value > 0.0) 1 else -1) * floor(abs(value)) % 4.294967296E9).toLong().toInt()
    }
    return 0
}

/**
 * Out-of-range bounds throw IndexOutOfBoundsException; valid bounds in the wrong order throw
 * IllegalArgumentException.
 */
fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex >= 0 && toIndex <= size) {
        if (fromIndex <= toIndex) {
            return
        }
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
    throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
}

/**
 * Truncates toward zero, so -2.7 gives -2.0. NaN gives 0.0, while infinities and zeros are
 * returned unchanged.
 */
fun toInteger(value: Double): Double {
    if (value.isNaN()) {
        return 0.0
    }
    if (!value.isInfinite() && value != 0.0 && value != -0.0) {
        return (if (value > 0.0) 1 else -1) * floor(abs(value))
    }
    return value
}

/**
 * Yields path before its children, or after them when postorder is set. A path whose listing is
 * null or empty is treated as a leaf. Otherwise symlinks are followed from path until a path that
 * is not a link is reached. Without followSymlinks, a path that is itself a link is yielded but
 * not descended. The stack holds directories being visited, and meeting one again while following
 * links throws IOException.
 */
suspend fun SequenceScope<FilePath>.collectRecursively(
    fileSystem: FileSystemAccess,
    stack: ArrayDeque<FilePath>,
    path: FilePath,
    followSymlinks: Boolean,
    postorder: Boolean
) {
    if (!postorder) {
        yield(path)
    }
    val children = fileSystem.listOrNull(path) ?: emptyList()
    if (children.isNotEmpty()) {
        var symlinkPath = path
        var symlinkCount = 0
        while (true) {
            if (followSymlinks && stack.contains(symlinkPath)) {
                throw IOException("symlink cycle at $path")
            }
            val target = fileSystem.metadata(symlinkPath).symlinkTarget
            val resolved = if (target == null) {
                null
            } else {
                PathResolver.resolve(symlinkPath.parent()!!, target, false)
            }
            if (resolved == null) {
                if (!followSymlinks && symlinkCount != 0) {
                    break
                }
                // The stack entry is removed in finally so that an exception thrown deeper down
                // leaves no stale entry behind.
                stack.addLast(symlinkPath)
                try {
                    for (child in children) {
                        collectRecursively(fileSystem, stack, child, followSymlinks, postorder)
                    }
                } finally {
                    stack.removeLast()
                }
                break
            }
            symlinkCount++
            symlinkPath = resolved
        }
    }
    if (postorder) {
        yield(path)
    }
}

/**
 * Converts a script value into plain Java values. The NULL sentinel gives null and EMPTY gives "".
 * Objects become HashMaps and arrays become ArrayLists without their null items. Any other value
 * becomes its numberValue when that is not NaN, and its stringValue otherwise.
 */
fun toJavaValue(value: ScriptValue): Any? {
    if (ScriptValue.NULL_VALUE == value) {
        return null
    }
    if (ScriptValue.EMPTY_VALUE == value) {
        return ""
    }
    if (value is ObjectScriptValue) {
        return toJavaMap(value)
    }
    if (value is ArrayScriptValue) {
        val result = ArrayList<Any>()
        var index = 0
        while (index < value.length()) {
            if (index >= value.length()) {
                throw IndexOutOfBoundsException("Out of bounds index: $index")
            }
            val item = toJavaValue(value.get(index))
            index++
            if (item != null) {
                result.add(item)
            }
        }
        return result
    }
    if (!value.numberValue().isNaN()) {
        return value.numberValue()
    }
    return value.stringValue()
}

/**
 * Keys are copied before iteration, and properties that convert to null are left out of the map.
 */
fun toJavaMap(value: ObjectScriptValue): HashMap<String, Any> {
    val result = HashMap<String, Any>()
    val keys = ArrayList(value.properties.keys)
    for (key in keys) {
        val item = toJavaValue(value.property(key))
        if (item != null) {
            result[key] = item
        }
    }
    return result
}

/**
 * Accepts only powers of two from 2 to 2^30, so 512 gives a ShortArray and 300 throws.
 */
fun createTable(buckets: Int): Any {
    if (buckets >= 2 && buckets <= 1073741824 && Integer.highestOneBit(buckets) == buckets) {
        // The narrowest element type that can hold every index
        if (buckets <= 256) {
            return ByteArray(buckets)
        }
        if (buckets <= 65536) {
            return ShortArray(buckets)
        }
        return IntArray(buckets)
    }
    throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: $buckets")
}

/**
 * Each call adds one to runtime.counter, wrapped through toInt32. The call that would push it past
 * 1,000,000 throws instead of storing the new value.
 */
fun incrementInstructionCounter(state: ScriptState) {
    val count = toInt32(state.lookup("runtime.counter").numberValue() + 1.0)
    if (count <= 1000000) {
        state.assign("runtime.counter", NumberScriptValue(count.toDouble()))
        return
    }
    throw IllegalStateException("Instructions allowed exceeded")
}

/**
 * The bytes are decoded as UTF-8 and trimmed. Only http, https and protocol-relative "//" forms
 * are returned; anything else, and empty input, give null.
 */
fun decodeUrl(bytes: ByteArray): String? {
    if (bytes.isNotEmpty()) {
        val text = String(bytes, StandardCharsets.UTF_8).trim()
        if (text.startsWith("http://") || text.startsWith("https://") || text.startsWith("//")) {
            return text
        }
    }
    return null
}

/**
 * Drops the first node.depth characters, so depth 3 and "abcdef" give "def". Text shorter than the
 * depth gives "".
 */
fun remainingText(node: TrieNode, text: CharSequence): CharSequence {
    val depth = node.depth
    if (text.length < depth) {
        return ""
    }
    return text.subSequence(depth, text.length)
}

fun extendsOpenPrefix(node: TrieNode, prefix: TrieNode): Boolean {
    return node.startsWith(prefix) && !node.isTerminalAt(prefix.sequence.size)
}

fun matchedLength(node: TrieNode, text: CharSequence): Int {
    return min(node.depth, text.length)
}

/**
 * Extracts the 5-bit chunk at shift; index 1000 gives 8 at shift 0 and 31 at shift 5.
 */
fun indexSegment(index: Int, shift: Int): Int {
    return index shr shift and 0x1f
}

@Synchronized
fun isInstantApp(context: Context): Boolean {
    val applicationContext = context.applicationContext
    val cached = cachedContext
    if (cached != null) {
        val cachedResult = cachedIsInstantApp
        if (cachedResult != null && cached === applicationContext) {
            return cachedResult
        }
    }
    cachedIsInstantApp = null
    val result = applicationContext.packageManager.isInstantApp
    cachedIsInstantApp = result
    cachedContext = applicationContext
    return result
}

/**
 * Keeps the bits of value outside mask and takes the bits inside mask from newBits; value 0xF3,
 * newBits 0x5 and mask 0x7 give 0xF5.
 */
fun maskCombine(value: Int, newBits: Int, mask: Int): Int {
    return value and mask.inv() or (newBits and mask)
}

/**
 * Subclasses supply the SQL text and the binding of one entity; insert handles the rest of the
 * statement lifecycle.
 */
abstract class InsertAdapter {

    fun insert(connection: DbConnection, entity: Any?) {
        // use closes the prepared statement even when bind or step throws; afterInsert is reached
        // only after a successful step.
        connection.prepare(createQuery()).use { statement ->
            bind(statement, entity)
            statement.step()
        }
        RuntimeHelpers.afterInsert(connection)
    }

    abstract fun bind(statement: DbStatement, entity: Any?)

    abstract fun createQuery(): String
}
