/*
 * Combines sixteen numbered two-argument callbacks and one fallback into a single Function2,
 * choosing the behavior by the integer kind set at construction. Each branch reads the same
 * captured object and boolean flag. Most kinds treat the two arguments as a Compose Composer and
 * an Int of change flags and draw UI, either by forwarding to an existing content function or by
 * running an inline composable through renderContent. Kind 3 is not composable: it takes a Boolean
 * and a String message and may show a toast. Kinds outside 0–15 reach the fallback, which casts
 * the arguments to IntSize and Constraints; captured must match the type each branch casts it to,
 * or invoke throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalWideNavigationRailState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.r
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.purebilibili.MainActivity
import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.PureBiliBiliTheme
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.core.theme.buildDisplayMetricsSnapshot
import com.android.purebilibili.core.theme.resolveEffectiveDynamicColorEnabled
import com.android.purebilibili.core.theme.resolveMd3DynamicColorEnabled
import com.android.purebilibili.data.model.response.AiAudioItem
import com.android.purebilibili.data.model.response.TimelineDay
import com.android.purebilibili.feature.video.ui.overlay.`AspectRatioPanelKt$AspectRatioPanel$RatioOption`
import com.android.purebilibili.feature.video.ui.overlay.BottomControlBarLayoutPolicy
import com.android.purebilibili.feature.video.ui.overlay.MiniPlayerOverlayLayoutPolicy
import com.android.purebilibili.feature.video.ui.overlay.aspectRatioOptionContent
import com.android.purebilibili.feature.video.ui.overlay.bottomControlBarContent
import com.android.purebilibili.feature.video.ui.overlay.miniPlayerOverlayContent
import com.android.purebilibili.feature.video.ui.section.videoInfoSectionContent
import dev.chrisbanes.haze.HazeState
import java.io.File
import kotlin.jvm.functions.Function2
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope

class ComposeLambdaSwitch3(captured: Any?, flag: Boolean, kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke; 0 through 15 have their own branches and every other value,
     * negative ones included, goes to the fallback.
     */
    @JvmField val kind: Int

    /**
     * Untyped on purpose: each branch casts it to its own type, for example TimelineDay for kind
     * 1, Context for kind 3 and MainActivity for kind 9.
     */
    @JvmField val captured: Any?

    @JvmField val flag: Boolean

    /**
     * Copies the primary constructor's parameters into the fields; there is no validation, so a
     * wrong kind or captured type only fails later inside invoke.
     */
    init {
        this.kind = kind
        this.captured = captured
        this.flag = flag
    }

    /**
     * Takes the same three values with flag first and delegates to the primary constructor, so
     * both orders build an identical instance.
     */
    constructor(flag: Boolean, captured: Any?, kind: Int) : this(captured, flag, kind)

    /**
     * What first and second mean depends on kind: Composer and Int for composable kinds, Boolean
     * and String for kind 3, IntSize and Constraints for the fallback; the result is Unit except
     * where a forwarded function returns something else.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (this.kind) {
            // Kind 0 forwards to aspectRatioOptionContent with the captured ratio option and the
            // flag, passing through the Composer and change flags unchanged.
            0 -> aspectRatioOptionContent(this.captured as `AspectRatioPanelKt$AspectRatioPanel$RatioOption`,
                    this.flag, first as Composer, second as Int)
            // Kind 1 draws a text chip for the captured TimelineDay, styled by flag.
            1 -> renderContent(first, second) {
                val day = this@ComposeLambdaSwitch3.captured as TimelineDay

                // The label is a fixed word for today; otherwise it is the date shortened through
                // TextUtil.shorten(5, ...), a space, and one of seven weekday labels for dayOfWeek
                // 1–7; any other dayOfWeek reuses the shortened date as the second half.
                val dayText = when {
                    // isToday is compared as an Int, so only exactly 1 picks the fixed label; 0 or
                    // any other value takes the date branch.
                    day.isToday == 1 -> "今天"
                    else -> {
                        val weekDay = when (day.dayOfWeek) {
                            1 -> "周一"; 2 -> "周二"; 3 -> "周三"; 4 -> "周四"
                            5 -> "周五"; 6 -> "周六"; 7 -> "周日"
                            else -> TextUtil.shorten(5, day.date)
                        }
                        "${TextUtil.shorten(5, day.date)} $weekDay"
                    }
                }

                // flag true gives onPrimary text at SemiBold weight, false gives onSurfaceVariant
                // at Normal weight; padding and 13 sp size stay the same either way.
                Text(
                    text = dayText,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 7.dp),
                    color = if (this@ComposeLambdaSwitch3.flag) MaterialTheme.colorScheme.onPrimary
                            else MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp,
                    fontWeight = if (this@ComposeLambdaSwitch3.flag) FontWeight.SemiBold else FontWeight.Normal
                )
            }
            // Kind 2 forwards to bottomControlBarContent; unlike kind 0, the flag comes first and
            // the captured layout policy second.
            2 -> bottomControlBarContent(this.flag, this.captured as BottomControlBarLayoutPolicy,
                    first as Composer, second as Int)
            // Kind 3 runs as a plain callback, not a composable, so it can be invoked outside
            // composition.
            3 -> run {
                first as Boolean
                // second must be a String or the cast throws before any toast is attempted.
                val message = second as String
                // The toast appears only while flag is false, and captured must then be a Context;
                // duration 0 is Toast.LENGTH_SHORT.
                if (!this.flag) {
                    Toast.makeText(this.captured as Context, message, 0).show()
                }

                // Makes kind 3 return Unit from invoke, like the composable branches.
                Unit
            }
            // Kind 4 swaps a 22 dp white spinner in for the icon while flag is true; captured is
            // cast to ImageVector only when flag is false, so in the spinner state it is never
            // read.
            4 -> renderContent(first, second) {
                if (this.flag) {
                    CircularProgressIndicator(modifier = Modifier.size(22.dp), color = Color.White, strokeWidth = 2.dp)
                } else {
                    Icon(imageVector = this.captured as ImageVector, contentDescription = "分享图片", modifier =
                            Modifier.size(23.dp), tint = Color.White)
                }
            }
            // Kind 5 draws a filled star with its paired description when flag is true and an
            // outlined star otherwise; the tint comes from the captured ColorScheme,
            // onSurfaceVariant when true and onSecondaryContainer when false.
            5 -> renderContent(first, second) {
                Icon(imageVector = if (this.flag) Icons.Outlined.Star else Icons.Outlined.StarBorder,
                        contentDescription = if (this.flag) "取消收藏" else "收藏标签", modifier = Modifier.padding(2.dp),
                        tint = if (this.flag) (this.captured as ColorScheme).onSurfaceVariant
                                else (this.captured as ColorScheme).onSecondaryContainer)
            }
            // Kind 6 draws a card body for the captured LiveDanmakuItem: a header row with the
            // name and an optional badge, then the message text.
            6 -> renderContent(first, second) {
                val eb = this@ComposeLambdaSwitch3.captured as LiveDanmakuItem
                Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A blank uname falls back to a fixed label; weight 1 gives the name all
                        // width the badge leaves, so long names are cut to one ellipsized line
                        // instead of pushing the badge off.
                        Text(text = if (TextUtil.isBlank(eb.uname)) "醒目留言" else eb.uname, modifier = Modifier.weight(1.0f),
                                color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold, overflow =
                                        TextOverflow.Ellipsis, maxLines = 1)
                        // The badge Surface exists only when superChatToken is non-blank; its
                        // content is SuperChatBadgeContent built from the same item and remembered
                        // under a fixed key.
                        if (!TextUtil.isBlank(eb.superChatToken)) {
                            Surface(shape = RoundedCornerShape(12.dp), color = Color.Black.copy(alpha = 0.18F),
                                    content = rememberComposableLambda(1938205485, true, SuperChatBadgeContent(eb, 1))
                                            as @Composable () -> Unit)
                        }
                    }

                    // When the text is blank, both the 5 dp spacer and the Text are skipped, so
                    // the card leaves no empty gap below the header.
                    if (!TextUtil.isBlank(eb.text)) {
                        Spacer(modifier = Modifier.height(5.dp))
                        // The flag caps the message at 2 lines when true and 4 when false, with an
                        // ellipsis on overflow.
                        Text(text = eb.text, color = Color.White, fontSize = 14.sp, lineHeight = 19.sp, maxLines = if (this@ComposeLambdaSwitch3.flag) 2 else 4, overflow = TextOverflow.Ellipsis)
                    }

                }

            }
            // Kind 7 calls the captured LivePlayerContentSlot with the flag, a fixed false and
            // fixed change bits, using the current composer rather than the one passed to invoke.
            7 -> renderContent(first, second) {
                (this.captured as LivePlayerContentSlot)
                    .invoke(this.flag, false, currentComposer, 432)
            }
            // Kind 8 stacks the captured SpeedOption's label and description; flag true colors
            // both with onPrimaryContainer, the description at 72% alpha, otherwise onSurface and
            // onSurfaceVariant.
            8 -> renderContent(first, second) {
                Column(modifier = Modifier.padding(vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    val option = this@ComposeLambdaSwitch3.captured as SpeedOption
                    Text(text = option.label, color = if (this@ComposeLambdaSwitch3.flag) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.labelLarge)
                    Text(text = option.description, color = if (this@ComposeLambdaSwitch3.flag) MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.72F) else MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                }

            }
            // Kind 9 builds the application root: it reads persisted settings, derives theme and
            // density values, works out window size classes, and finally hosts AppRootContent
            // inside the app theme.
            9 -> renderContent(first, second) {
                val activity = this@ComposeLambdaSwitch3.captured as MainActivity
                val context = LocalContext.current
                val uriHandler = LocalUriHandler.current
                val ru = rememberCoroutineScope()
                // These remembered states outlive recomposition and are handed down to
                // AppRootContent, which reads and updates the same instances.
                val pendingUpdateApkPath = remember { mutableStateOf<Any?>(null) }
                val updateDownloadState = remember { mutableStateOf(AppUpdateDownloadState(0L, 63)) }
                // AnimatorScaleUtil.init and the log directory lookup run only on the first
                // composition because they sit inside remember; the path stays null when logDir
                // returns null.
                val logFileDirPath = remember {
                    AnimatorScaleUtil.init(context)
                    val logDir: File? = AppLogger.logDir()
                    mutableStateOf(logDir?.absolutePath)
                }
                val dialogVisible = remember { mutableStateOf(false) }
                // Keyed on Unit, this effect starts once when the root enters composition and is
                // not restarted by recomposition; the block is remembered per context.
                LaunchedEffect(Unit, remember(context) {
                    ConnectivityUpdateCheck(context, pendingUpdateApkPath, 1)
                } as suspend CoroutineScope.() -> Unit)
                val settingsRepo = (SettingsAccess.container(context) as AppContainer).settingsRepo
                // Settings come from the repository's data flow wrapped by StepFlow and
                // ensureSharedFlow before being collected below.
                val settingsFlow = FlowConvertKt.ensureSharedFlow(StepFlow(settingsRepo.data, 22))
                val contextDefault = SettingsManager.contextDefault(context)
                // This default set is shown until the settings flow emits, so the first frame
                // already has a complete theme to render.
                val initialSettings = AppThemeSettings(UiPreset.MD3, AndroidNativeVariant.MATERIAL3,
                        ThemeMode.FOLLOW_SYSTEM, DarkThemeStyle.DEFAULT, contextDefault, Md3ColorSource.FOLLOW_WALLPAPER,
                        "#007AFF", ThemeRoleOverrides(), ColorStyle.TonalSpot, ColorSpec.SPEC_2021, 0,
                        AppFontSizePreset.DEFAULT, "", AppUiScalePreset.STANDARD, 0, false,
                        ScreenshotGestureMode.TOP_RIGHT_TWO_FINGER_LONG_PRESS, ScreenshotCaptureMode.FULL_WINDOW)
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED, so settings changes made in the background appear on return.
                val settingsState = settingsFlow.collectAsStateWithLifecycle(initialValue = initialSettings)
                val uiPreset = settingsState.value.uiPreset
                val androidNativeVariant = settingsState.value.androidNativeVariant
                val themeMode = settingsState.value.themeMode
                val darkThemeStyle = settingsState.value.darkThemeStyle
                val md3ColorSource = settingsState.value.md3ColorSource
                val md3CustomColorHex = settingsState.value.md3CustomColorHex
                val themeRoleOverrides = settingsState.value.themeRoleOverrides
                val colorStyle = settingsState.value.colorStyle
                val colorSpec = settingsState.value.colorSpec
                val themeColorIndex = settingsState.value.themeColorIndex
                val appFontSizePreset = settingsState.value.appFontSizePreset
                val appFontFileName = settingsState.value.appFontFileName
                val appUiScalePreset = settingsState.value.appUiScalePreset
                val appDpiOverridePercent = settingsState.value.appDpiOverridePercent
                val appGestureScreenshotEnabled = settingsState.value.appGestureScreenshotEnabled
                val appScreenshotGestureMode = settingsState.value.appScreenshotGestureMode
                val appScreenshotCaptureMode = settingsState.value.appScreenshotCaptureMode
                val systemDark: Boolean = activity.systemDarkTheme.value
                // ordinal 0 follows the system, 1 forces light, 2 forces dark
                val darkTheme = when (themeMode.ordinal) {
                    0 -> systemDark
                    1 -> false
                    2 -> true
                    else -> throw NoWhenBranchMatchedException()
                }

                // AMOLED applies only when dark mode is actually in effect: an AMOLED style with
                // FOLLOW_SYSTEM on a light system gives false.
                val amoled = darkTheme && darkThemeStyle == DarkThemeStyle.AMOLED
                // Dynamic color first depends on the color source and the running SDK level, then
                // is filtered again by the AMOLED state and the UI preset.
                val materialYouMode = resolveMd3DynamicColorEnabled(md3ColorSource, Build.VERSION.SDK_INT)
                val dynamicColor: Boolean = resolveEffectiveDynamicColorEnabled(materialYouMode, amoled,
                        uiPreset)
                // The effect restarts whenever darkTheme changes, with its block remembered per
                // activity and darkTheme pair.
                LaunchedEffect(darkTheme, remember(activity, darkTheme) {
                    ThemeModeEffect(activity, darkTheme, null, 3)
                } as suspend CoroutineScope.() -> Unit)
                val hazeState: HazeState = HazeStateHelpers.rememberRecoverableHazeState(48, currentComposer, 5)
                val configuration = LocalConfiguration.current
                val baseDensity: Density = LocalDensity.current
                // The snapshot is rebuilt only when a key changes; an override percent of zero or
                // less is passed as null, meaning no override.
                val displayMetricsSnapshot = remember(configuration.densityDpi, configuration.smallestScreenWidthDp,
                        appFontSizePreset.ordinal, appUiScalePreset.ordinal, appDpiOverridePercent) {
                    buildDisplayMetricsSnapshot(configuration.densityDpi, configuration.smallestScreenWidthDp,
                            appUiScalePreset, appFontSizePreset, if (appDpiOverridePercent > 0) appDpiOverridePercent else null)
                }
                val densityScale = displayMetricsSnapshot.densityScale
                // Only density is scaled; fontScale is kept. For example, a base density of 2.75
                // with a scale of 1.1 gives 3.025.
                val finalDensity: Density = remember(baseDensity, densityScale) {
                    Density(baseDensity.density * densityScale, baseDensity.fontScale)
                }
                val viewportState = activity.viewportState.value
                val density = viewportState.density
                val sizeConfiguration = LocalConfiguration.current
                // Dividing by densityScale gives sizes in scaled dp: a 400 dp wide screen at scale
                // 1.25 is treated as 320 dp wide.
                val screenWidthDp = Dp(sizeConfiguration.screenWidthDp / densityScale)
                val screenHeightDp = Dp(sizeConfiguration.screenHeightDp / densityScale)
                // Uses the shorter side of the viewport bounds converted to dp and truncated: 1080
                // by 2400 px at density 2.75 gives about 392.7 and 872.7, so 392 dp.
                val compactWidthClass = WindowSizeUtils.widthSizeClassOf(Dp(min(viewportState.bounds().width() / density,
                        viewportState.bounds().height() / density).toInt().toFloat()))
                val widthClass = WindowSizeUtils.widthSizeClassOf(screenWidthDp)
                // Below 480 dp is Compact and below 900 dp is Medium, so exactly 480 dp is Medium
                // and 900 dp is Expanded.
                val heightClass = if (screenHeightDp < 480.dp) {
                    WindowHeightSizeClass.Compact
                } else if (screenHeightDp < 900.dp) {
                    WindowHeightSizeClass.Medium
                } else {
                    WindowHeightSizeClass.Expanded
                }

                // widthClass and heightClass derive only from the width and height keys, so these
                // three keys are enough to keep the remembered info current.
                val windowSizeClass = remember(screenWidthDp, screenHeightDp, compactWidthClass.ordinal) {
                    WindowSizeClassInfo(widthClass, heightClass, screenWidthDp, screenHeightDp, compactWidthClass)
                }
                // The flag reaches AppRootContent as its fullScreen argument.
                val fullScreen = this@ComposeLambdaSwitch3.flag
                // The theme gets every resolved color and font setting, while its content lambda
                // receives the scaled density, size classes, remembered states and coroutine scope
                // built above.
                PureBiliBiliTheme(uiPreset, androidNativeVariant, themeMode,
                        darkTheme, dynamicColor, amoled, themeColorIndex, md3ColorSource, md3CustomColorHex,
                        themeRoleOverrides, colorStyle, colorSpec, appFontSizePreset,
                        appFontFileName, rememberComposableLambda(1543863416, true,
                        AppRootContent(finalDensity, windowSizeClass, displayMetricsSnapshot, activity, configuration,
                                context, appGestureScreenshotEnabled, appScreenshotGestureMode, ru,
                                appScreenshotCaptureMode, fullScreen, hazeState, pendingUpdateApkPath,
                                updateDownloadState, uriHandler, logFileDirPath, dialogVisible, 1))
                        as @Composable () -> Unit)
            }
            // Kind 10 forwards to miniPlayerOverlayContent with the flag first and the captured
            // layout policy second.
            10 -> miniPlayerOverlayContent(this.flag,
                    this.captured as MiniPlayerOverlayLayoutPolicy, first as Composer, second as Int)
            // Kind 11 shows the captured VerifyBadgeInfo text as one ellipsized line; flag true
            // picks the smaller variant: 4 by 1 dp padding, 9 sp text and 10 sp line height,
            // against 6 by 2 dp, 10 sp and 12 sp.
            11 -> renderContent(first, second) {
                Text(text = (this.captured as VerifyBadgeInfo).text, modifier = Modifier.padding(horizontal = if
                        (this.flag) 4.dp else 6.dp, vertical = if (this.flag) 1.dp else 2.dp), fontSize = if
                        (this.flag) 9.sp else 10.sp, fontWeight = FontWeight.SemiBold,
                        lineHeight = if (this.flag) 10.sp else 12.sp, overflow =
                        TextOverflow.Ellipsis, maxLines = 1)
            }
            // The suffix and the onTertiaryContainer color appear only when flag is true and the
            // captured capability requires explicit approval; otherwise the plain label shows in
            // onSurfaceVariant.
            12 -> renderContent(first, second) {
                Text(text = if (this.flag &&
                             (this.captured as PluginCapabilityUiModel).requiresExplicitApproval
                        ) "${(this.captured as PluginCapabilityUiModel).label} · 需授权"
                        else (this.captured as PluginCapabilityUiModel).label,
                    modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp), color =
                            if (this.flag && (this.captured as PluginCapabilityUiModel)
                                    .requiresExplicitApproval)
                                MaterialTheme.colorScheme.onTertiaryContainer
                            else
                                MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall)
            }
            // Kind 13 shows the captured AspectRatioState label in primary color and bold when
            // flag is true, otherwise in white at normal weight.
            13 -> renderContent(first, second) {
                Text(text = (this.captured as AspectRatioState).label,
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp), color =
                                if (this.flag) MaterialTheme.colorScheme.primary
                                else Color.White, fontSize = 14.sp,
                                fontWeight = if (this.flag) FontWeight.Bold
                                        else FontWeight.Normal)
            }
            // Kind 14 forwards to videoInfoSectionContent with the flag and the captured section
            // model.
            14 -> videoInfoSectionContent(this.flag, this.captured as VideoInfoSectionModel, first as Composer, second
                     as Int)
            // Kind 15 centers the captured AiAudioItem's langDoc text; flag true colors it
            // onPrimary, otherwise onSurfaceVariant.
            15 -> renderContent(first, second) {
                Box(modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp),
                        contentAlignment = Alignment.Center) {
                    Text(text = (this@ComposeLambdaSwitch3.captured as AiAudioItem).langDoc, color = if (this@ComposeLambdaSwitch3.flag) MaterialTheme.colorScheme.onPrimary
                            else MaterialTheme.colorScheme.onSurfaceVariant, fontSize =
                            13.sp)
                }

            }
            else -> r(this.flag, this.captured as ModalWideNavigationRailState,
                    first as IntSize, second as Constraints)
        }
    }

    // Runs composable content with the Composer and change flags this lambda was invoked with.
    @Suppress("UNCHECKED_CAST")
    private fun renderContent(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
    }
}
