/*
 * Collects stateless helpers in a companion object, next to an abstract base whose client builder
 * throws unless a subclass overrides it. The helpers fall into groups: device and environment
 * probes, Compose backdrop and render-effect builders, Bundle packing, file-failure diagnostics,
 * integer arithmetic with explicit rounding, fuzzy track matching, search-tab snapshot caching and
 * coroutine timeouts. The file diagnostics flow from resolveFileFailure through
 * describeParentFailure into buildInoperableFileException, and each step keeps the caller's
 * IOException as the cause. Track matching runs from matchScore through extractTitleCandidates and
 * normalizeTitle to bestSimilarity and lcsSimilarity. Both timeout entry points share
 * setupTimeout, which arms a delay on the caller's context and then starts the block directly
 * inside a TimeoutCoroutine.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Debug
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.system.Os
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.asComposeRenderEffect
import androidx.compose.ui.graphics.rememberGraphicsLayer
import com.android.purebilibili.R
import com.android.purebilibili.data.model.response.SearchType
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.Serializable
import java.math.RoundingMode
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.Normalizer
import java.time.Instant
import java.time.ZoneId
import java.util.Locale
import java.util.Scanner
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

/**
 * Subclasses must implement onError and onResult. buildClient throws unless it is overridden, so
 * any path that reaches buildClientWithListeners needs that override too.
 */
abstract class WindowSizeHelper {
    companion object {
        /**
         * Lowercase digits indexed by a nibble value from 0 to 15. toHexString reads this table,
         * so the table decides the case of every hex string it produces.
         */
        val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
        val HEX_DIGITS_ALT = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        // Extra remember key for the layer backdrop.
        val LAYER_BACKDROP_KEY = IndexedLambda(20)

        /**
         * The same instances also appear in ALL_FEATURES below, so the named field and the array
         * entry refer to one object.
         */
        val COMMIT_TO_CONFIGURATION_V2_API = ApiFeature("commit_to_configuration_v2_api", -1, 1L, true)
        val REGISTER_FLAG_UPDATE_LISTENER_API = ApiFeature("register_flag_update_listener_api", -1, 2L, true)
        val GET_STORAGE_INFO_API = ApiFeature("get_storage_info_api", -1, 1L, true)

        // Every API feature, in the order they are advertised.
        val ALL_FEATURES = arrayOf(
            COMMIT_TO_CONFIGURATION_V2_API,
            ApiFeature("get_serving_version_api", -1, 1L, true),
            ApiFeature("get_experiment_tokens_api", -1, 1L, true),
            REGISTER_FLAG_UPDATE_LISTENER_API,
            ApiFeature("sync_after_api", -1, 1L, true),
            ApiFeature("sync_after_for_application_api", -1, 1L, true),
            ApiFeature("set_app_wide_properties_api", -1, 1L, true),
            ApiFeature("set_runtime_properties_api", -1, 1L, true),
            GET_STORAGE_INFO_API
        )

        @Synchronized
        fun getTotalMemory(context: Context): Long = ActivityManager.MemoryInfo().also {
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(it)
        }.totalMem


        /**
         * Looks the resource up in the package that owns the app icon, which can differ from
         * context.packageName. It falls back to packageName when there is no icon (id 0), when the
         * icon belongs to the framework package "android", or when the icon cannot be found. The
         * result is 0 when no resource matches, as getIdentifier returns.
         */
        fun getResourceId(context: Context, resName: String, resType: String): Int {
            var pkgName: String
            val res = context.resources
            val ai = context.applicationContext.applicationInfo
            if (ai.icon > 0) {
                try {
                    pkgName = context.resources.getResourcePackageName(ai.icon).let {
                        if ("android" == it) context.packageName else it
                    }
                } catch (_: Resources.NotFoundException) {
                    pkgName = context.packageName
                }
            } else pkgName = context.packageName
            return res.getIdentifier(resName, resType, pkgName)
        }


        /**
         * Builds a plain-text summary: a header, the total count and time saved, one line per
         * category, the most-skipped video and the most-hit uploader. Durations go through
         * CommentAddress.formatDuration. A blank video name falls back to its bvid and a blank
         * uploader name to a placeholder. A null topSource or topUp still yields a line that says
         * none yet. An empty allStats leaves an empty line between the totals and the top-source
         * line.
         */
        fun buildSkipStatsText(stats: SponsorBlockSummary): String {
            val categoryLines =
                stats.allStats.joinToString(separator = "\n") { item -> "${item.emoji}${item.label}：${CommentAddress.formatDuration(item.durationMs)}" }
            val topSource = stats.topSource?.let { source ->
                val name = source.sourceName.ifBlank { source.sourceBvid }
                "最常跳过视频: $name（${source.count} 次）"
            } ?: "最常跳过视频: 暂无"
            val topUp = stats.topUp?.let { upStat ->
                val name = upStat.upName.ifBlank { "未知UP" }
                "最常命中 UP: $name（${upStat.count} 次，${upStat.sourceCount} 个视频）"
            } ?: "最常命中 UP: 暂无"
            return buildString {
                append("BiliPai 空降助手统计").append('\n')
                append("累计跳过 ${stats.totalCount} 次，节省 ${CommentAddress.formatDuration(stats.totalDuration)}").append('\n')
                append(categoryLines).append('\n')
                append(topSource).append('\n')
                append(topUp)
            }
        }

        /**
         * Chooses the danmaku input placeholder: an invitation to post when logged in, otherwise a
         * prompt to log in first.
         */
        fun danmakuHint(isLoggedIn: Boolean): String = if (isLoggedIn) "发个友善的弹幕见证当下" else "登录后发送弹幕"

        // Bit 1: emulator, bit 2: rooted, bit 4: debugger attached or awaited.
        fun getEnvironmentFlags(): Int {
            // The flags are combined with bitwise or, so a rooted emulator with a debugger
            // attached yields 1 | 2 | 4 = 7.
            var flags = if (isEmulator()) 1 else 0
            if (isRooted()) {
                flags = flags or 2
            }
            // The debugger bit is set when a debugger is connected or when the process is waiting
            // for one.
            if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
                return flags
            }
            return flags or 4
        }

