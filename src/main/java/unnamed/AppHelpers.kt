/*
 * Provides general-purpose helpers for the app: an abstract base that writes a root value through
 * one prepared SQLite statement, and a companion object of standalone utilities. The favorite
 * helpers turn raw FavFolder and FavoriteData records into album or artist lists, and
 * groupFavoritesByFolder filters its input through toFavoriteEntry. parseIsoDuration walks the
 * string one component at a time and builds an encoded Long using saturatedAdd, durationFromLong
 * and encodeMillis. The SmoothProgressState helpers are state transitions: withBufferedPosition
 * starts a pending seek, updatePosition checks it through isSeekJump or resyncs through
 * withZeroStart, and updateFromPlayer clears it. The remaining helpers cover danmaku errors,
 * system bars, network requests, bangumi JSON, RSA password encryption and continuation reuse, and
 * they share no mutable state.
 */
package unnamed

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.Window
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.media3.common.Player
import com.android.purebilibili.data.model.response.BangumiVideoInfo
import com.android.purebilibili.data.model.response.FavFolder
import com.android.purebilibili.data.model.response.FavoriteData
import java.io.Serializable
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.roundToLong
import kotlin.math.sign
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Subclasses supply the statement text and the binding logic, and writeTo runs them in a fixed
 * order: prepare, bind, commit.
 */
abstract class AppHelpers {

    /**
     * Writes a root value through a single statement built from getTag(), so one call performs at
     * most one commit.
     */
    open fun writeTo(
        db: SqliteConnection,
        root: Any?,
    ) {
        // A null root returns before prepare, so no statement is created and nothing is committed.
        if (root == null) return

        // The string from getTag() is the statement text given to prepare, and use closes the
        // statement after the commit or if binding throws.
        db.prepare(getTag()).use { insertStatement ->
            writeValue(insertStatement, root)
            // Runs only after writeValue returns normally, so an exception while binding skips the
            // commit.
            insertStatement.commit()
        }
    }

    /**
     * The returned string is passed straight to prepare in writeTo, so it must be a complete
     * statement for that connection.
     */
    abstract fun getTag(): String

    abstract fun getItemCount(): Int

    abstract fun getItemAt(index: Int): NamedValueKey

    abstract fun getItemValue(index: Int): Any?

    abstract fun createRoot(tableName: NamedValueKey): Any?

    abstract fun writeValue(
        statement: androidx.sqlite.SQLiteStatement,
        value: Any?,
    )

