/*
 * Collects helpers in the companion of an abstract class. They cover fixed length tables of
 * offsets and extra-bit counts, a Compose builder for switch colors, and settings option lists
 * with index and label lookups. Others decide routes, dialogs, playback quality and layout, check
 * indexes and equality, and convert durations to milliseconds. There is also a
 * delimiter-rebalancing text reflow, a table-observation flow builder, an inline markdown walker
 * and Android process lookups. reflowText drives flushBuffer, appendToken and flushSpaces, which
 * share its output builder, pending-space counter, pending delimiter run and stack of open
 * delimiters. The index checks share outOfBoundsMessage, and throwUninitialized relies on
 * trimStackTrace.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.data.model.VideoQuality
import com.android.purebilibili.data.model.response.BangumiSection
import com.android.purebilibili.data.model.response.VideoItem

import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

abstract class PlayerHelpers {

    abstract fun perform()

    companion object {

        // A 3×3 matrix stored row by row, as three rows of three doubles.
        @JvmField
        val colorMatrix = arrayOf(
            doubleArrayOf(0.401288, 0.650173, -0.051461),
            doubleArrayOf(-0.250268, 1.204414, 0.045854),
            doubleArrayOf(-0.002079, 0.048952, 0.953127)
        )

        // Block-length, insert-length and copy-length prefix tables (offsets and extra bit counts).
        @JvmField
        val blockLengthOffsets = intArrayOf(
            1, 5, 9, 13, 17, 25, 33, 41, 49, 65, 81, 97, 113, 145, 177, 209, 241, 305, 369, 497,
            753, 1265, 2289, 4337, 8433, 16625
        )

        // Pairs by index with blockLengthOffsets, 26 entries each: code i covers offsets[i] up to
        // offsets[i] + 2^bits[i] - 1, and that span ends just before the next offset, e.g. offset
        // 1 with 2 bits covers 1..4 and 5 starts the next code.
        @JvmField
        val blockLengthBits = intArrayOf(
            2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 5, 5, 5, 5, 6, 6, 7, 8, 9, 10, 11, 12, 13, 24
        )

        // 24 entries; the first six codes carry no extra bits and stand for the values 0 to 5
        // directly.
        @JvmField
        val insertLengthOffsets = intArrayOf(
            0, 1, 2, 3, 4, 5, 6, 8, 10, 14, 18, 26, 34, 50, 66, 98, 130, 194, 322, 578, 1090,
            2114, 6210, 22594
        )

        // Pairs with insertLengthOffsets the same way: offset 6 with 1 bit covers 6..7, offset 10
        // with 2 bits covers 10..13, and each span reaches the next offset.
        @JvmField
        val insertLengthBits = intArrayOf(
            0, 0, 0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 7, 8, 9, 10, 12, 14, 24
        )

        // 24 entries starting at 2, so the smallest length any code gives is 2; the first eight
        // codes are exact values 2 to 9.
        @JvmField
        val copyLengthOffsets = intArrayOf(
            2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 14, 18, 22, 30, 38, 54, 70, 102, 134, 198, 326, 582,
            1094, 2118
        )

        // Pairs with copyLengthOffsets: offset 10 with 1 bit covers 10..11, offset 14 with 2 bits
        // covers 14..17.
        @JvmField
        val copyLengthBits = intArrayOf(
            0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 7, 8, 9, 10, 24
        )

        // Nine entries whose values are 0, 8 or 16; position k here pairs with position k of
        // copyRangeLut, e.g. position 2 gives 8 here and 0 there.
        @JvmField
        val insertRangeLut = intArrayOf(0, 0, 8, 8, 0, 16, 8, 16, 16)

        @JvmField
        val copyRangeLut = intArrayOf(0, 8, 0, 8, 16, 0, 16, 8, 16)

        // Builds switch colors by hand against the Composer. Three colors come from the Miuix
        // scheme when one is provided and from fallback colors otherwise. Five more are read
        // straight from LocalMiuixColorScheme. All eight are cached as one SwitchColors2 in a
        // remembered slot that is rebuilt only when one of the colors changes.
        @OptIn(InternalComposeApi::class)
        @JvmStatic
        fun miuixSwitchColors(composer: Composer): SwitchColors2 {
            val colorScheme: MiuixColors
            if (AnimatorScaleUtil.hasMiuixTheme(composer)) {
                // Each branch opens a replace group with its own key, and the endReplaceGroup
                // below closes whichever one opened, so the slot table keeps the themed and
                // fallback paths apart; every start needs exactly one matching end.
                composer.startReplaceGroup(-437740186)
                colorScheme = composer.consume(LocalMiuixColorScheme.local)
            } else {
                composer.startReplaceGroup(-437738970)
                colorScheme = AnimatorScaleUtil.fallbackColors(composer, 6)
            }
            val primary: Color = colorScheme.primary.value
            composer.endReplaceGroup()

            val onPrimary: Color
            if (AnimatorScaleUtil.hasMiuixTheme(composer)) {
                composer.startReplaceGroup(-437735832)
                // The themed path takes onBackgroundColor at 38% alpha, while the fallback path
                // uses disabledOnBackground unchanged.
                onPrimary = composer.consume(LocalMiuixColorScheme.local).onBackgroundColor().copy(alpha = 0.38f)
            } else {
                composer.startReplaceGroup(-437734552)
                onPrimary = AnimatorScaleUtil.fallbackColors(composer, 6).disabledOnBackground.value
            }
            composer.endReplaceGroup()

            val surfaceColor: Color
            if (AnimatorScaleUtil.hasMiuixTheme(composer)) {
                composer.startReplaceGroup(-437731484)
                surfaceColor = composer.consume(LocalMiuixColorScheme.local).secondaryColor()
            } else {
                composer.startReplaceGroup(-437730322)
                surfaceColor = AnimatorScaleUtil.fallbackColors(composer, 6).secondary.value
            }
            composer.endReplaceGroup()

            // Each of the five reads below is wrapped in traceEventStart and traceEventEnd while
            // tracing is on; both calls use the same isTraceInProgress check so every opened
            // section is closed.
            if (isTraceInProgress()) {
                traceEventStart(
                    1047699785, 6, -1,
                    "top.yukonga.miuix.kmp.theme.MiuixTheme.<get-colorScheme> (MiuixTheme.kt:74)"
                )
            }
            val localColors: ProvidableCompositionLocal<MiuixColors> = LocalMiuixColorScheme.local
            // Unlike the first three colors, these reads do not check hasMiuixTheme and take
            // whatever LocalMiuixColorScheme currently provides.
            val activeTrackScheme = composer.consume(localColors)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val activeTrackColor: Color = activeTrackScheme.onPrimary.value

            if (isTraceInProgress()) {
                traceEventStart(
                    1047699785, 6, -1,
                    "top.yukonga.miuix.kmp.theme.MiuixTheme.<get-colorScheme> (MiuixTheme.kt:74)"
                )
            }
            val disabledThumbScheme = composer.consume(localColors)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val disabledThumbColor: Color = disabledThumbScheme.disabledPrimaryColor()

            if (isTraceInProgress()) {
                traceEventStart(
                    1047699785, 6, -1,
                    "top.yukonga.miuix.kmp.theme.MiuixTheme.<get-colorScheme> (MiuixTheme.kt:74)"
                )
            }
            val thumbScheme = composer.consume(localColors)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val thumbColor: Color = thumbScheme.disabledSecondary.value

            if (isTraceInProgress()) {
                traceEventStart(
                    1047699785, 6, -1,
                    "top.yukonga.miuix.kmp.theme.MiuixTheme.<get-colorScheme> (MiuixTheme.kt:74)"
                )
            }
            val styleScheme = composer.consume(localColors)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val styleColor: Color = styleScheme.secondaryVariant.value

            if (isTraceInProgress()) {
                traceEventStart(
                    1047699785, 6, -1,
                    "top.yukonga.miuix.kmp.theme.MiuixTheme.<get-colorScheme> (MiuixTheme.kt:74)"
                )
            }
            val thumbBorderScheme = composer.consume(localColors)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val thumbBorderColor: Color = thumbBorderScheme.disabledSecondaryVariant.value

            if (isTraceInProgress()) {
                traceEventStart(
                    -1855202051, 100663296, -1,
                    "top.yukonga.miuix.kmp.basic.SwitchDefaults.switchColors (Switch.kt:238)"
                )
            }
            // Uses the non-short-circuit or so every changed() call runs. Each call reads and
            // records one slot, and skipping the rest after a first true result would put the
            // composer's slot positions out of step between compositions. Color.value is a ULong,
            // converted for the Long overload.
            val changed = composer.changed(primary.value.toLong()) or
                composer.changed(onPrimary.value.toLong()) or
                composer.changed(surfaceColor.value.toLong()) or
                composer.changed(activeTrackColor.value.toLong()) or
                composer.changed(disabledThumbColor.value.toLong()) or
                composer.changed(thumbColor.value.toLong()) or
                composer.changed(styleColor.value.toLong()) or
                composer.changed(thumbBorderColor.value.toLong())
            // A first composition finds Composer.Empty, so the colors are built at least once;
            // later compositions reuse the stored SwitchColors2 unless a color changed.
            var remembered = composer.rememberedValue()
            if (changed || remembered === Composer.Empty) {
                val colors = SwitchColors2(
                    primary,
                    onPrimary,
                    surfaceColor,
                    activeTrackColor,
                    disabledThumbColor,
                    thumbColor,
                    styleColor,
                    thumbBorderColor,
                )
                composer.updateRememberedValue(colors)
                remembered = colors
            }
            val switchColors = remembered as SwitchColors2
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return switchColors
        }

        /** Check if a route path is known. */
        @JvmStatic
        fun isKnownRoutePath(path: String?): Boolean {
            if (path == null) return false
            // Only the part before '?' is matched, so 'search?keyword=a' is checked as 'search'.
            val baseRoute = CharSequenceExt.substringBefore(path, "?")
            // Fixed names must match exactly, while dynamic_detail/, category/,
            // season_series_detail/, space/ and video/ need only the prefix, so 'space/42' passes
            // but 'space' without the slash does not.
            return when {
                isVideoRoute(baseRoute) -> true
                baseRoute == "main_host" -> true
                baseRoute == "home" -> true
                baseRoute == "listen_video" -> true
                baseRoute == "history" -> true
                baseRoute == "favorite" -> true
                baseRoute == "liked_videos" -> true
                baseRoute == "watch_later" -> true
                baseRoute == "search" -> true
                baseRoute == "dynamic" -> true
                StringExt.startsWith(baseRoute, "dynamic_detail/", false) -> true
                baseRoute == "partition" -> true
                StringExt.startsWith(baseRoute, "category/", false) -> true
                StringExt.startsWith(baseRoute, "season_series_detail/", false) -> true
                StringExt.startsWith(baseRoute, "space/", false) -> true
                else -> false
            }
        }

        // Needs the trailing slash: 'video/BV1' is a video route, 'video' alone is not; null gives
        // false.
        @JvmStatic
        fun isVideoRoute(path: String?): Boolean =
            path != null && StringExt.startsWith(path, "video/", false)

        // Each OptionItem pairs a stored value with its label; list order sets the index that
        // indexOfOption returns.
        @JvmStatic
        fun fullScreenModeOptions() = listOf(
            *arrayOf(
                OptionItem(FullScreenMode.FULL_WINDOW, "全屏"),
                OptionItem(FullScreenMode.SELECT_REGION, "手选"),
            )
        )

        @JvmStatic
        fun gestureModeOptions() = listOf(
            *arrayOf(
                OptionItem(ConfigSnapshot.TOP_RIGHT_TWO_FINGER_LONG_PRESS, "右上角"),
                OptionItem(ConfigSnapshot.THREE_FINGER_SWIPE_DOWN, "三指下滑"),
                OptionItem(ConfigSnapshot.DISABLED, "关闭"),
            )
        )

        /** Trimmed title with negative bounds clamped to zero, or null when the title is empty. */
        @JvmStatic
        fun toSegment(raw: RawSegment): Segment? {
            // Whitespace-only titles trim to empty and give null as well.
            val title = CharSequenceExt.trim(raw.title).toString()
            if (title.length == 0) {
                return null
            }
            val start = raw.start
            val end = raw.end
            // start and end are clamped independently, so (-5, -1) becomes (0, 0) and (-5, 30)
            // becomes (0, 30).
            return Segment(title, if (start < 0L) 0L else start, if (end >= 0L) end else 0L)
        }

        @JvmStatic
        fun sectionTitle(section: BangumiSection, index: Int): String {
            var title: String? = section.title
            // Null and blank titles both fall through to the numbered fallback; the number is
            // index + 1, so section 0 is labeled 1.
            if (CharSequenceExt.isBlank(title)) {
                title = null
            }
            return title ?: GeneralHelpers.prefixed(index + 1, "扩展内容 ")
        }

        @JvmStatic
        fun aspectRatioOptions() = listOf(
            *arrayOf(
                OptionItem(ListSnapshot.FIT, "适应"),
                OptionItem(ListSnapshot.FILL, "填充"),
                OptionItem(ListSnapshot.RATIO_16_9, "16:9"),
                OptionItem(ListSnapshot.RATIO_4_3, "4:3"),
                OptionItem(ListSnapshot.STRETCH, "拉伸"),
            )
        )

        @JvmStatic
        fun orientationOptions() = listOf(
            *arrayOf(
                OptionItem(ItemSnapshot.AUTO, "自动"),
                OptionItem(ItemSnapshot.NONE, "不改"),
                OptionItem(ItemSnapshot.VERTICAL, "竖屏"),
                OptionItem(ItemSnapshot.HORIZONTAL, "横屏"),
            )
        )

        @JvmStatic
        fun clampPlaybackQuality(
            quality: Int,
            prefer4kSuper: Boolean,
            superResolutionEnabled: Boolean,
            deviceSupports360p: Boolean,
        ): Int = when {
            // prefer4kSuper overrides every other input and returns the SUPER_8K code whatever
            // quality was asked.
            prefer4kSuper -> VideoQuality.SUPER_8K.code
            // When deviceSupports360p is false, quality is capped at 80 with super resolution and
            // at 64 without, e.g. 112 becomes 80 or 64 while 32 stays 32; with the flag true the
            // quality passes through.
            !deviceSupports360p && superResolutionEnabled && quality > 80 -> 80
            !deviceSupports360p && !superResolutionEnabled && quality > 64 -> 64
            else -> quality
        }

        @JvmStatic
        fun danmakuModeOptions() = listOf(
            *arrayOf(
                OptionItem(DanmakuMode.OFF, "关闭"),
                OptionItem(DanmakuMode.INTRO_ONLY, "竖屏"),
                OptionItem(DanmakuMode.COMMENT_ONLY, "横屏"),
                OptionItem(DanmakuMode.BOTH, "全部"),
                OptionItem(DanmakuMode.PAUSED_ONLY, "暂停时"),
            )
        )

        // A value not in the list maps to 0, the first option, rather than -1.
        @JvmStatic
        fun indexOfOption(list: List<OptionItem>, value: Any?): Int =
            list.indexOfFirst { safeEquals(it.value, value) }.takeIf { it >= 0 } ?: 0

        // Matches with safeEquals, so a null value finds an option whose value is null; when
        // nothing matches, the given fallback text is returned.
        @JvmStatic
        fun labelForOption(value: Any?, fallback: String, options: List<OptionItem>): String =
            options.firstOrNull { safeEquals(it.value, value) }?.label ?: fallback

        @JvmStatic
        fun resolveDialogType(
            isCacheAnimating: Boolean,
            showCacheDialog: Boolean,
            showPathDialog: Boolean,
            showImageSavePathDialog: Boolean,
            showEasterEggDialog: Boolean,
            showDonateDialog: Boolean,
            showReleaseDisclaimerDialog: Boolean,
            showUpdateResultDialog: Boolean,
            showChangelogResult: Boolean,
            showBlockedListDialog: Boolean,
        ): DialogKind = when {
            // Checked top to bottom, so when several flags are set the blocked list wins and the
            // cache dialog comes last; all false gives NONE.
            showBlockedListDialog -> DialogKind.BLOCKED_LIST
            showChangelogResult -> DialogKind.CHANGELOG_RESULT
            showUpdateResultDialog -> DialogKind.UPDATE_RESULT
            showReleaseDisclaimerDialog -> DialogKind.RELEASE_DISCLAIMER_DIALOG
            showDonateDialog -> DialogKind.DONATE_DIALOG
            showEasterEggDialog -> DialogKind.EASTER_EGG_DIALOG
            showImageSavePathDialog -> DialogKind.IMAGE_SAVE_PATH_DIALOG
            showPathDialog -> DialogKind.PATH_DIALOG
            // A running cache animation suppresses the cache dialog even when showCacheDialog is
            // true and yields CACHE_ANIMATION instead.
            showCacheDialog && !isCacheAnimating -> DialogKind.CACHE_DIALOG
            isCacheAnimating -> DialogKind.CACHE_ANIMATION
            else -> DialogKind.NONE
        }

        @JvmStatic
        fun calcBottomBarPadding(
            navBarPad: Float,
            isLandscape: Boolean,
            isVerticalVideo: Boolean,
            isCompactBottomNav: Boolean,
            tabCount: Int
        ): Float {
            // The floor handed to coerceAtLeast with navBarPad is 28.dp plus a landscape extra; in
            // portrait the extra is 0.dp, so the floor stays 28.dp.
            val baseBottomOffset = 28.dp
            // tabCount 0 and 2 have their own widths; every other count, including 1, takes the
            // else widths.
            val tabScrollWidth = when (tabCount) {
                0 -> if (isCompactBottomNav) 76.dp else 70.dp
                2 -> if (isCompactBottomNav) 56.dp else 54.dp
                else -> if (isCompactBottomNav) 68.dp else 62.dp
            }
            val glassSidePadding = when (tabCount) {
                0 -> 72.dp
                2 -> if (isCompactBottomNav) 52.dp else 56.dp
                else -> 64.dp
            }
            // Only vertical videos add this floating inset to the tab width; other videos use the
            // glass side padding instead, e.g. vertical, compact, two tabs gives 56.dp + 20.dp =
            // 76.dp.
            val compactFloatingInset = if (isVerticalVideo) {
                if (isCompactBottomNav) 20.dp else 16.dp
            } else {
                0.dp
            }
            val minAdaptiveInset = if (isVerticalVideo) {
                tabScrollWidth + compactFloatingInset
            } else {
                glassSidePadding
            }
            val extraWidth = if (isLandscape) {
                DpMath.adjust(12.0f, minAdaptiveInset)
            } else 0.dp
            val safeBottomInset = baseBottomOffset + extraWidth
            return GfmElements.coerceAtLeast(navBarPad, safeBottomInset)
        }

        @JvmStatic
        fun isIosPresetEnabled(ios: Boolean, vertical: Boolean, preset: UiPreset): Boolean =
            ios && (preset == UiPreset.IOS || vertical)

        // A Miuix window host enables the overlay on its own; otherwise miuixEnabled must hold and
        // the preset must be IOS, since vertical is passed as false.
        @JvmStatic
        fun isPresetOverlayEnabled(
            miuixEnabled: Boolean,
            miuixWindowHost: Boolean,
            preset: UiPreset
        ): Boolean = miuixWindowHost || isIosPresetEnabled(miuixEnabled, false, preset)

        @JvmStatic
        fun widthPresetOptions() =
            listOf(
                *arrayOf(
                    OptionItem(StateSnapshot.COMPACT, "窄"),
                    OptionItem(StateSnapshot.STANDARD, "标准"),
                    OptionItem(StateSnapshot.WIDE, "宽"),
                    OptionItem(StateSnapshot.ULTRA_WIDE, "超宽"),
                )
            )

        @JvmStatic
        fun orientationLock(
            rotationLockVertical: Boolean,
            rotationLockHorizontal: Boolean,
        ): OrientationLock =
            when {
                // The vertical lock wins when both flags are set.
                rotationLockVertical -> OrientationLock.Vertical
                rotationLockHorizontal -> OrientationLock.Horizontal
                else -> OrientationLock.Off
            }

        // Vertical videos always get page 0; otherwise vertical == 1 gives page 0 and every other
        // value, including 0, gives page 1.
        @JvmStatic
        fun pageIndexFor(vertical: Int, isVerticalVideo: Boolean): Int =
            if (isVerticalVideo) 0 else when (vertical) {
                1 -> 0
                else -> 1
            }

        /** Trim stack trace to remove internal implementation details. */
        @JvmStatic
        fun trimStackTrace(e: RuntimeException, targetClassName: String) {
            val stack = e.stackTrace
            val size = stack.size

            var newStartIndex = -1

            // The loop keeps going after a match, so newStartIndex ends on the last frame whose
            // class is targetClassName.
            for (i in 0 until size) {
                if (targetClassName == stack[i].className) {
                    newStartIndex = i
                }
            }

            // Stepping past that frame drops it and everything above it; with no match -1 becomes
            // 0 and the full trace is kept. E.g. size 5 with matches at 1 and 3 keeps only frame
            // 4.
            newStartIndex += 1

            val destination = Arrays.copyOfRange(stack, newStartIndex, size)
            e.stackTrace = destination
        }

        /** Index of `key + 1` in the table's keys, or its insertion point when absent. */
        @JvmStatic
        fun binarySearchIndex(table: SortedIntTable, key: Int): Int {
            // keys is searched while hi is bounded by values.size, so both arrays must have the
            // same length.
            val keys = table.keys
            val values = table.values
            // Looks for key + 1, not key: with keys [2, 5, 9], key 4 finds 5 at index 1, and key 5
            // searches for 6 and returns insertion point 2.
            val target = key + 1
            var lo = 0
            var hi = values.size - 1
            while (lo <= hi) {
                // ushr keeps the midpoint non-negative even if lo + hi overflows Int.
                val mid = (lo + hi) ushr 1
                val current = keys[mid]
                when {
                    current < target -> {
                        lo = mid + 1
                    }

                    current > target -> {
                        hi = mid - 1
                    }

                    else -> {
                        return mid
                    }
                }
            }
            // lo is where target would go to keep keys sorted, from 0 to keys.size.
            return lo
        }

        @JvmStatic
        fun logicalAnd(first: Boolean, second: Boolean): Boolean = first && second

        @JvmStatic
        fun reifiedCallNotSupported() {
            // Always throws; there is no return path.
            throw UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.")
        }

        @JvmStatic
        fun throwUninitialized(propertyName: String) {
            // The message puts the property name into the lateinit wording, e.g. 'lateinit
            // property player has not been initialized'.
            val message = StringConcat.concat("lateinit property ", propertyName, " has not been initialized")
            val exception = TaggedException(message, 7)
            // Removes frames up to and including the last one whose class name is PlayerHelpers,
            // when such a frame exists, so the reported trace starts below it.
            trimStackTrace(exception, PlayerHelpers::class.java.name)
            throw exception
        }

        @JvmStatic
        fun newJob(): ActiveJob {
            val job = ActiveJob(true)
            job.attachParent(null)
            return job
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Element indexes run from 0 until size, so index == size fails here though
            // checkPositionIndex accepts it.
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                // With a non-negative index, a negative size is reported through rejectArgument as
                // 'negative size: ' plus the size, and no index exception follows if that call
                // returns.
                if (size < 0) {
                    // Capacity is the digit count of size plus 15, the length of 'negative size:
                    // '.
                    val capacity = size.toString().length + 15
                    ErrorReporter.rejectArgument(
                        GeneralHelpers.appendPrefixed(size, "negative size: ", StringBuilder(capacity))
                    )
                    return
                }
                // E.g. index 3 with size 3 gives 'index (3) must be less than size (3)'.
                message = LegacyInsetsController.format("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                // A negative index is reported first, whatever size is.
                message = LegacyInsetsController.format("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun errorMessageOrDefault(fallback: String, e: Throwable): String {
            val message = e.message
            if (message != null) {
                val trimmed = CharSequenceExt.trim(message).toString()
                // A message of only whitespace trims to empty and falls back like a null one;
                // otherwise the trimmed text is returned, e.g. '  timeout ' gives 'timeout'.
                if (trimmed.length > 0) {
                    return trimmed
                }
            }
            return fallback
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Positions include size itself, so for size 3 the valid range is 0..3.
            if (index >= 0 && index <= size) {
                return
            }
            // outOfBoundsMessage gives null when size is negative, and that null is what gets
            // passed on.
            IndexErrors.throwOutOfBounds(outOfBoundsMessage(index, size, "index"))
        }

        @JvmStatic
        fun floatEqualsBoxed(value: Float, other: Float?): Boolean =
            other != null && value == other

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // Valid when 0 <= start <= end <= size. The message blames start first, then end, and
            // names the order only when both lie within 0..size, e.g. start 2, end 1, size 5 gives
            // 'end index (1) must not be less than start index (2)'.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            LegacyInsetsController.format(
                                "end index (%s) must not be less than start index (%s)", end, start
                            )
                        } else {
                            outOfBoundsMessage(end, size, "end index")
                        }
                    } else {
                        outOfBoundsMessage(start, size, "start index")
                    }
                )
            }
        }

        @JvmStatic
        fun doubleEquals(value: Double?, other: Double): Boolean =
            value != null && value == other

        @JvmStatic
        fun outOfBoundsMessage(index: Int, size: Int, desc: String): String? = when {

            // From checkPositionIndex and checkPositionIndexes it is reached only after a bound
            // has failed, so the else branch means index > size; a negative index is named first.
            index < 0 -> {
                LegacyInsetsController.format("%s (%s) must not be negative", desc, index)
            }

            size < 0 -> {
                // A negative size is reported through rejectArgument, and the function gives null
                // instead of a message.
                ErrorReporter.rejectArgument(
                    GeneralHelpers.appendPrefixed(
                        size, "negative size: ",
                        StringBuilder(size.toString().length + 15)
                    )
                )
                null
            }

            else -> {
                LegacyInsetsController.format("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        @JvmStatic
        fun boxedFloatEquals(value: Float?, other: Float): Boolean =
            value != null && value == other

        @JvmStatic
        fun nullableFloatEquals(value: Float?, other: Float?): Boolean {
            // Two nulls count as equal and one null as unequal; two non-null values use the IEEE
            // comparison.
            if (value == null) {
                return other == null
            }
            return other != null && value == other
        }

        @JvmStatic
        fun safeEquals(first: Any?, second: Any?): Boolean {
            // Null equals only null; otherwise first's equals decides, so an asymmetric equals on
            // first's type sets the answer.
            if (first == null) {
                return second == null
            }
            return first.equals(second)
        }

        @JvmStatic
        fun drainIterator(iterator: MutableIterator<*>) {
            // next() must come before each remove(); the loop empties the backing collection when
            // the iterator supports removal.
            while (iterator.hasNext()) {
                iterator.next()
                iterator.remove()
            }
        }

        @JvmStatic
        fun compareInts(first: Int, second: Int): Int {
            // Returns only -1, 0 or 1 and never subtracts, so compareInts(Int.MIN_VALUE, 1) is -1
            // where first - second would wrap to a positive number.
            if (first < second) {
                return -1
            }
            if (first == second) {
                return 0
            }
            return 1
        }

        @JvmStatic
        fun compareLongs(first: Long, second: Long): Int {
            // Same -1/0/1 result for Long, with no subtraction that could overflow.
            if (first < second) {
                return -1
            }
            if (first == second) {
                return 0
            }
            return 1
        }
        // is none. hasNext is asked of source, while next is taken from the wrapper.
        @JvmStatic
        fun containsElement(iterator: WrappedIterator, element: Any?): Boolean {
            val source = iterator.source
            // A null target matches the first null element, and any other target is compared with
            // equals through !=; either way, elements up to and including the match are consumed.
            if (element == null) {
                do {
                    if (!source.hasNext()) {
                        return false
                    }
                } while (iterator.next() != null)
            } else {
                do {
                    if (!source.hasNext()) {
                        return false
                    }
                } while (element != iterator.next())
            }
            return true
        }

        /** Converts [value] in [unit] to milliseconds, saturating at Long.MAX_VALUE / 2. */
        @JvmStatic
        fun toMillisCapped(value: Long, unit: TimeUnitKind): Long {
            // Ordinals 2 to 6 give multipliers of 1, 1000, 60000, 3600000 and 86400000; any other
            // ordinal is reported through unexpectedValue and gives 0 if that call returns.
            val multiplier: Long = when (unit.ordinal) {
                2 -> 1L
                3 -> 1000L
                4 -> 60000L
                5 -> 3600000L
                6 -> 86400000L
                else -> {
                    Failures.unexpectedValue(unit, "Wrong unit for millisMultiplier: ")
                    return 0L
                }
            }
            // Zero, a value of one and a multiplier of 1 skip the bit estimate, since the product
            // is then one of the inputs, which is capped if above the limit.
            if (value == 0L) {
                return 0L
            }
            if (value == 1L) {
                if (multiplier <= 4611686018427387903L) {
                    return multiplier
                }
            } else if (multiplier == 1L) {
                if (value <= 4611686018427387903L) {
                    return value
                }
            } else {
                // The sum of both operands' bit lengths is an upper bound on the product's bit
                // length: 3 (2 bits) times 1000 (10 bits) gives 12, so 3000 is returned directly.
                val bits = 128 - java.lang.Long.numberOfLeadingZeros(value) -
                    java.lang.Long.numberOfLeadingZeros(multiplier)
                // Under 63 bits the product is below 2^62, so it fits under the cap of 2^62 - 1.
                if (bits < 63) {
                    return value * multiplier
                }
                // At exactly 63 bits the product is below 2^63 and cannot overflow, but it may
                // still exceed the cap, so it is compared; 64 bits or more go straight to the cap.
                if (bits <= 63) {
                    val product = value * multiplier
                    if (product <= 4611686018427387903L) {
                        return product
                    }
                }
            }
            return 4611686018427387903L
        }

        /** Rebalances `*` and `~` delimiter runs and keeps two-space indentation of continuation lines. */
        @JvmStatic
        fun reflowText(raw: String): String {
            // Shared state for the helpers: out holds the StringBuilder, spaces counts spaces not
            // yet written, buffer holds the current run of '*' or '~', and delimiters is the stack
            // of runs opened and not yet closed.
            val out = BitmapHolder(0)
            out.value = StringBuilder()
            val spaces = IntHolder(0)
            val buffer = BitmapHolder(0)
            buffer.value = ""
            val delimiters = ArrayList<String>()
            var i = 0
            // invalidNewline marks that the next line's leading spaces are being counted;
            // beginMetadata and sawMetadataLine track an indented block, and lastWasTab becomes
            // true after the first non-space character of a line.
            var invalidNewline = false
            var beginMetadata = false
            var leadingSpaces = 0
            var sawMetadataLine = false
            var lastWasTab = false

            while (i < raw.length) {
                val ch = raw[i]
                i++
                if (ch == '\n') {
                    invalidNewline = true
                    lastWasTab = false
                } else if (invalidNewline) {
                    // Leading spaces are counted here and also fall through to the space branch
                    // below, which adds them to spaces.
                    if (ch == ' ') {
                        leadingSpaces++
                    } else {
                        if (!beginMetadata) {
                            // Outside a block, a line indented by exactly two spaces writes those
                            // two spaces directly and marks the block, while any indent of two or
                            // more opens it. Inside the block, lines of two or more spaces re-emit
                            // their full indent only if the block began with a two-space line.
                            if (leadingSpaces == 2) {
                                (out.value as StringBuilder).append("  ")
                                sawMetadataLine = true
                            } else {
                                sawMetadataLine = false
                            }
                            beginMetadata = leadingSpaces >= 2
                        } else if (sawMetadataLine && leadingSpaces >= 2) {
                            (out.value as StringBuilder).append(StringExt.repeat(leadingSpaces, " "))
                        }
                        invalidNewline = false
                        leadingSpaces = 0
                    }
                }
                if (ch != ' ') {
                    if (ch != '*' && ch != '~') {
                        // Any other character first writes the pending run, which appendToken then
                        // clears from buffer, so the pending spaces are written before the
                        // character.
                        appendToken(buffer, delimiters, out, spaces, buffer.value as String)
                        if ((buffer.value as CharSequence).length == 0 ||
                            safeEquals(buffer.value as String, delimiters.lastOrNull())
                        ) {
                            flushSpaces(spaces, out)
                        }
                        (out.value as StringBuilder).append(ch)
                        // '\n' skips setting lastWasTab, so each new line starts with it false.
                        if (ch == '\n') {
                            continue
                        }
                    } else {
                        val next: Char? = if (i >= 0 && i < raw.length) raw[i] else null
                        // A '*' is a bullet only as the first non-space character of a line, with
                        // no run pending, followed by a space, a newline or the end; everything
                        // else joins the run.
                        if (ch != '*' || lastWasTab || (buffer.value as CharSequence).length != 0 ||
                            next != null && next != ' ' && next != '\n'
                        ) {
                            val pending = buffer.value as CharSequence
                            // A pending run of the other character is flushed first, so '*' and
                            // '~' never share a run.
                            for (index in 0 until pending.length) {
                                if (pending[index] != ch) {
                                    flushBuffer(buffer, delimiters, out, spaces)
                                    break
                                }
                            }
                            val grown = "" + buffer.value + ch
                            buffer.value = grown
                            // Runs are flushed on reaching three characters, so buffer never holds
                            // more than three.
                            if (grown.length > 2) {
                                flushBuffer(buffer, delimiters, out, spaces)
                            }
                        } else {
                            // A lone '*' at the start of a line is a list bullet, not a delimiter.
                            flushSpaces(spaces, out)
                            (out.value as StringBuilder).append(ch)
                        }
                    }
                    lastWasTab = true
                } else {
                    // On a space, a run equal to the innermost open delimiter is closed at once,
                    // so the space is written after the closer.
                    if (safeEquals(buffer.value as String, delimiters.lastOrNull())) {
                        appendToken(buffer, delimiters, out, spaces, buffer.value as String)
                    }
                    spaces.value++
                }
            }
            // The trailing run and spaces are written last; in '**b **' the closer is written
            // before the pending space, giving '**b** '.
            appendToken(buffer, delimiters, out, spaces, buffer.value as String)
            flushSpaces(spaces, out)
            return (out.value as StringBuilder).toString()
        }

        @JvmStatic
        fun flushSpaces(spaces: IntHolder, out: BitmapHolder) {
            // Writes the pending spaces and resets the count, so each counted space is written
            // once.
            if (spaces.value > 0) out.value = (out.value as StringBuilder).append(StringExt.repeat(spaces.value, " ")) as StringBuilder
            spaces.value = 0
        }

        // Flush pending repeated characters.
        @JvmStatic
        fun flushBuffer(buffer: BitmapHolder, delimiters: ArrayList<String>, out: BitmapHolder, spaces: IntHolder) {
            while ((buffer.value as CharSequence).length > 0) {
                // When the run starts with the innermost delimiter's character and is at least as
                // long, that delimiter is closed and the rest stays buffered; e.g. '***' with '**'
                // open closes '**' and then opens '*'.
                val peek = delimiters.lastOrNull() as String?
                if (peek != null &&
                    CharSequenceExt.firstChar(buffer.value as CharSequence) == CharSequenceExt.firstChar(peek) &&
                    (buffer.value as String).length >= peek.length
                ) {
                    val nextBuffer = (buffer.value as String).substring(peek.length)
                    appendToken(buffer, delimiters, out, spaces, peek)
                    buffer.value = nextBuffer
                    continue
                }
                // Otherwise up to three characters are written as one token, which opens a new
                // delimiter.
                val token = if ((buffer.value as String).length >= 3) (buffer.value as String).substring(0, 3) else (buffer.value as String)
                val rest = if ((buffer.value as String).length >= 3) (buffer.value as String).substring(3) else ""
                appendToken(buffer, delimiters, out, spaces, token)
                buffer.value = rest
            }
        }

        // Append a pending token, closing the innermost open delimiter when it matches.
        @JvmStatic
        fun appendToken(
            buffer: BitmapHolder,
            delimiters: ArrayList<String>,
            out: BitmapHolder,
            spaces: IntHolder,
            token: String
        ) {
            // An empty token does nothing. A token equal to the top of the stack closes it without
            // writing pending spaces, so those spaces land after the closer; any other token
            // writes them first and is pushed as an open delimiter.
            if (token.length != 0) {
                if (safeEquals(token, delimiters.lastOrNull())) {
                    delimiters.removeLast()
                } else {
                    flushSpaces(spaces, out)
                    delimiters.add(token)
                }
                (out.value as StringBuilder).append(token)
                // buffer is cleared only when the whole buffer was the token; flushBuffer resets
                // buffer itself after partial tokens.
                if (token.equals(buffer.value)) {
                    buffer.value = ""
                }
            }
        }

        @JvmStatic
        fun observeTables(database: Database, tableNames: Array<String>, block: (Any?) -> Any?): MappedFlow {
            val tracker = database.tracker()
            val names = Arrays.copyOf(tableNames, tableNames.size)
            val observer = tracker.observer
            val resolved = LinkedSet()
            // Each name is looked up lowercased with Locale.ROOT in viewTables, so the default
            // locale cannot change the match; a view expands to its tables, any other name is kept
            // as given, and the set drops duplicates.
            for (name in names) {
                val viewTables = observer.viewTables
                val key = name.lowercase(Locale.ROOT)
                val tables = viewTables.get(key) as Set<String>?
                if (tables != null) {
                    resolved.addAll(tables)
                } else {
                    resolved.add(name)
                }
            }
            val allNames = (MarkdownTokens.buildSet(resolved) as Collection<String>).toTypedArray()
            val count = allNames.size
            val ids = IntArray(count)
            var index = 0
            var pair: ValuePair?
            while (true) {
                // Every resolved name needs an id in tableIds, also looked up lowercased; the
                // first name without one is reported by name through rejectArgument.
                if (index >= count) {
                    pair = ValuePair(allNames, ids)
                    break
                }
                val name = allNames[index]
                val tableIds = observer.tableIds
                val id = tableIds.get(name.lowercase(Locale.ROOT)) as Int?
                if (id == null) {
                    ErrorReporter.rejectArgument("There is no table with name " + name)
                    pair = null
                    break
                }
                ids[index] = id
                index++
            }
            val resolvedNames = pair!!.first as Array<String>
            val resolvedIds = pair.second as IntArray
            val trackerBlock = TrackerFlowBlock(observer, resolvedIds, resolvedNames, null, 13)
            val flow = MarkdownElements.buffer(FlowSource(trackerBlock, 4), -1)
            return MappedFlow(flow, database, block, 1)
        }

        /** Walks an inline markdown node, emitting plain text and stripping delimiter children. */
        @JvmStatic
        fun visitInline(
            node: MarkdownNode,
            text: String,
            onEnter: NodeVisitor,
            onExit: NodeVisitor,
            onText: TextSink,
            onUrl: UrlSink,
            onAutolink: TextSink
        ) {
            // Leaf tokens emit fixed text through onText: punctuation tokens come out as their
            // literal characters and whitespace as a single space.
            val type = node.type
            if (safeEquals(type, MarkdownTokens.TEXT)) {
                onText.invoke(LegacyInsetsController.textInNode(node, text).toString())
                return
            }
            if (safeEquals(type, MarkdownTokens.WHITE_SPACE)) {
                onText.invoke(" ")
                return
            }
            if (safeEquals(type, MarkdownTokens.SINGLE_QUOTE)) {
                onText.invoke("'")
                return
            }
            if (safeEquals(type, MarkdownTokens.DOUBLE_QUOTE)) {
                onText.invoke("\"")
                return
            }
            if (safeEquals(type, MarkdownTokens.LPAREN)) {
                onText.invoke("(")
                return
            }
            if (safeEquals(type, MarkdownTokens.RPAREN)) {
                onText.invoke(")")
                return
            }
            if (safeEquals(type, MarkdownTokens.LBRACKET)) {
                onText.invoke("[")
                return
            }
            if (safeEquals(type, MarkdownTokens.RBRACKET)) {
                onText.invoke("]")
                return
            }
            if (safeEquals(type, MarkdownTokens.LT)) {
                onText.invoke("<")
                return
            }
            if (safeEquals(type, MarkdownTokens.GT)) {
                onText.invoke(">")
                return
            }
            if (safeEquals(type, MarkdownTokens.COLON)) {
                onText.invoke(":")
                return
            }
            if (safeEquals(type, MarkdownTokens.EXCLAMATION)) {
                onText.invoke("!")
                return
            }
            if (safeEquals(type, MarkdownTokens.ASTERISK)) {
                onText.invoke("*")
                return
            }
            if (safeEquals(type, GfmTokens.TILDE)) {
                onText.invoke("~")
                return
            }
            if (safeEquals(type, MarkdownElements.STRONG) || safeEquals(type, GfmElements.STRIKETHROUGH)) {
                // Double delimiters: drop two children on each side.
                onEnter.invoke(node)
                // Assumes at least four children, since removeFirst and removeLast throw on a
                // shorter list; only the inner children are visited, between onEnter and onExit.
                val children = node.children().toMutableList()
                children.removeFirst()
                children.removeFirst()
                children.removeLast()
                children.removeLast()
                val size = children.size
                for (index in 0 until size) {
                    visitInline(children[index] as MarkdownNode, text, onEnter, onExit, onText, onUrl, onAutolink)
                }
                onExit.invoke(node)
                return
            }
            if (safeEquals(type, MarkdownElements.EMPHASIS)) {
                onEnter.invoke(node)
                // Emphasis has single delimiters, so one child comes off each end.
                val children = node.children().toMutableList()
                children.removeFirst()
                children.removeLast()
                val size = children.size
                for (index in 0 until size) {
                    visitInline(children[index] as MarkdownNode, text, onEnter, onExit, onText, onUrl, onAutolink)
                }
                onExit.invoke(node)
                return
            }
            if (safeEquals(type, MarkdownElements.CODE_SPAN)) {
                onEnter.invoke(node)
                val sequence = LegacyInsetsController.textInNode(node, text)
                // One backtick is stripped from each end only when the span has at least two
                // characters and starts and ends with one: '`x`' gives 'x', '``x``' gives '`x`',
                // and a lone '`' is kept.
                onText.invoke(
                    (if (sequence.length >= 2 && CharSequenceExt.startsWith(sequence, "`") &&
                        CharSequenceExt.endsWith(sequence, "`")
                    ) {
                        sequence.subSequence(1, sequence.length - 1)
                    } else {
                        sequence.subSequence(0, sequence.length)
                    }).toString()
                )
                onExit.invoke(node)
                return
            }
            if (safeEquals(type, MarkdownElements.INLINE_LINK)) {
                // Only the link text is emitted, never the destination; with no LINK_TEXT child
                // the label is empty.
                onEnter.invoke(node)
                val linkText = LegacyInsetsController.childOfType(node, MarkdownElements.LINK_TEXT)
                var label: String? = null
                if (linkText != null) {
                    val sequence: CharSequence? = LegacyInsetsController.textInNode(linkText, text)
                    if (sequence != null) {
                        // Drop the surrounding brackets.
                        val length = sequence.length
                        val inner = sequence.subSequence(if (1 <= length) 1 else length, sequence.length)
                        // count drops the last character: '[abc]' becomes 'abc]' and then 'abc',
                        // while '[' gives '' with count raised from -1 to 0.
                        var count = inner.length - 1
                        if (count < 0) {
                            count = 0
                        }
                        if (count < 0) {
                            ErrorReporter.rejectCount(
                                StringConcat.surround(count, "Requested character count ", " is less than zero.")
                            )
                            return
                        }
                        val innerLength = inner.length
                        label = inner.subSequence(0, if (count > innerLength) innerLength else count).toString()
                    }
                }
                onText.invoke(label ?: "")
                onExit.invoke(node)
                return
            }
            // Bare URLs and autolinks go to their own sinks with their full source text, without
            // onEnter or onExit.
            if (safeEquals(type, MarkdownTokens.BARE_URL)) {
                onUrl.invoke(LegacyInsetsController.textInNode(node, text).toString())
                return
            }
            if (safeEquals(type, MarkdownElements.AUTOLINK)) {
                onAutolink.invoke(LegacyInsetsController.textInNode(node, text).toString())
                return
            }
            // Any other node is treated as a container: entered, its children visited in order,
            // then exited.
            onEnter.invoke(node)
            val children = node.children()
            val size = children.size
            for (index in 0 until size) {
                visitInline(children[index] as MarkdownNode, text, onEnter, onExit, onText, onUrl, onAutolink)
            }
            onExit.invoke(node)
        }

        @JvmStatic
        fun enumEntriesOf(values: Array<Enum<*>>): EnumEntryList = EnumEntryList(values)

        // Lists running processes that share this app's uid; a missing ActivityManager or a null
        // process list gives an empty result.
        fun appProcesses(context: Context): ArrayList<ProcessEntry> {
            val uid = context.applicationInfo.uid
            val processName = context.applicationInfo.processName
            val manager = context.getSystemService("activity") as? ActivityManager
            val running: List<*> = manager?.runningAppProcesses ?: emptyList<Any?>()
            val processes = running.filterNotNull()
            val sameUid = ArrayList<ActivityManager.RunningAppProcessInfo>()
            for (index in 0 until processes.size) {
                val info = processes[index] as ActivityManager.RunningAppProcessInfo
                if (info.uid == uid) {
                    sameUid.add(info)
                }
            }
            val result = ArrayList<ProcessEntry>(CollectionSizes.sizeOrDefault(sameUid, 10))
            for (index in 0 until sameUid.size) {
                val info = sameUid[index]
                // The last field is true for the process named like the application's default
                // process; requireNonNull throws if a listed process has no name.
                result.add(
                    ProcessEntry(
                        Objects.requireNonNull(info.processName), info.pid, info.importance,
                        safeEquals(info.processName, processName)
                    )
                )
            }
            return result
        }

        @JvmStatic
        fun currentProcess(context: Context): ProcessEntry {
            // Prefers the system's entry for this pid; when none is listed, a fallback entry is
            // built with importance 0 and false for the last flag.
            val myPid = android.os.Process.myPid()
            val processes = appProcesses(context)
            var found: ProcessEntry? = null
            for (index in 0 until processes.size) {
                val entry = processes[index]
                if (entry.pid == myPid) {
                    found = entry
                    break
                }
            }
            if (found == null) {
                val sdk = Build.VERSION.SDK_INT
                // Above API 33 the name comes from Process.myProcessName, from API 28 to 33 from
                // Application.getProcessName, and below that, or when that gives null, from
                // currentProcessName, then the empty string.
                val name: String = if (sdk > 33) {
                    android.os.Process.myProcessName()
                } else {
                    (if (sdk >= 28) Application.getProcessName() else null)
                        ?: LegacyInsetsController.currentProcessName()
                        ?: ""
                }
                return ProcessEntry(name, myPid, 0, false)
            }
            return found
        }

        /** Maps a single window-insets type bit to its index. */
        @JvmStatic
        fun insetsTypeIndex(type: Int): Int = when (type) {
            // Maps each single bit to its position, e.g. 1 to 0 and 512 to 9; zero, combined bits
            // such as 3, and higher bits are reported through rejectArgument and give 0 if that
            // call returns.
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            512 -> 9
            else -> {
                ErrorReporter.rejectArgument(
                    GeneralHelpers.prefixed(type, "type needs to be >= FIRST and <= LAST, type=")
                )
                0
            }
        }
    }
}