        /**
         * Relies only on substrings of build properties: "sdk" in PRODUCT, or "goldfish" or
         * "ranchu" in HARDWARE.
         */
        fun isEmulator() = Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")

        /**
         * Runs three checks in order: test-keys in the build tags, the Superuser.apk path and an
         * su binary in xbin. The tags and su checks are skipped on emulators. The Superuser.apk
         * check applies on every device.
         */
        fun isRooted(): Boolean {
            val emulator = isEmulator()
            val tags = Build.TAGS
            // Build.TAGS may be null, so it is checked for null before contains is called.
            if (!emulator && tags != null && tags.contains("test-keys")) {
                return true
            }
            if (File("/system/app/Superuser.apk").exists()) {
                return true
            }
            val su = File("/system/xbin/su")
            return !emulator && su.exists()
        }

        @Composable
        fun collectLifecycleState(lifecycle: Lifecycle): State<Any?> {
            // Exposes currentStateFlow as Compose State, so callers that read it recompose each
            // time the flow emits.
            return lifecycle.currentStateFlow.collectAsState()
        }

        @Composable
        fun rememberLayerBackdrop(): LayerBackdrop {
            val graphicsLayer = rememberGraphicsLayer()
            // The backdrop is rebuilt only when the remembered graphics layer or the constant key
            // changes. Otherwise every recomposition gets the same instance.
            return remember(graphicsLayer, LAYER_BACKDROP_KEY) { LayerBackdrop(graphicsLayer) }
        }

        /**
         * Caches one CombinedBackdrop per pair of inputs. Passing a different backdrop or
         * layerBackdrop builds a new one.
         */
        @Composable
        fun rememberCombinedBackdrop(backdrop: Backdrop, layerBackdrop: LayerBackdrop) =
            remember(backdrop, layerBackdrop) { CombinedBackdrop(backdrop, layerBackdrop) }

        /**
         * The first FeedSpacing argument is the width-to-height ratio: 16/9 ≈ 1.778 or 4/3 ≈
         * 1.333. Because the when is used as an expression, it must stay exhaustive, so adding a
         * ratio requires a new branch here.
         */
        fun resolveAspectRatio(playerAspectRatio: PlayerAspectRatio): FeedSpacing {
            return when (playerAspectRatio) {
                PlayerAspectRatio.Wide16x9 -> FeedSpacing(16f / 9f, 8, 8, 8, 16, false)

                PlayerAspectRatio.Classic4x3 -> FeedSpacing(4f / 3f, 4, 4, 6, 0, true)
            }
        }

        /**
         * Uses the platform runtime shader effect, which needs API 33. It binds source.shader to
         * the uniform named uniformShaderName and wraps the result for use as a Compose
         * RenderEffect.
         */
        fun createRuntimeShaderEffect(source: RuntimeShaderSource, uniformShaderName: String): RenderEffect =
            android.graphics.RenderEffect.createRuntimeShaderEffect(source.shader, uniformShaderName)
                .asComposeRenderEffect()