    companion object {
        val logLevel: ViolationPolicy = ViolationPolicy.QUIET
        // buildNetworkRequest removes each of these from the builder unless the caller asked for
        // it explicitly.
        val defaultCapabilities = intArrayOf(
            NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
            NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
            NetworkCapabilities.NET_CAPABILITY_TRUSTED,
        )

        // A damping ratio below 1 gives a small overshoot, and stiffness 1500 settles much faster
        // than the 400 used by createSmoothSpringSpec.
        fun createFastSpringSpec(): SpringSpec<Float> = spring(
            dampingRatio = 0.7f,
            stiffness = 1500f
        )

        // Maps folders first and periods second into ListenVideoAlbum, then de-duplicates, so when
        // ids collide the folder entry wins over the period entry.
        fun mergeFavoriteFolders(
            folders: List<FavFolder>,
            periods: List<FavoriteData>
        ): List<ListenVideoAlbum> {
            // Keeps only type 21 folders that have a positive id and a non-blank title, and passes
            // the folder id in the same position as the period's season id.
            val favoriteFolderList = folders.mapNotNull { folder ->
                if (folder.type != 21 || folder.id <= 0L || folder.title.isBlank()) {
                    return@mapNotNull null
                }
                // Uses upper.mid when it is positive, otherwise falls back to the folder's own mid
                // clamped at zero; e.g. upper.mid 0 and folder.mid -5 give 0.
                val mid = folder.upper?.mid?.takeIf { it > 0L } ?: folder.mid.coerceAtLeast(0L)
                ListenVideoAlbum(
                    folder.id,
                    folder.title.trim(),
                    folder.cover.trim(),
                    folder.media_count.coerceAtLeast(0),
                    (folder.upper?.name ?: "").trim(),
                    mid,
                )
            }
            // Keeps only type 21 periods with a non-blank title; no id check happens until the
            // season id is resolved.
            val periodList = periods.mapNotNull { item ->
                if (item.type != 21 || item.title.isBlank()) {
                    return@mapNotNull null
                }
                // Prefers season_id and falls back to id; e.g. season_id 0 and id 42 give 42, and
                // when both are at most zero the item is dropped.
                val seasonId = item.season_id.takeIf { it > 0L } ?: item.id.takeIf { it > 0L }
                if (seasonId == null) return@mapNotNull null
                // Unlike folders, there is no fallback to a top-level mid: a missing upper gives
                // 0, and a negative mid is clamped to 0.
                val mid = item.upper?.mid?.coerceAtLeast(0L) ?: 0L
                ListenVideoAlbum(
                    seasonId,
                    item.title.trim(),
                    item.cover.trim(),
                    item.media_count.coerceAtLeast(0),
                    (item.upper?.name ?: "").trim(),
                    mid,
                )
            }

            // 先聚合来源，再按 `seasonId` 去重。
            val merged = (favoriteFolderList + periodList)
                .distinctBy { it.seasonId }

            // distinctBy keeps the first occurrence and preserves order, so folders come before
            // periods in the result.
            return merged
        }

        // Converts items with toFavoriteEntry, drops repeated bvids keeping the first, groups by
        // owner mid in first-seen order, and sorts artists by name ignoring case.
        fun groupFavoritesByFolder(favorites: List<FavoriteData>): List<ListenArtist> {
            val albums = buildList {
                favorites.forEach { section ->
                    toFavoriteEntry(section)?.let { add(it) }
                }
            }
            return albums
                .distinctBy { it.bvid }
                .groupBy { it.mid }
                .map { (mid, entries) ->
                    val firstAudio = entries.first()
                    // The artist name and face come from the first entry of each group, so later
                    // entries with a different owner name do not affect them.
                    val albumTitle = firstAudio.ownerName
                    ListenArtist(
                        mid = mid,
                        name = albumTitle,
                        face = firstAudio.ownerFace,
                        songs = entries
                    )
                }
                .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
        }

        /**
         * 弹幕错误消息
         */
        fun danmakuErrorMessage(code: Int, rawMessage: String): String {
            // Known codes map to fixed messages; any other code returns rawMessage, or when that
            // is empty a generic text that carries the code, e.g. 12345 gives "发送弹幕失败 (12345)".
            return when (code) {
                -101 -> "请先登录"
                -111 -> "鉴权失败，请重新登录"
                -102 -> "账号被封禁"
                -400 -> "请求参数错误"
                -509 -> "请求过于频繁，请稍后再试"
                36700 -> "系统升级中，请稍后再试"
                36701 -> "弹幕包含被禁止的内容"
                36702 -> "弹幕长度超出限制"
                36703 -> "发送频率过快，请稍后再试"
                36704 -> "当前视频暂不允许发送弹幕"
                36705 -> "当前账号等级不足，无法发送该弹幕"
                36706 -> "当前账号等级不足，无法发送顶端弹幕"
                36707 -> "当前账号等级不足，无法发送底端弹幕"
                36708 -> "当前账号暂无彩色弹幕权限"
                36709 -> "当前账号等级不足，无法发送高级弹幕"
                36710 -> "当前账号暂无该弹幕样式权限"
                36711 -> "该视频禁止发送弹幕"
                36712 -> "当前账号等级限制，弹幕长度上限更低"
                36718 -> "当前账号不是大会员，无法发送渐变彩色弹幕"
                else -> rawMessage.ifEmpty { "发送弹幕失败 ($code)" }
            }
        }

        // With no extra arguments it returns first; e.g. (3, 7, 5) gives 7.
        fun maxOfValues(first: Int, vararg others: Int): Int {
            var result = first
            for (value in others) {
                result = maxOf(result, value)
            }
            return result
        }

        // On a tie it returns first.
        fun maxComparable(first: Dp, second: Dp): Dp {
            return if (first >= second) first else second
        }

        /**
         * 将实例转换为包装类。
         */
        fun toSerializableWrapper(function: ValueSupplier): ValueSupplier = when (function) {
            is SerializableWrapper -> function
            is SerializableSupplier -> function
            is Serializable -> SerializableSupplier(function)
            else -> SerializableWrapper(function)
        }

        // On a tie it returns first.
        fun minComparable(first: Dp, second: Dp): Dp {
            return if (first <= second) first else second
        }

        /**
         * 解析 ISO-8601 时长字符串，返回编码后的时长值；格式错误时报告错误并返回 0。
         */
        fun parseIsoDuration(str: String): Long {
            // An empty string is reported and yields 0 without reading any character.
            if (str.isEmpty()) return 0L.also { ErrorReporter.reportError("The string is empty") }

            // A leading sign is skipped here; it is applied to the whole result at the end,
            // separately from any per-component sign.
            var index = when (str[0]) {
                '+', '-' -> 1
                else -> 0
            }
            val isNegative = str[0] == '-'
            // A lone "+" or "-" has nothing after the sign and is rejected.
            if (str.length <= index) return 0L.also { ErrorReporter.reportError("No components") }
            // The designator 'P' must come right after the optional sign, e.g. "-P1D" is accepted
            // and "1D" is not.
            if (str[index] != 'P') return 0L.also { ErrorReporter.reportError("") }
            index++
            if (index == str.length) return 0L.also { ErrorReporter.reportError("") }

            // Becomes true after 'T'; days are only allowed before it, and hours, minutes and
            // seconds only after it.
            var durationString = false
            // Holds the last unit read, so components must appear in strictly descending unit
            // order.
            var prevUnit: kotlin.time.DurationUnit? = null
            // result collects milliseconds from the whole-number parts through saturatedAdd, while
            // resultNanos holds only the fractional-seconds part.
            var result = 0L
            var resultNanos = 0L

            while (index < str.length) {
                val c = str[index]

                // 'T' is accepted once and only if more text follows; "PT" or a second 'T' reports
                // an error and returns 0.
                if (c == 'T') {
                    if (!durationString) {
                        index++
                        if (index != str.length) {
                            durationString = true
                            continue
                        }
                    }
                    return 0L.also { ErrorReporter.reportError("") }
                }

                // Holds the limits that the overflow check below compares against before each
                // digit is appended.
                val parsedValue = OverflowLimits.DEFAULT
                var digitIndex: Int
                val signVal: Int
                when (c) {
                    '+' -> {
                        digitIndex = index + 1
                        signVal = 1
                    }
                    '-' -> {
                        digitIndex = index + 1
                        signVal = -1
                    }
                    else -> {
                        digitIndex = index
                        signVal = 1
                    }
                }
                // Lets the no-digits check below tell "+H" (no digits after the sign) apart from a
                // real number.
                val signLength = if (c == '+' || c == '-') 1 else 0

                // Leading zeros are skipped before accumulation, so they never count toward
                // overflow; "PT0H" still passes because this loop moves digitIndex forward.
                while (digitIndex < str.length && str[digitIndex] == '0') {
                    digitIndex++
                }

                var longValue = 0L
                while (digitIndex < str.length && str[digitIndex] in '0'..'9') {
                    val digit = str[digitIndex] - '0'
                    // The check runs before the multiply, comparing the running value with
                    // limitHigh and then the next digit with limitLow.
                    if (longValue > parsedValue.limitHigh || longValue == parsedValue.limitHigh && digit > parsedValue.limitLow) {
                        // 数值溢出：跳过剩余数字并取上限值。
                        while (digitIndex < str.length && str[digitIndex] in '0'..'9') {
                            digitIndex++
                        }
                        longValue = 4611686018427387903L
                        break
                    }
                    longValue = longValue * 10L + digit
                    digitIndex++
                }
                // Rejects a number that runs to the end of the string with no unit letter ("PT5")
                // and a component with no digits at all ("PTH").
                if (digitIndex == str.length || digitIndex == index + signLength) {
                    return 0L.also { ErrorReporter.reportError("") }
                }

                // The default is SECONDS so that an 'S' suffix keeps it in the mapping below.
                val fractionUnit: kotlin.time.DurationUnit = kotlin.time.DurationUnit.SECONDS
                var unit: kotlin.time.DurationUnit? = fractionUnit
                // Up to 6 fraction digits go into fractionalPart and the next up to 9 into
                // nanoseconds, both right-padded with zeros; any further digits are skipped. E.g.
                // "PT1.5S" gives fractionalPart 500000 and nanoseconds 0.
                if (str[digitIndex] == '.') {
                    val fractionStart = digitIndex + 1
                    val endIndex = minOf(digitIndex + 7, str.length)

                    var fractionalPart = 0
                    var fractionDigitIndex = fractionStart
                    while (fractionDigitIndex < endIndex && str[fractionDigitIndex] in '0'..'9') {
                        fractionalPart = fractionalPart * 10 + (str[fractionDigitIndex] - '0')
                        fractionDigitIndex++
                    }

                    repeat(6 - (fractionDigitIndex - fractionStart)) {
                        fractionalPart *= 10
                    }

                    val endIndex2 = minOf(fractionDigitIndex + 9, str.length)
                    var nanoseconds = 0
                    digitIndex = fractionDigitIndex
                    while (digitIndex < endIndex2 && str[digitIndex] in '0'..'9') {
                        nanoseconds = nanoseconds * 10 + (str[digitIndex] - '0')
                        digitIndex++
                    }

                    repeat(9 - (digitIndex - fractionDigitIndex)) {
                        nanoseconds *= 10
                    }

                    while (digitIndex < str.length && str[digitIndex] in '0'..'9') {
                        digitIndex++
                    }

                    // A fraction needs at least one digit and must be followed by 'S'; "PT1.S" and
                    // "PT1.5M" are rejected.
                    if (digitIndex == fractionStart || digitIndex == str.length || str[digitIndex] != 'S') {
                        return 0L.also { ErrorReporter.reportError("") }
                    }
                    // For ".5", 500000 × 1e9 = 5e14; with fractionUnit SECONDS the ordinal-3
                    // branch multiplies by 1e-6, giving 500000000 nanoseconds.
                    val totalFractional = (fractionalPart * 1_000_000_000L + nanoseconds).toDouble()
                    val scaledNanos = when (fractionUnit.ordinal) {
                        0 -> (totalFractional * 1e-15).roundToLong()
                        1 -> (totalFractional * 1e-12).roundToLong()
                        2 -> (totalFractional * 1e-09).roundToLong()
                        3 -> (totalFractional * 1e-06).roundToLong()
                        4 -> (totalFractional * 6e-05).roundToLong()
                        5 -> (totalFractional * 0.0036).roundToLong()
                        6 -> (totalFractional * 0.0864).roundToLong()
                        else -> {
                            Failures.report(fractionUnit, "Unknown unit: ")
                            0L
                        }
                    }
                    // The value is assigned rather than added; the strict unit ordering allows
                    // only one seconds component, so at most one fraction is seen.
                    resultNanos = scaledNanos * signVal
                }
                // Maps the unit letter; 'S' keeps the SECONDS default, and any other letter
                // becomes null.
                unit = when (str[digitIndex]) {
                    'D' -> kotlin.time.DurationUnit.DAYS
                    'H' -> kotlin.time.DurationUnit.HOURS
                    'M' -> kotlin.time.DurationUnit.MINUTES
                    'S' -> unit
                    else -> null
                }
                // An unknown unit letter throws, unlike the other format errors, which report and
                // return 0.
                if (unit == null) {
                    val char = str[digitIndex]
                    throw IllegalArgumentException("Unknown duration unit short name: $char")
                }
                // Units must strictly decrease: "PT1M1H" and "PT1H1H" both return 0.
                if (prevUnit != null && prevUnit <= unit) {
                    return 0L.also { ErrorReporter.reportError("Unexpected order of duration components") }
                }
                // Days can only be the first component, so assigning instead of adding loses
                // nothing. A day part after 'T' is rejected, as is an hour, minute or second part
                // before it.
                if (unit == kotlin.time.DurationUnit.DAYS) {
                    if (durationString) return 0L.also { ErrorReporter.reportError("") }
                    result = TimeConversions.toMillis(longValue, unit) * signVal
                } else {
                    if (!durationString) return 0L.also { ErrorReporter.reportError("") }
                    result = saturatedAdd(result, TimeConversions.toMillis(longValue, unit) * signVal)
                    // saturatedAdd returns this marker only when infinities of opposite sign meet,
                    // and that case is treated as a parse error.
                    if (result == 9223372036854759646L) {
                        return 0L.also { ErrorReporter.reportError("") }
                    }
                }

                // Parsing resumes after the unit letter, and prevUnit records that unit for the
                // ordering check.
                index = digitIndex + 1
                prevUnit = unit
            }
            // The millisecond and nanosecond parts are encoded separately through durationFromLong
            // and then combined.
            var duration = DurationMath.plus(
                durationFromLong(result, kotlin.time.DurationUnit.MILLISECONDS),
                durationFromLong(resultNanos, kotlin.time.DurationUnit.NANOSECONDS)
            )
            // A leading '-' negates the whole result, except for DurationMath.NON_NEGATABLE_VALUE,
            // which is returned as it is.
            if (isNegative) {
                if (duration == DurationMath.NON_NEGATABLE_VALUE) return duration
                duration = DurationMath.negate(duration)
            }
            return duration
        }

        // Builds a fresh stopped state in which seekTarget and position are both the clamped
        // position, e.g. -200 gives 0, and all pending, buffered and timestamp fields are cleared.
        fun copyWithPosition(playerState: SmoothProgressState, position: Long): SmoothProgressState {
            val pos = position.coerceAtLeast(0L)
            return SmoothProgressState(
                seekTarget = pos,
                position = pos,
                isPlaying = false,
                pendingSeekPosition = null,
                bufferedPosition = null,
                playWhenReady = null,
                updatedAt = 0L
            )
        }

        // API 35 and above, and API 30 and above, go through InsetsCompat. Older releases toggle
        // the hide flags in systemUiVisibility and keep all other bits as they were.
        fun setSystemBarsVisible(window: Window, visible: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                InsetsCompat.setVisibleApi35(window, visible)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                InsetsCompat.setVisibleApi30(window, visible)
            } else {
                val decorView = window.decorView
                @Suppress("DEPRECATION")
                val currentVis = decorView.systemUiVisibility
                // 0x700：LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN, plus the hide and immersive flags
                @Suppress("DEPRECATION")
                val hideFlags = 0x700 or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                @Suppress("DEPRECATION")
                decorView.systemUiVisibility = if (visible) {
                    // Showing clears only the hide-flag bits and leaves every other visibility bit
                    // unchanged.
                    currentVis and hideFlags.inv()
                } else {
                    currentVis or hideFlags
                }
            }
        }

        // All of these must hold: a pending seek exists, playWhenReady is true (null counts as
        // false), auto-play is on and looping is off. Unlike canAutoPlayNextWhenLoaded, IDLE is
        // also accepted.
        fun canAutoPlayNext(
            playerState: SmoothProgressState,
            autoPlay: Boolean,
            videoLoopEnabled: Boolean,
            playbackState: Int
        ): Boolean {
            if (playerState.pendingSeekPosition == null) return false
            if (playerState.playWhenReady != true) return false
            if (!autoPlay || videoLoopEnabled) return false
            return playbackState == Player.STATE_BUFFERING ||
                playbackState == Player.STATE_READY || playbackState == Player.STATE_IDLE
        }

        // A position within 500 ms of the pending seek is never a jump. Otherwise, when a buffered
        // position is known, a position that stays close to the pending seek is also not counted
        // as a jump.
        fun isSeekJump(position: Long, pending: Long?, bufferedPosition: Long?): Boolean {
            if (pending == null) return false
            val delta = abs(position - pending)
            if (delta <= 500L) return false
            if (bufferedPosition != null) {
                // E.g. pending 10000 and buffered 5000 with position 12000: pending is past the
                // buffer and 12000 ≥ 9500, so this is not a jump.
                val nearPending = if (pending > bufferedPosition) {
                    position >= pending - 500L
                } else {
                    // E.g. pending 10000 and buffered 20000 with position 12000: 10000 < 20000 and
                    // 12000 > 10500, so nearPending is false and this is a jump.
                    pending >= bufferedPosition || position <= pending + 500L
                }
                if (nearPending) return false
            }
            return true
        }