        // Applies inner first, then outer; without inner only outer is returned.
        fun chainRenderEffects(inner: RenderEffect?, outer: RenderEffect): RenderEffect {
            if (inner != null) {
                // createChainEffect takes the outer effect first and the inner effect second,
                // which is why the arguments appear in the opposite order to the parameters.
                return android.graphics.RenderEffect.createChainEffect(
                    outer.asAndroidRenderEffect(),
                    inner.asAndroidRenderEffect()
                ).asComposeRenderEffect()
            }
            return outer
        }

        /**
         * Dispatches each pair on its runtime type, and a null value is stored as a null String.
         * Branch order matters: Bundle and CharSequence are tested before Parcelable and
         * Serializable, because a Bundle is Parcelable and a String is Serializable. A later pair
         * with the same key overwrites an earlier one. Unsupported types throw
         * IllegalArgumentException naming the class and the key.
         */
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
            for ((key, value) in pairs) {
                when (value) {
                    null -> putString(key, null)
                    is Boolean -> putBoolean(key, value)
                    is Byte -> putByte(key, value)
                    is Char -> putChar(key, value)
                    is Double -> putDouble(key, value)
                    is Float -> putFloat(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Short -> putShort(key, value)
                    is Bundle -> putBundle(key, value)
                    is CharSequence -> putCharSequence(key, value)
                    is Parcelable -> putParcelable(key, value)
                    is BooleanArray -> putBooleanArray(key, value)
                    is ByteArray -> putByteArray(key, value)
                    is CharArray -> putCharArray(key, value)
                    is DoubleArray -> putDoubleArray(key, value)
                    is FloatArray -> putFloatArray(key, value)
                    is IntArray -> putIntArray(key, value)
                    is LongArray -> putLongArray(key, value)
                    is ShortArray -> putShortArray(key, value)
                    is Array<*> -> {
                        // The component type is never null for an array. It is read only to name
                        // the element type in the error message.
                        val valueType = value.javaClass.componentType!!
                        when {
                            // Element types are tested from most to least specific, so an
                            // Array<String> becomes a string array, not a CharSequence array. An
                            // array of any other Serializable elements is stored whole through
                            // putSerializable.
                            value.isArrayOf<Parcelable>() ->
                                putParcelableArray(key, value as Array<out Parcelable?>?)

                            value.isArrayOf<String>() ->
                                putStringArray(key, value as Array<out String?>?)

                            value.isArrayOf<CharSequence>() ->
                                putCharSequenceArray(key, value as Array<out CharSequence?>?)

                            value.isArrayOf<Serializable>() ->
                                putSerializable(key, value as Serializable)

                            else -> throw IllegalArgumentException(
                                "Illegal value array type ${valueType.canonicalName} for key \"$key\""
                            )
                        }
                    }

                    is Serializable -> putSerializable(key, value)
                    is IBinder -> putBinder(key, value)
                    is Size -> putSize(key, value)
                    is SizeF -> putSizeF(key, value)
                    else -> throw IllegalArgumentException(
                        "Illegal value type ${value.javaClass.canonicalName} for key \"$key\""
                    )
                }
            }
        }


        fun buildPhotoPickerRequest(): PickVisualMediaRequest {
            val sdk = Build.VERSION.SDK_INT
            // Uses the system photo picker limit when the picker API exists (SDK 33 or higher, or
            // SDK 30 or higher with extension level 2 or more). Otherwise the limit is
            // Int.MAX_VALUE.
            val maxItems =
                if (sdk >= 33 || sdk >= 30 && android.os.ext.SdkExtensions.getExtensionVersion(30) >= 2) {
                    MediaStore.getPickImagesMaxLimit()
                } else {
                    Int.MAX_VALUE
                }
            val defaultTab = MediaPickerTab.DEFAULT
            if (sdk >= 33 || sdk >= 30 && android.os.ext.SdkExtensions.getExtensionVersion(30) >= 2) {
                MediaStore.getPickImagesMaxLimit()
            }
            val request = PickVisualMediaRequest()
            request.mediaType = DefaultMediaType
            if (sdk >= 33 || sdk >= 30 && android.os.ext.SdkExtensions.getExtensionVersion(30) >= 2) {
                MediaStore.getPickImagesMaxLimit()
            }
            // This assignment replaces DefaultMediaType, so the returned request carries
            // SelectedMediaType.
            request.mediaType = SelectedMediaType
            request.maxItems = maxItems
            request.defaultTab = defaultTab
            return request
        }

        /**
         * Canonicalizes the path first, so relative paths and symlinks are resolved before
         * directories are created. The return value of mkdirs is not used because it is false when
         * the directory already exists; isDirectory is the real success check. A file with no
         * parent passes without any action.
         */
        @Throws(IOException::class)
        fun ensureParentDirectory(file: File) {
            val parent = file.canonicalFile.parentFile
            if (parent != null) {
                parent.mkdirs()
                if (!parent.isDirectory) {
                    throw IOException("Unable to create parent directories of $file")
                }
            }
        }

        /**
         * Turns each byte into two hex characters, high nibble first. The 0xff mask turns byte -1
         * into 255, giving "ff", and 0x0a gives "0a". An empty array yields an empty string.
         */
        fun toHexString(bytes: ByteArray): String {
            val hexChars = CharArray(bytes.size * 2)
            for (i in bytes.indices) {
                val v = bytes[i].toInt() and 0xff
                hexChars[i * 2] = HEX_DIGITS[v ushr 4]
                hexChars[i * 2 + 1] = HEX_DIGITS[v and 15]
            }
            return String(hexChars)
        }

        /**
         * Whatever state the parent is in, the result comes from buildInoperableFileException for
         * the same file, so the returned exception always wraps io.
         */
        fun describeParentFailure(
            age: File,
            io: IOException,
            protoName: String
        ): IOException {
            val parent = age.parentFile
            if (parent == null) {
                return buildInoperableFileException(age, io, protoName)
            }
            if (parent.exists()) {
                // State probes only; the result is built the same way in every case.
                parent.isDirectory
                parent.canRead()
                parent.canWrite()
            }
            return buildInoperableFileException(age, io, protoName)
        }

        /**
         * The message starts with "Inoperable file:" and then adds the canonical path, the free
         * space in bytes, protoName and the stat mode. If canonicalPath throws, " failed" is
         * appended to the bare prefix and that message is returned at once, with no mode. The
         * original io is always kept as the cause.
         */
        fun buildInoperableFileException(
            age: File,
            io: IOException,
            protoName: String
        ): IOException {
            var sb = StringBuilder("Inoperable file:")
            try {
                // Locale.US keeps the numbers in ASCII digits whatever the device locale is.
                val sb2 = String.format(
                    Locale.US,
                    " canonical[%s] freeSpace[%d] protoName[%s]",
                    age.canonicalPath,
                    age.freeSpace,
                    protoName
                )
                sb = sb.append(sb2)
            } catch (ee: IOException) {
                return IOException("$sb failed", io)
            }
            try {
                // st_mode packs the file type and permission bits into one integer, printed here
                // in decimal. For example, a regular file with 0644 permissions prints as 33188.
                val sb2 = String.format(Locale.US, " mode[%d]", Os.stat(age.canonicalPath).st_mode)
                sb = sb.append(sb2)
            } catch (ee: Exception) {
                // The mode is optional detail.
            }
            return IOException(sb.toString(), io)
        }