        fun isTrackableTab(
            useBottomNav: Boolean,
            isCompactIntegratedMode: Boolean,
            tab: PrivacyNavigationTarget
        ): Boolean {
            // Any route is untracked while the bottom nav is off or compact integrated mode is on.
            if (!useBottomNav || isCompactIntegratedMode) return false

            val query = tab.query
            val route = tab.routeBase

            return when (route) {
                "message/like_me",
                "message/at_me",
                "message/reply_me",
                "message/system_notice" -> true
                "search_trending", "search" -> true
                "history", "favorite", "watch_later" -> true
                "season_series_detail" -> query == "favorite" || query == "favorite_season"
                "chat", "inbox", "download_list", "offline_video" -> true
                else -> false
            }
        }

        // The same checks as canAutoPlayNext, except that the IDLE state is not accepted.
        fun canAutoPlayNextWhenLoaded(
            playerState: SmoothProgressState,
            autoPlay: Boolean,
            videoLoopEnabled: Boolean,
            playbackState: Int
        ): Boolean {
            return playerState.pendingSeekPosition != null && playerState.playWhenReady == true &&
                autoPlay && !videoLoopEnabled &&
                (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_READY)
        }

        // True only for the RECOMMEND category when entity is positive and equals feedOwnerId, and
        // either the thumbnail is non-blank or the count is above zero.
        fun isRecommendItem(fav: FeedCategory, entity: Long, feedOwnerId: Long, videoThumbname: String?, selectedDanmakuMediumCount: Int?): Boolean {
            return if (fav != FeedCategory.RECOMMEND) {
                false
            } else {
                (entity > 0L && feedOwnerId == entity) && (videoThumbname.isNullOrBlank().not() || selectedDanmakuMediumCount != null && selectedDanmakuMediumCount > 0)
            }
        }

        // 从末尾向前删除 `to` 之后满足条件的元素，再删除区间 [from, to) 内的全部元素。
        fun removeRemainingElements(list: MutableList<Any?>, predicate: ItemPredicate, from: Int, to: Int) {
            // Iterating from the end means removeAt never shifts an index that has not been
            // visited yet; the element at index to itself is never tested.
            for (i in list.size - 1 downTo to + 1) {
                if (predicate.apply(list[i])) {
                    list.removeAt(i)
                }
            }
            // Runs after the tail pass so these indices are still valid; e.g. with size 6, from 1
            // and to 3, the tail pass tests 5 and 4, then this removes 2 and then 1.
            for (i in to - 1 downTo from) {
                list.removeAt(i)
            }
        }

        // Damping 0.86 gives less overshoot than the fast spec, and stiffness 400 settles more
        // slowly.
        fun createSmoothSpringSpec(): SpringSpec<Float> = spring(
            dampingRatio = 0.86f,
            stiffness = 400f
        )

        // Marks the state as playing, clears the pending seek and buffered position, and stamps
        // updatedAt. playWhenReady is also recorded as true when the player has ended.
        fun updateFromPlayer(playerState: SmoothProgressState, exoPlayer: Player, position: Long): SmoothProgressState {
            // A monotonic clock in milliseconds; it only has meaning as a difference against
            // updatedAt, which updatePosition checks.
            val now = System.nanoTime() / 1_000_000L
            val playWhenReady = exoPlayer.playWhenReady
            val playbackState = exoPlayer.playbackState
            return playerState.copy(
                position = position.coerceAtLeast(0L),
                isPlaying = true,
                pendingSeekPosition = null,
                bufferedPosition = null,
                playWhenReady = playWhenReady || playbackState == Player.STATE_ENDED,
                updatedAt = now
            )
        }

        // seekTarget is always updated. What else changes depends on isPlaying, and either branch
        // can return a resynced or settled state instead of the plain copy.
        fun updatePosition(
            playerState: SmoothProgressState,
            position: Long,
            allowResync: Boolean = true,
        ): SmoothProgressState {
            val now = System.nanoTime() / 1_000_000L
            val seekTarget = position.coerceAtLeast(0L)
            val state = playerState.copy(
                seekTarget = seekTarget
            )
            val pending = state.pendingSeekPosition
            if (state.isPlaying) {
                if (allowResync) {
                    val updatedAt = state.updatedAt
                    // An updatedAt of 0, set by withZeroStart and the other stop helpers, means
                    // there is no timestamp, so no resync is attempted.
                    if (updatedAt > 0L && now >= updatedAt) {
                        val diffMs = abs(seekTarget - state.position)
                        // E.g. updatedAt 1000, now 7000, position 10000 and target 14000: 6000 ≥
                        // 5000 and 4000 ≥ 3000, so the state stops at 14000.
                        if (now - updatedAt >= 5000L && diffMs >= 3000L) {
                            return withZeroStart(state)
                        }
                    }
                }
            } else if (!isSeekJump(seekTarget, pending, state.bufferedPosition) &&
                (pending == null || state.playWhenReady != true || allowResync)
            ) {
                // While stopped, the target is accepted unless it is a seek jump, or unless a seek
                // is pending with playWhenReady true and resync is not allowed.
                return state.copy(
                    position = seekTarget,
                    pendingSeekPosition = null,
                    bufferedPosition = null,
                    playWhenReady = null
                )
            }
            return state
        }

        fun pairOf(first: Any?, second: Any?): ValuePair = ValuePair(first, second)

        // Produces the string flags used by toSettingsPayload.
        fun boolToString(value: Boolean): String = if (value) "true" else "false"

        // Units up to SECONDS convert an Int to nanoseconds without leaving the Long range, even
        // after the shift. The low bit stays 0, while the millisecond form from encodeMillis sets
        // it to 1.
        fun durationFromInt(value: Int, unit: kotlin.time.DurationUnit): Long {
            if (unit <= kotlin.time.DurationUnit.SECONDS) {
                return TimeUnit.NANOSECONDS.convert(value.toLong(), unit.javaUnit) shl 1
            }
            return durationFromLong(value.toLong(), unit)
        }

        // Values that fit as nanoseconds are stored as nanos shifted left; e.g. 3 SECONDS gives
        // 3000000000 shl 1 = 6000000000. Larger values fall back to the millisecond encoding.
        fun durationFromLong(value: Long, unit: kotlin.time.DurationUnit): Long {
            // The nanosecond limit expressed in the target unit; for SECONDS this truncates to
            // 4611686018.
            val rawValueRange = unit.javaUnit.convert(4611686018426999999L, TimeUnit.NANOSECONDS)
            if (-rawValueRange <= value && value <= rawValueRange) {
                return TimeUnit.NANOSECONDS.convert(value, unit.javaUnit) shl 1
            }
            if (unit >= kotlin.time.DurationUnit.MILLISECONDS) {
                val valueSign = value.sign.toLong()
                // Clamping to -Long.MAX_VALUE keeps abs from overflowing on Long.MIN_VALUE, and
                // the sign is applied again after the conversion.
                return encodeMillis(TimeConversions.toMillis(abs(value.coerceAtLeast(-Long.MAX_VALUE)), unit) * valueSign)
            }
            // Sub-millisecond units convert down to milliseconds and are clamped to the infinity
            // range before encoding.
            return encodeMillis(
                TimeUnit.MILLISECONDS.convert(value, unit.javaUnit)
                    .coerceIn(-4611686018427387903L, 4611686018427387903L)
            )
        }

        @Composable
        fun SettingsLocalBackHandler(enabled: Boolean = true, onBack: () -> Unit) {
            // Passes enabled and onBack through, with a state from
            // BackEventStates.rememberBackEventState built on the default info.
            LocalBackHandlers.LocalBackHandler(
                BackEventStates.rememberBackEventState(BackEventInfos.DEFAULT, null),
                enabled,
                null,
                onBack
            )
        }

        // Rejects type 21 items, which mergeFavoriteFolders keeps, as well as items with no owner,
        // a blank bvid or a mid that is not positive.
        fun toFavoriteEntry(period: FavoriteData): FavoriteEntry? {
            if (period.type != 21) {
                val bvid = period.bvid
                // Falls back to bv_id when bvid is blank, and trims the chosen value.
                val resolvedBvid = (if (bvid.isBlank()) period.bv_id else bvid).trim()
                val upper = period.upper
                if (upper != null && !resolvedBvid.isBlank()) {
                    if (upper.mid > 0L) {
                        // A missing or negative first_cid becomes 0.
                        val cid = period.ugc?.first_cid?.takeIf { it >= 0L } ?: 0L
                        val trimmedTitle = period.title.trim()
                        val title = if (trimmedTitle.isBlank()) resolvedBvid else trimmedTitle
                        val cover = period.cover.trim()
                        // Converts seconds to milliseconds after clamping negatives to 0; e.g. 90
                        // gives 90000.
                        val durationMs = period.duration.coerceAtLeast(0) * 1000L
                        val trimmedName = upper.name.trim()
                        // A blank owner name is replaced by a fixed prefix followed by the mid,
                        // e.g. mid 42 ends in "42".
                        val ownerName = if (trimmedName.isBlank()) "UP主${upper.mid}" else trimmedName
                        val face = upper.face.trim()
                        return FavoriteEntry(resolvedBvid, cid, title, cover, durationMs, upper.mid, ownerName, face)
                    }
                }
            }
            return null
        }