        /**
         * toByteArray encodes the string as UTF-8, and the SHA-1 digest comes back as 40 lowercase
         * hex characters through toHexString. If SHA-1 is unavailable, the error is logged and an
         * empty string is returned instead of an exception.
         */
        fun sha1Hex(s: String): String {
            val inputBytes = s.toByteArray()
            val messageDigest: MessageDigest
            try {
                messageDigest = MessageDigest.getInstance("SHA-1")
            } catch (ex: NoSuchAlgorithmException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Could not create hashing algorithm: SHA-1, returning empty string.",
                    ex
                )
                return ""
            }
            messageDigest.update(inputBytes)
            return toHexString(messageDigest.digest())
        }

        /**
         * Passes msg to ListHolder2.throwNullPointer when obj is null and does nothing otherwise.
         * Unlike the standard checkNotNull, it returns nothing and gives the caller no smart cast.
         */
        fun checkNotNull(obj: Any?, msg: String) {
            if (obj == null) {
                ListHolder2.throwNullPointer(msg)
            }
        }

        /**
         * Returns value + 1 for a value of 0, 1 or 2, so 1 gives 2. Every other value, negatives
         * included, gives 1, the same result as 0.
         */
        fun findMatchingValue(value: Int): Int {
            val possibleValues = intArrayOf(1, 2, 3)
            for (i in possibleValues.indices) {
                var possibleValue = possibleValues[i]
                if (possibleValue - 1 == value) {
                    return possibleValue
                }
            }
            return 1
        }

        /**
         * Reorders enum ordinals: ordinal 0 maps to 3, ordinals 1 to 3 each move down by one, and
         * ordinal 4 stays 4. Reordering LyricSourceKind constants changes this mapping silently,
         * and any ordinal above 4 reaches the throwing branch.
         */
        fun toIndex(value: LyricSourceKind): Int {
            return when (value.ordinal) {
                0 -> 3
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 4
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Integer division rounded toward positive infinity, since mode is CEILING. For example, 7
         * / 2 gives div 3, rem 1 and sign +1, so the result is 4. For -7 / 2, div is -3, rem is -1
         * and sign is -1, so the result stays -3.
         */
        fun divideCeiling(value: Int, d: Int): Int {
            val mode = RoundingMode.CEILING
            if (d == 0) {
                throw ArithmeticException("/ by zero")
            }
            // Kotlin's / truncates toward zero, so the remainder carries the dividend's sign.
            val div = value / d
            val rem = value - (d * div)
            if (rem == 0) {
                return div
            }
            // +1 when the exact quotient is positive, -1 when negative.
            val sign = ((value xor d) shr 31) or 1
            // For CEILING, the truncated quotient is raised only when the exact quotient is
            // positive, because truncation already rounded negative quotients up.
            val increment = when (mode) {
                RoundingMode.UNNECESSARY -> {
                    RoundingChecks.checkRoundingUnnecessary(rem == 0)
                    false
                }
                RoundingMode.DOWN -> false
                RoundingMode.FLOOR -> sign < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> sign > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRem = abs(rem)
                    absRem - (abs(d) - absRem) > 0
                }
            }
            return if (increment) div + sign else div
        }

        /**
         * Non-positive x throws before any branch runs. With mode UNNECESSARY, the power-of-two
         * test goes to RoundingChecks, and the result is the index of the top set bit. For
         * example, 8 has 28 leading zeros, so the result is 31 - 28 = 3.
         */
        fun log2(x: Int): Int {
            val mode = RoundingMode.UNNECESSARY
            if (x <= 0) {
                throw IllegalArgumentException("x ($x) must be > 0")
            }
            return when (mode) {
                RoundingMode.UNNECESSARY -> {
                    RoundingChecks.checkRoundingUnnecessary((x > 0) and ((x and (x - 1)) == 0))
                    31 - Integer.numberOfLeadingZeros(x)
                }
                RoundingMode.DOWN, RoundingMode.FLOOR -> 31 - Integer.numberOfLeadingZeros(x)
                // Subtracting 1 stops exact powers of two from rounding past themselves. For x =
                // 8, 7 has 29 leading zeros, giving 3. For x = 9, 8 has 28 leading zeros, giving
                // 4.
                RoundingMode.UP, RoundingMode.CEILING -> 32 - Integer.numberOfLeadingZeros(x - 1)
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    // Compares x with sqrt(2) times the power of two at its bit length and adds 1
                    // when x is larger. For x = 6: 29 leading zeros, the shifted threshold is 5,
                    // and 5 - 6 is negative, so its sign bit adds 1, giving 2 + 1 = 3.
                    val leadingZeros = Integer.numberOfLeadingZeros(x)
                    // -1257966797 is the unsigned value floor(sqrt(2) * 2^31).
                    31 - leadingZeros + (((-1257966797 ushr leadingZeros) - x) ushr 31)
                }
            }
        }

        /**
         * Adds in 64 bits so the true sum is exact, then narrows it. A mismatch means the Int sum
         * wrapped: Int.MAX_VALUE + 1 is 2147483648L, which narrows to -2147483648, so the call
         * throws.
         */
        fun checkedAdd(a: Int, b: Int): Int {
            val result = a.toLong() + b
            val narrowed = result.toInt()
            if (result != narrowed.toLong()) {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
            return narrowed
        }

        /**
         * Closes a resource after a block finishes. With no pending cause, a close failure
         * propagates. With a pending cause, a close failure is attached to it as suppressed, so
         * the original cause stays primary. A null closeable is ignored.
         */
        fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
            when {
                closeable == null -> {}
                cause == null -> closeable.close()
                else -> try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }

        /**
         * Only IOException is caught and logged with message. Any other exception from close still
         * propagates.
         */
        fun closeQuietly(closeable: Closeable?, message: String) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    Log.e("FirebaseCrashlytics", message, e)
                }
            }
        }

        /**
         * The \A delimiter matches only at the start of input, so the single token is the whole
         * stream, and an empty stream yields "". use closes the Scanner, which also closes the
         * stream. Text is decoded with the platform default charset.
         */
        fun streamToString(stream: FileInputStream): String {
            return Scanner(stream).useDelimiter("\\A").use { scanner ->
                if (scanner.hasNext()) scanner.next() else ""
            }
        }

        /**
         * Returns true only when the flag is on and width is below 480, so 479 counts as compact
         * and 480 does not.
         */
        fun isCompactWidth(width: Int, enabled: Boolean): Boolean = enabled && width < 480

        /**
         * Removes from the end downward so that the lower indices stay valid. toIndex is
         * exclusive: (list, 1, 3) removes index 2 and then index 1. When fromIndex >= toIndex,
         * nothing is removed.
         */
        fun removeRange(list: MutableList<*>, fromIndex: Int, toIndex: Int) {
            for (index in toIndex - 1 downTo fromIndex) {
                list.removeAt(index)
            }
        }

        /**
         * Prefers the real parent. Only a detached view falls back to the parent stored under the
         * view_tree_disjoint_parent tag, and a tag of any other type gives null.
         */
        fun getParentOrViewTreeDisjointParent(view: View): ViewParent? {
            val parent = view.parent
            if (parent != null) {
                return parent
            }
            val tag = view.getTag(R.id.view_tree_disjoint_parent)
            return tag as? ViewParent
        }

        // Writes the bytes of value from startIndex to endIndex (big-endian) as hex digit pairs.
        fun writeHexBytes(value: Long, dest: ByteArray, offset: Int, startIndex: Int, endIndex: Int) {
            var pos = offset
            // shift counts bytes from the least significant end, so startIndex 0 means shift 7,
            // the top byte. endIndex is exclusive. For example, startIndex 6 and endIndex 8 write
            // the two lowest bytes as four characters. dest needs 2 * (endIndex - startIndex)
            // bytes from offset, and nothing is written when startIndex >= endIndex.
            var shift = 7 - startIndex
            val last = 8 - endIndex
            if (last <= shift) {
                while (true) {
                    val byteValue = ((value shr (shift shl 3)) and 0xffL).toInt()
                    // Each table entry packs two characters: the first character in the high byte
                    // and the second in the low byte.
                    val hexPair = HexTables.byteToHexPairs[byteValue]
                    dest[pos] = (hexPair shr 8).toByte()
                    dest[pos + 1] = hexPair.toByte()
                    pos += 2
                    if (shift == last) {
                        return
                    }
                    shift--
                }
            }
        }

        /**
         * Returns Nothing, so callers can use it as an expression. If index is out of bounds,
         * input[index] throws its own exception before this message is built.
         */
        fun throwUnexpectedChar(index: Int, input: String, expected: String): Nothing =
            throw IllegalArgumentException("Expected $expected at index $index, but was '${input[index]}'")

        /**
         * NFKC folds full-width and compatibility forms, so full-width "ＡＢＣ" becomes "abc" after
         * lowercasing. When requested, leading 【…】 or […] tags are stripped. Then every character
         * that is not a letter or digit, spaces included, is removed, so "【MV】Song Name" becomes
         * "songname".
         */
        fun normalizeTitle(text: String, stripPrefixTags: Boolean): String {
            val lower = Normalizer.normalize(text, Normalizer.Form.NFKC).lowercase(Locale.ROOT)
            val stripped = if (stripPrefixTags) Regex("^(?:【[^】]*】|\\[[^]]*])+").replace(lower, "") else lower
            return Regex("[^\\p{L}\\p{N}]").replace(stripped, "")
        }

        /**
         * Collects the titles inside 《》, 「」, 『』 and straight or curly double quotes, then adds the
         * whole text with its prefix tags stripped, all normalized. Blank entries are dropped and
         * duplicates keep their first position. For example, "歌手《晴天》MV" gives ["晴天", "歌手晴天mv"].
         */
        fun extractTitleCandidates(text: String): List<String> {
            val patterns = listOf(
                Regex("《([^》]+)》"),
                Regex("「([^」]+)」"),
                Regex("『([^』]+)』"),
                Regex("[“\"]([^”\"]+)[”\"]")
            )
            val quoted = ArrayList<String>()
            for (pattern in patterns) {
                quoted.addAll(pattern.findAll(text).map { normalizeTitle(it.groupValues[1], false) }.toList())
            }
            return (quoted + normalizeTitle(text, true)).filterNot { it.isBlank() }.distinct()
        }

        /**
         * Takes the maximum score over every candidate-target pair. An empty list on either side
         * gives 0.0.
         */
        fun bestSimilarity(candidates: List<String>, targets: List<String>): Double =
            candidates.maxOfOrNull { candidate ->
                targets.maxOfOrNull { target -> lcsSimilarity(candidate, target) } ?: 0.0
            } ?: 0.0

        // Longest common subsequence length relative to the longer string.
        fun lcsSimilarity(first: String, second: String): Double {
            if (first == second) {
                return 1.0
            }
            if (first.isEmpty() || second.isEmpty()) {
                return 0.0
            }
            // Two rolling rows keep memory proportional to second.length. previous[j] holds the
            // LCS length of the first string's processed prefix and the first j characters of
            // second. For example, "abcd" against "acd" gives an LCS of 3, so the score is 3 / 4 =
            // 0.75.
            val previous = IntArray(second.length + 1)
            val current = IntArray(second.length + 1)
            for (i in first.indices) {
                val ch = first[i]
                for (j in second.indices) {
                    current[j + 1] = if (ch == second[j]) previous[j] + 1 else maxOf(previous[j + 1], current[j])
                }
                // The row is copied and then cleared so the next row starts from zero. Column 0
                // must stay 0.
                current.copyInto(previous)
                current.fill(0)
            }
            return previous[second.length].toDouble() / maxOf(first.length, second.length)
        }

        // Weighted score: title 55%, artist 25%, duration 20%.
        fun matchScore(query: TrackQuery, candidate: TrackCandidate): Double {
            val title = query.title
            val titleScore = bestSimilarity(extractTitleCandidates(title), extractTitleCandidates(candidate.title))
            // Artist candidates are the query artist plus any run of 2 to 24 letters, digits,
            // middle dots or spaces that sits just before an opening title bracket in the query
            // title. So "Singer《Song》" also offers "singer".
            val artistNames = buildList {
                add(normalizeTitle(query.artist, false))
                addAll(
                    Regex("([\\p{L}\\p{N}· ]{2,24})\\s*[《「『]").findAll(title)
                        .map { normalizeTitle(it.groupValues[1], false) }
                        .filter { it.isNotBlank() }
                        .toList()
                )
            }.filterNot { it.isBlank() }.distinct()
            val artistScore = bestSimilarity(artistNames, listOf(normalizeTitle(candidate.artist, false)))
            val queryDuration = query.durationMs
            var durationScore = 1.0
            if (queryDuration > 0L) {
                val candidateDuration = candidate.durationMs
                if (candidateDuration > 0L) {
                    // The duration score drops linearly by 1 for every 8 seconds of difference:
                    // 2000 ms apart scores 0.75, and 8000 ms or more scores 0. If either duration
                    // is not positive, the score stays 1.0.
                    durationScore = (1.0 - abs(queryDuration - candidateDuration) / 8000.0).coerceIn(0.0, 1.0)
                }
            }
            // The weights add up to 1. For example, title 0.8, artist 1.0 and duration 0.75 give
            // 0.44 + 0.25 + 0.15 = 0.84.
            return durationScore * 0.2 + (artistScore * 0.25 + titleScore * 0.55)
        }

        /**
         * The query is trimmed, and every result list is kept. resultCount counts only the list
         * for the current searchType, and BANGUMI and MEDIA_FT share the bangumi list.
         */
        fun toTabSnapshot(state: SearchUiState): SearchTabSnapshot {
            val query = state.query.trim()
            val resultCount = when (state.searchType) {
                SearchType.VIDEO -> state.videoResults.size
                SearchType.UP -> state.upResults.size
                SearchType.BANGUMI, SearchType.MEDIA_FT -> state.bangumiResults.size
                SearchType.LIVE -> state.liveResults.size
                SearchType.LIVE_USER -> state.liveUserResults.size
                SearchType.ARTICLE -> state.articleResults.size
                SearchType.TOPIC -> state.topicResults.size
                SearchType.PHOTO -> state.photoResults.size
            }
            return SearchTabSnapshot(
                query,
                state.isSearching,
                state.isLoadingMore,
                state.errorMessage,
                state.currentPage,
                state.totalPages,
                state.hasMore,
                resultCount,
                state.filters,
                state.videoResults,
                state.upResults,
                state.bangumiResults,
                state.liveResults,
                state.liveUserResults,
                state.articleResults,
                state.topicResults,
                state.photoResults
            )
        }

        fun cacheCurrentTab(state: SearchUiState): SearchUiState {
            val searchType = state.searchType
            val snapshot = toTabSnapshot(state)
            // Map plus replaces any earlier snapshot for this searchType and yields a new state,
            // leaving the input state unchanged.
            return state.copy(tabSnapshots = state.tabSnapshots + (searchType to snapshot))
        }

        /**
         * Arms the timeout through the Delay of the caller's context and disposes that handle once
         * the coroutine completes. It then runs block inside the coroutine without dispatching. If
         * block suspends, the method returns COROUTINE_SUSPENDED. It also reports suspension when
         * block finishes at once but children are still running.
         */
        fun setupTimeout(coroutine: TimeoutCoroutine, block: suspend CoroutineScope.() -> Any?): Any? {
            val handle = Delays.getDelay(coroutine.uCont.context)
                .invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
            JobHandlers.invokeOnCompletion(coroutine, true, DisposeHandler(handle, 0))
            // A throw from block becomes an exceptional completion, so it takes the same
            // completion path as a normal return.
            var result: Any? = try {
                block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
            } catch (e: Throwable) {
                CompletedExceptionally(e, false)
            }
            var outcome: Any? = COROUTINE_SUSPENDED
            if (result !== COROUTINE_SUSPENDED) {
                val state = coroutine.makeCompletingOnce(result)
                if (state !== JobStates.COMPLETING_WAITING_CHILDREN) {
                    if (state is CompletedExceptionally) {
                        val cause = state.cause
                        // Only a timeout of this very coroutine is swallowed here.
                        if (cause !is TimeoutCancellationException || cause.coroutine !== coroutine) {
                            throw cause
                        }
                        // If this coroutine timed out but block itself failed, block's own
                        // exception is thrown instead of the timeout.
                        if (result is CompletedExceptionally) {
                            throw result.cause
                        }
                    } else {
                        // The completion state may be boxed, so it is unboxed before it is
                        // returned.
                        result = JobStates.unboxState(state)
                    }
                    outcome = result
                }
            }
            return outcome
        }

        /**
         * A non-positive time throws before block runs at all.
         */
        suspend fun withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? {
            if (timeMillis <= 0L) {
                throw TimeoutCancellationException("Timed out immediately", null)
            }
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                setupTimeout(TimeoutCoroutine(timeMillis, uCont), block)
            }
        }

        /**
         * A non-positive time returns null without running block.
         */
        suspend fun withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? {
            if (timeMillis <= 0L) {
                return null
            }
            // The coroutine is captured so that only a timeout raised by this call's own coroutine
            // becomes null. A timeout from an enclosing withTimeout is rethrown.
            var coroutine: TimeoutCoroutine? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val timeoutCoroutine = TimeoutCoroutine(timeMillis, uCont)
                    coroutine = timeoutCoroutine
                    setupTimeout(timeoutCoroutine, block)
                }
            } catch (e: TimeoutCancellationException) {
                if (e.coroutine !== coroutine) {
                    throw e
                }
                return null
            }
        }

        /**
         * Strictly resolves the URI to a File and then describes it through describeParentFailure.
         * If resolution throws, the original io is wrapped with no further detail.
         */
        fun resolveFileFailure(
            resolver: FileResolver,
            uri: Uri,
            io: IOException,
            protoName: String
        ): IOException {
            val resolvedFile: File
            try {
                val options = ResolveOptions()
                options.strict = true
                resolvedFile = resolver.resolve(uri, options) as File
            } catch (ee: IOException) {
                return IOException(io)
            }
            if (resolvedFile.exists()) {
                // State probes only; the result is built the same way in every case.
                resolvedFile.isFile
                resolvedFile.canRead()
                resolvedFile.canWrite()
            }
            return describeParentFailure(resolvedFile, io, protoName)
        }
    }

    /**
     * Both listeners must also implement ConnectionListener, because each is cast to it before
     * being passed on to buildClient.
     */
    open fun buildClientWithListeners(
        context: Context,
        looper: Looper,
        clientSettings: ComponentContainer,
        isOptionsNull: Any?,
        connectedListener: ConnectedListener,
        connectionFailedListener: ResultCallback2
    ): ScopedGmsClient {
        return this.buildClient(
            context,
            looper,
            clientSettings,
            isOptionsNull,
            connectedListener as ConnectionListener,
            connectionFailedListener as ConnectionListener
        )
    }

    /**
     * The default throws UnsupportedOperationException, so subclasses reached through either
     * builder must override it.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: ComponentContainer,
        isOptionsNull: Any?,
        connectedListener: ConnectionListener,
        connectionFailedListener: ConnectionListener
    ): ScopedGmsClient {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    abstract fun onError(throwable: Throwable)
    abstract fun onResult(subtitleWrapper: SubtitleWrapper)
}