        // 发送一个值后以 owner 为标记中止收集。
        suspend fun emitAndAbort(collector: ValueCollector, value: Any?, owner: Any?): Nothing {
            // If emit itself throws, that exception propagates and the abort exception is never
            // created.
            collector.emit(value)
            throw CollectionAbortedException(owner)
        }

        // Marks the state as playing and restamps updatedAt, but unlike updateFromPlayer it leaves
        // the pending seek and buffered position as they were.
        fun withStartPosition(playerState: SmoothProgressState, position: Long): SmoothProgressState {
            return playerState.copy(
                position = position.coerceAtLeast(0L),
                isPlaying = true,
                updatedAt = (System.nanoTime() / 1_000_000L)
            )
        }

        // 饱和加法：±4611686018427387903 表示无穷，符号相反的两个无穷相加返回错误标记值。
        fun saturatedAdd(a: Long, b: Long): Long {
            if (a != 4611686018427387903L && a != -4611686018427387903L) {
                if (b != 4611686018427387903L && b != -4611686018427387903L) {
                    // Finite sums are clamped, so a result past the limit becomes the infinity
                    // marker itself; e.g. 4611686018427387900 + 10 gives 4611686018427387903.
                    return (a + b).coerceIn(-4611686018427387903L, 4611686018427387903L)
                }
                // A finite a plus an infinite b yields b.
                return b
            }
            if (-4611686018427387903L < b && b < 4611686018427387903L) {
                return a
            }
            // The xor is non-negative exactly when both sign bits match, so infinities of the same
            // sign return a.
            if ((b xor a) >= 0L) {
                return a
            }
            return 9223372036854759646L
        }

        // Only 'a' to 'z' are changed, so other letters such as 'ä' stay as they are. A string
        // with no lowercase ASCII letter is returned as the same instance.
        fun String.toAsciiUpperCase(): String {
            val firstLowercaseIndex = indexOfFirst { it in 'a'..'z' }
            if (firstLowercaseIndex == -1) return this

            return String(CharArray(length) { index ->
                val char = this[index]
                if (char in 'a'..'z') char.uppercaseChar() else char
            })
        }

        fun createPlaybackProgressRecord(
            cid: Long,
            progressSeconds: Long,
            currentPositionMs: Long,
            durationMs: Long,
            width: Int,
            height: Int
        ): DanmakuCommandPayload {
            // Clamps the inputs before building the JSON text; e.g. width 1000 becomes 549 and
            // duration 0 becomes 1000.
            val safeDuration = durationMs.coerceAtLeast(1000L)
            val safeWidth = width.coerceIn(118, 549)
            val safeHeight = height.coerceIn(82, 293)
            val safeCurrentMs = currentPositionMs.coerceAtLeast(0L)
            // The JSON is built from numbers only, so no escaping is needed.
            val videoInfo = "{\"duration\":$safeDuration,\"posX\":$safeWidth,\"posY\":${safeHeight}}"
            return DanmakuCommandPayload(
                videoInfo = videoInfo,
                contentId = cid,
                progressSec = progressSeconds,
                currentPositionMs = safeCurrentMs
            )
        }

        fun buildPlayUrlParams(
            epId: Long,
            cid: Long,
            qn: Int,
            bvid: String?,
            seasonId: Long?
        ): LinkedHashMap<String, String> {
            // A LinkedHashMap keeps insertion order: the fixed keys first, then the optional
            // season_id, try_look, and finally the optional bvid.
            val params = linkedMapOf(
                "ep_id" to epId.toString(),
                "cid" to cid.toString(),
                "qn" to qn.toString(),
                "fnval" to "4048",
                "fnver" to "0",
                "fourk" to "1",
                "voice_balance" to "1",
                "gaia_source" to "pre-load",
                "isGaiaAvoided" to "true",
                "web_location" to "1315873"
            )
            // season_id is added only when it is positive.
            if (seasonId != null && seasonId > 0) {
                params["season_id"] = seasonId.toString()
            }
            params["try_look"] = "1"
            // bvid is added only when it is non-blank.
            if (!bvid.isNullOrBlank()) {
                params["bvid"] = bvid
            }
            return params
        }

        fun toSettingsPayload(settings: DanmakuPreferences): DanmakuPreferencesPayload {
            val area = settings.displayArea
            // Opacity is clamped to 0..1, and speed and font scale to 0.4..1.6. Area becomes 0
            // when it is at most 0, otherwise a rounded percentage with no upper clamp, e.g. 0.75
            // gives 75.
            return DanmakuPreferencesPayload(
                boolToString(settings.enabled),
                boolToString(settings.blockScroll),
                boolToString(settings.blockTop),
                boolToString(settings.blockBottom),
                boolToString(settings.blockColor),
                boolToString(settings.blockSpecial),
                settings.opacity.coerceIn(0.0f, 1.0f),
                if (area <= 0.0f) 0 else FloatMath.round(area * 100.0f).toInt(),
                settings.speed.coerceIn(0.4f, 1.6f),
                settings.fontScale.coerceIn(0.4f, 1.6f)
            )
        }

        fun countChainLength(startPosition: MdConstraints, position: TextPosition): Int {
            // The starting position must have column -1, otherwise it throws.
            if (position.column != -1) {
                throw InvalidStateException("")
            }

            // Counts the starting line plus each following line while the predicate holds, and
            // stops when nextLine returns null. The cap means the result is at most 5.
            var count = 1
            var current: TextPosition = position
            val shouldContinue = MixedFunction(startPosition, 3)
            while (shouldContinue(current)) {
                current = current.nextLine() ?: break
                count++
                if (count > 4) break
            }
            return count
        }

        // Snaps the position to seekTarget and stops playback. updatedAt 0 turns off the resync
        // check in updatePosition until a later call restamps it.
        fun withZeroStart(playerState: SmoothProgressState): SmoothProgressState = playerState.copy(
            position = playerState.seekTarget.coerceAtLeast(0L),
            isPlaying = false,
            pendingSeekPosition = null,
            bufferedPosition = null,
            updatedAt = 0L,
            playWhenReady = null
        )

        // Searches the buffered bytes, then reads up to 8192 more bytes from the source and
        // searches again, until a match, maxIndex or the end of the source. A closed reader
        // reports and returns 0.
        fun sourceIndexOf(reader: SourceReader, bytes: ByteSequence, byteCount: Int, minIndex: Long, maxIndex: Long): Long {
            val buffer = reader.buffer
            Bounds.checkOffsetAndCount(bytes.size(), 0L, byteCount.toLong())
            if (reader.closed) {
                ErrorReporter.reportState("closed")
                return 0L
            }
            var fromIndex = minIndex
            while (true) {
                val result = ByteSearch.indexOf(buffer, bytes, fromIndex, maxIndex, byteCount)
                if (result != -1L) return result
                val bufferSize = buffer.size
                // The next search starts where a match could still straddle the old end of the
                // buffer.
                val nextFromIndex = bufferSize - byteCount + 1L
                if (nextFromIndex >= maxIndex) return -1L
                // Once the buffer reaches maxIndex, the offsets from high to lowestOffset are
                // tried through rangeEquals; if none matches, it returns -1 without reading more.
                if (bufferSize >= maxIndex) {
                    val lowestOffset = maxOf(1L, bufferSize - maxIndex + 1L).toInt()
                    var offset = minOf(byteCount.toLong(), buffer.size - fromIndex + 1L).toInt() - 1
                    if (lowestOffset > offset) return -1L
                    while (!buffer.rangeEquals(offset, bytes, buffer.size - offset)) {
                        if (offset == lowestOffset) return -1L
                        offset--
                    }
                }
                // A read that returns -1 means the source is exhausted, so the loop ends and -1 is
                // returned.
                if (reader.source.read(buffer, 8192L) == -1L) break
                // fromIndex never moves backward.
                fromIndex = maxOf(fromIndex, nextFromIndex)
            }
            return -1L
        }

        fun requireAnyFunction(
            vararg selectors: (Any?) -> Comparable<*>?,
        ): CompositeComparator? {
            // With at least one selector it builds a comparator; an empty vararg is reported and
            // yields null.
            if (selectors.isNotEmpty()) {
                return CompositeComparator(selectors, 1)
            }
            ErrorReporter.reportError("Failed requirement.")
            return null
        }

        // Null sorts before any non-null value, and two nulls are equal.
        fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): Int = when {
            a == null -> when {
                    b == null -> 0
                    else -> -1
                }
            b == null -> 1
            else -> a.compareTo(b)
        }

        /**
         * 按请求的联网功能和传输类型构建网络请求；未请求的默认功能会被移除。
         */
        fun buildNetworkRequest(
            capabilities: IntArray,
            transportTypes: IntArray,
        ): NetworkRequestWrapper {
            val builder = NetworkRequest.Builder()

            // 添加请求的功能。
            for (r in capabilities) {
                // A capability that the builder rejects is logged at WARN and skipped, so the
                // other capabilities are still added.
                try {
                    builder.addCapability(r)
                } catch (e: IllegalArgumentException) {
                    val logger = BuilderFieldAppender.getInstance()
                    if (logger.level <= Log.WARN) {
                        Log.w(NetworkRequestWrapper.TAG, "Ignoring adding capability '$r'", e)
                    }
                }
            }

            // 删除未请求的默认功能。
            for (c in defaultCapabilities.indices) {
                val capability = defaultCapabilities[c]
                // Only defaults the caller did not ask for are removed; a rejected removal is
                // logged and skipped.
                if (!capabilities.contains(capability)) {
                    try {
                        builder.removeCapability(capability)
                    } catch (e: IllegalArgumentException) {
                        val logger = BuilderFieldAppender.getInstance()
                        if (logger.level <= Log.WARN) {
                            Log.w(NetworkRequestWrapper.TAG, "Ignoring removing default capability '$capability'", e)
                        }
                    }
                }
            }

            // Transport types have no try block, so an exception here propagates to the caller.
            for (t in transportTypes) {
                builder.addTransportType(t)
            }
            return NetworkRequestWrapper(Objects.requireNonNull(builder.build()))
        }

        fun parseBangumiInfo(rawJson: String): BangumiPlayUrlPayload {
            var videoInfo: BangumiVideoInfo? = null
            // A new lenient parser that ignores unknown keys is created on each call.
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
            }

            // Malformed JSON, or a root that is not an object, throws instead of returning a
            // payload.
            val root = json.parseToJsonElement(rawJson).jsonObject
            // A missing or non-integer code becomes -1, and a missing message becomes an empty
            // string.
            val code = root["code"]?.jsonPrimitive?.intOrNull ?: -1
            val message = root["message"]?.jsonPrimitive?.contentOrNull ?: ""

            val result = root["result"] as? JsonObject
            // Prefers result.video_info and falls back to result itself; when result is missing or
            // is not an object, data is null.
            val videoInfoJson = result?.get("video_info") ?: result

            if (videoInfoJson != null) {
                videoInfo = json.decodeFromString<BangumiVideoInfo>(videoInfoJson.toString())
            }

            return BangumiPlayUrlPayload(
                code = code,
                message = message,
                data = videoInfo
            )
        }

        // 以毫秒为单位的时长编码：左移一位并置最低位为 1。
        fun encodeMillis(value: Long): Long = (value shl 1) + 1L

        // Both tween helpers differ only in easing and take the duration as given.
        fun tweenFast(durationMillis: Int): TweenSpec<Float> =
            tween(durationMillis = durationMillis, easing = EasingSpecs.fastEasing)

        fun tweenSlow(durationMillis: Int): TweenSpec<Float> =
            tween(durationMillis = durationMillis, easing = EasingSpecs.slowEasing)

        // Strips the PEM header, footer and whitespace, decodes the X.509 key, and encrypts hash
        // followed by the password with PKCS#1 v1.5. Returns the ciphertext as unwrapped Base64.
        fun rsaEncryptPassword(rawPassword: String, publicKeyPem: String, hash: String): String? {
            return try {
                val keyPemClean = publicKeyPem
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "")
                    .replace(Regex("\\s+"), "")

                val keyBytes = Base64.decode(keyPemClean, Base64.DEFAULT)
                val keySpec = X509EncodedKeySpec(keyBytes)
                val keyFactory = KeyFactory.getInstance("RSA")
                val publicKey = keyFactory.generatePublic(keySpec)

                val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)

                // The hash comes first; with PKCS#1 padding the combined bytes must fit within the
                // key size minus 11, otherwise doFinal throws and the method returns null.
                val dataToEncrypt = hash + rawPassword
                val cipherBytes = cipher.doFinal(dataToEncrypt.toByteArray(Charsets.UTF_8))

                Base64.encodeToString(cipherBytes, Base64.NO_WRAP)
            } catch (e: Exception) {
                val msg = SpacerHelper.formatEncryptError(
                    e,
                    e,
                    "Failed to encrypt password\n",
                    "RsaEncryption",
                    "Failed to encrypt password"
                )
                if (LogConfig.isLevelEnabled("E")) {
                    LogWriter.write("E", "RsaEncryption", msg)
                }
                null
            }
        }

        // Starts a seek: the pending seek is the current position and the buffered position is the
        // old seekTarget, which isSeekJump later checks against. Returns the target and the
        // previous playWhenReady.
        fun withBufferedPosition(playerState: SmoothProgressState): SeekResult {
            val target = playerState.position.coerceAtLeast(0L)
            val seekTarget = playerState.seekTarget
            val updated = playerState.copy(
                position = target,
                isPlaying = false,
                pendingSeekPosition = target,
                bufferedPosition = seekTarget.coerceAtLeast(0L),
                updatedAt = 0L
            )
            return SeekResult(updated, target, playerState.playWhenReady)
        }

        // Returns the first element, even when it is null; only an empty collection yields
        // defaultValue.
        fun firstOrDefault(collection: Collection<*>, defaultValue: String): Any? {
            for (o in collection) return o
            return defaultValue
        }

        // Moves forward count - 1 lines, returning null if they run out, then returns the first
        // line from there on whose firstNonBlankOffset is not null. A count of 1 or less starts at
        // node.
        fun nthNonNullNode(node: TextPosition, count: Int): TextPosition? {
            var current: TextPosition? = node
            for (step in 0 until count - 1) {
                current = current?.nextLine() ?: return null
            }
            while (current != null) {
                if (current.firstNonBlankOffset() != null) return current
                current = current.nextLine() ?: return null
            }
            return null
        }

        fun createInsetsController(window: Window, view: View): WindowInsetsHelper {
            return WindowInsetsHelper(window, view)
        }

        // An empty list is reported and yields null. An empty non-list iterable throws
        // NoSuchElementException from the first next call.
        fun lastElement(iterable: Iterable<*>): Any? {
            if (iterable is List<*>) {
                if (iterable.isNotEmpty()) {
                    return iterable[iterable.size - 1]
                }
                CollectionErrors.reportEmpty()
                return null
            }
            val iterator = iterable.iterator()
            var result: Any?
            do {
                result = iterator.next()
            } while (iterator.hasNext())
            return result
        }

        // Returns null for any empty input; lists are indexed directly and other iterables are
        // walked to the end.
        fun lastElementOrNull(iterable: Iterable<*>): Any? {
            if (iterable is Collection<*>) {
                if (iterable.isEmpty()) return null
                if (iterable is List<*>) return iterable[iterable.size - 1]
            }
            val iterator = iterable.iterator()
            if (!iterator.hasNext()) return null
            var result: Any?
            do {
                result = iterator.next()
            } while (iterator.hasNext())
            return result
        }

        // 尝试复用已认领的可取消任务，否则新建一个。
        fun claimReusableContinuation(continuation: Continuation<*>): CancellableTask? {
            // A continuation that is not a ContinuationDispatcher never reuses a task and always
            // gets a new one.
            if (continuation !is ContinuationDispatcher) {
                return CancellableTask(1, continuation)
            }
            val reusableUpdater = ContinuationDispatcher.reusableContinuationUpdater
            var claimed: CancellableTask? = null
            claim@ while (true) {
                // A null state is claimed by storing the marker, with nothing to reuse. A task is
                // claimed by compare-and-set, retried while the state still holds that same task.
                val state = reusableUpdater.get(continuation)
                val claimedMarker = ReuseMarkers.REUSABLE_CLAIMED
                if (state == null) {
                    reusableUpdater.set(continuation, claimedMarker)
                    claimed = null
                    break
                }
                if (state is CancellableTask) {
                    do {
                        if (reusableUpdater.compareAndSet(continuation, state, claimedMarker)) {
                            claimed = state
                            break@claim
                        }
                    } while (reusableUpdater.get(continuation) === state)
                    continue
                }
                // The claimed marker or a Throwable loops back and reads the state again; any
                // other value is reported and yields null.
                if (state !== claimedMarker && state !is Throwable) {
                    Failures.report(state, "Inconsistent state ")
                    return null
                }
            }
            if (claimed != null) {
                var reusable: CancellableTask? = null
                val stateUpdater = CancellableTask.stateUpdater
                val taskState = stateUpdater.get(claimed)
                // A task that completed with a resume token gives up its claim and a new task is
                // created. Otherwise its decision and state are reset to ACTIVE and it is returned
                // for reuse.
                if (taskState is CompletedState && taskState.resumeToken != null) {
                    claimed.releaseClaim()
                } else {
                    CancellableTask.decisionUpdater.set(claimed, 536870911)
                    stateUpdater.set(claimed, ContinuationStates.ACTIVE)
                    reusable = claimed
                }
                if (reusable != null) {
                    return reusable
                }
            }
            return CancellableTask(2, continuation)
        }
    }
}
