/*
 * Renders one of two pieces of Compose content, chosen by `branch`: the main screen (app surface,
 * player overlays, a fading splash wallpaper, a screenshot gesture with its preview, a snackbar,
 * an update dialog and a notice dialog), or a blurred top bar with actions. The sixteen
 * constructor fields are positional slots whose meaning depends on the branch. Each secondary
 * constructor fills them in a fixed order, and the matching composable casts them back by that
 * same order. In the main branch, the screenshot busy and bitmap states are shared by the capture
 * action, the gesture blocker, the preview and its actions.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import com.android.purebilibili.feature.video.ui.overlay.attachPlayer
import com.android.purebilibili.feature.video.ui.overlay.createPlayerView
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.android.purebilibili.MainActivity
import com.android.purebilibili.MainSurfaceContent
import androidx.compose.material3.Text
import com.android.purebilibili.feature.space.SpaceViewModel
import com.android.purebilibili.feature.video.ui.overlay.FullscreenPlayerOverlay
import com.android.purebilibili.feature.video.ui.overlay.MiniPlayerOverlay
import dev.chrisbanes.haze.HazeState
import kotlin.math.abs
import kotlin.math.pow

/**
 * Only the two secondary constructors reach this one. Each slot's type is known only through the
 * `branch` value stored beside it, so a slot filled by one constructor must never be read by the
 * other branch's composable.
 */
class ComposeContentLambda2 private constructor(
    val branch: Int,
    val first: Any?,
    val second: Comparable<*>?,
    val third: Any?,
    val flag: Boolean,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val wallpaperEnabled: Boolean,
    val hazeState: HazeState?,
    val splashInfoState: MutableState<Any?>?,
    val dialogState: MutableState<Any?>?,
    val extra: Any?,
    val stateB: Any?,
    val stateC: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * Builds branch 0 and maps its arguments to slots in this order: activity, configuration,
     * context, gestureSettings, taskScope, captureMode, windowSizeInfo, then uriHandler into
     * `extra` and the two notice states into `stateB` and `stateC`. MainContent casts the slots
     * back in exactly this layout, so reordering either side makes the casts fail at runtime.
     */
    constructor(
        activity: MainActivity,
        configuration: Configuration,
        context: Context,
        flag: Boolean,
        gestureSettings: ConfigSnapshot,
        taskScope: CoroutineScope,
        captureMode: FullScreenMode,
        windowSizeInfo: WindowSizeClassInfo,
        wallpaperEnabled: Boolean,
        hazeState: HazeState?,
        splashInfoState: MutableState<Any?>?,
        dialogState: MutableState<Any?>?,
        uriHandler: UriHandler,
        noticeMessageState: MutableState<String?>,
        noticeDismissedState: MutableState<Boolean>
    ) : this(
        0,
        activity,
        configuration,
        context,
        flag,
        gestureSettings,
        taskScope,
        captureMode,
        windowSizeInfo,
        wallpaperEnabled,
        hazeState,
        splashInfoState,
        dialogState,
        uriHandler,
        noticeMessageState,
        noticeDismissedState
    )

    /**
     * Builds branch 1. Its slot order differs from its parameter order: blurEnabledState, title,
     * scrollBehavior, onBack, backLabel, viewModel and primaryText fill `first` to `seventh`,
     * `state` goes into `extra`, and secondaryText and tertiaryText go into `stateB` and `stateC`.
     * SpaceTopBar relies on this layout.
     */
    constructor(
        hazeState: HazeState?,
        blurEnabledState: State<Boolean>,
        title: String,
        scrollBehavior: TopAppBarScrollBehavior,
        onBack: () -> Unit,
        backLabel: String,
        flag: Boolean,
        viewModel: SpaceViewModel,
        wallpaperEnabled: Boolean,
        splashInfoState: MutableState<Any?>?,
        primaryText: String,
        secondaryText: String,
        tertiaryText: String,
        state: State<*>,
        dialogState: MutableState<Any?>?
    ) : this(
        1,
        blurEnabledState,
        title,
        scrollBehavior,
        flag,
        onBack,
        backLabel,
        viewModel,
        primaryText,
        wallpaperEnabled,
        hazeState,
        splashInfoState,
        dialogState,
        state,
        secondaryText,
        tertiaryText
    )

    /**
     * Only branch 0 selects MainContent; every other value, not just 1, falls through to
     * SpaceTopBar.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda compiles to (Composer, Int) -> Unit, so the selected content runs through that form.
        val content: @Composable () -> Unit = if (branch == 0) {
            { MainContent() }
        } else {
            { SpaceTopBar() }
        }
        // The cast lets the composable lambda be called with the Composer and change flags that
        // were passed in.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun MainContent() {
        // These casts throw ClassCastException if this instance came from the branch-1
        // constructor.
        val activity = first as MainActivity
        val configuration = second as Configuration
        val context = third as Context
        val gestureSettings = fourth as ConfigSnapshot
        val taskScope = fifth as CoroutineScope
        val captureMode = sixth as FullScreenMode
        val windowSizeInfo = seventh as WindowSizeClassInfo
        val uriHandler = extra as UriHandler
        val noticeMessageState = stateB as MutableState<String?>
        val noticeDismissedState = stateC as MutableState<Boolean>

        // Either picture-in-picture or a visible mini player counts as active; the flag blocks the
        // gesture and is passed on to MainSurfaceContent.
        val isMiniPlayerActive = activity.isInPipMode() || activity.miniPlayerManager.isMiniPlayerVisible()
        val isOverlayShowing = OverlayState.isShowing.value
        val splashOverlayActive = remember { mutableStateOf(false) }
        val screenshotBusy = remember { mutableStateOf(false) }
        val screenshotBitmap = remember { mutableStateOf<Bitmap?>(null) }
        val snackbarHostState = remember { SnackbarHostState() }
        val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Rebuilt only when orientation or context changes, so the capture action and share action
        // keep a stable callback otherwise.
        val showMessage = remember(isLandscape, context) {
            ShowMessageAction(isLandscape, snackbarHostState, context)
        }
        // The capture gesture stays idle while anything else covers the screen.
        val gestureBlocked = isMiniPlayerActive || isOverlayShowing || splashOverlayActive.value ||
            screenshotBusy.value || screenshotBitmap.value != null
        // The action gets the busy and bitmap states so it can mark work in progress and publish
        // its result. A non-null bitmap then blocks the gesture and opens the preview below.
        val captureScreen = remember(taskScope, captureMode, activity, context, showMessage) {
            CaptureScreenAction(taskScope, screenshotBusy, captureMode, context, showMessage, activity, screenshotBitmap)
        }

        // The gesture modifier comes before the background, so it covers the whole box whatever is
        // drawn inside.
        Box(
            modifier = Modifier.fillMaxSize()
                .screenshotGesture(flag, gestureSettings, gestureBlocked, captureScreen)
                .background(MaterialTheme.colorScheme.background)
        ) {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                MainSurfaceContent(activity, isMiniPlayerActive, hazeState)
            }

            // Starts false and survives recomposition; the fullscreen overlay is drawn only while
            // it is true.
            val showFullscreenOverlay = remember { mutableStateOf(false) }
            val inPip = activity.isInPipMode()
            val hasSession = activity.miniPlayerManager.hasActiveSession()
            // Keyed on the PiP and session values read just above, so visibility is rebuilt only
            // when one of them changes. The first argument is true whenever PiP is off; the second
            // needs both PiP and an active session.
            val visibility = remember(inPip, hasSession) {
                val pipActive = activity.isInPipMode()
                val sessionActive = activity.miniPlayerManager.hasActiveSession()
                PlayerOverlayVisibility(!pipActive, pipActive && sessionActive)
            }

            // If the manager has no current player, this branch draws nothing, even when the flag
            // is set.
            if (visibility.showPipPlayer) {
                val player = activity.miniPlayerManager.currentPlayer()
                if (player != null) {
                    // Both lambdas are remembered per player, so AndroidView gets stable factory
                    // and update callbacks until the player instance changes.
                    val createView = remember(player) { { context: Context -> createPlayerView(player, context) } }
                    val updateView = remember(player) { { view: PlayerView -> attachPlayer(player, view) } }
                    AndroidView(
                        createView,
                        Modifier.fillMaxSize().background(Color.Black),
                        updateView
                    )
                }
            }

            if (visibility.showMiniOverlay) {
                val manager = activity.miniPlayerManager
                // The expand action is offered only when the manager can expand; otherwise the
                // overlay receives null.
                val secondaryAction = if (manager.canExpand()) {
                    remember(activity) { MainActivityAction(activity, 0) as () -> Unit }
                } else {
                    null
                }
                val primaryAction = remember(activity) { MainActivityAction(activity, 1) as () -> Unit }
                MiniPlayerOverlay(manager, primaryAction, secondaryAction)
            }

            if (showFullscreenOverlay.value) {
                val manager = activity.miniPlayerManager
                // The two actions differ only by index 0 or 1, and both get the overlay state so
                // they can change it.
                val firstAction = remember(activity) { FullscreenOverlayAction(activity, showFullscreenOverlay, 0) }
                val secondAction = remember(activity) { FullscreenOverlayAction(activity, showFullscreenOverlay, 1) }
                FullscreenPlayerOverlay(manager, firstAction, secondAction)
            }

            AppGlobalEffects()

            remember { true }

            // With the random pool on, one trimmed, distinct entry is picked by the current time.
            val wallpaperUri = remember {
                val prefs = context.getSharedPreferences("splash_prefs", 0)
                val savedUri = prefs.getString("wallpaper_uri", "") ?: ""
                val randomEnabled = context.getSharedPreferences("splash_prefs", 0)
                    .getBoolean("random_enabled", false)
                val poolString = context.getSharedPreferences("splash_prefs", 0)
                    .getString("random_pool_uris", "")
                val pool = parseUriPool(poolString ?: "")
                val now = System.currentTimeMillis()
                if (randomEnabled) {
                    val candidates = pool.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
                    if (candidates.isNotEmpty()) {
                        candidates[Math.floorMod(now, candidates.size.toLong()).toInt()]
                    } else {
                        savedUri
                    }
                } else {
                    savedUri
                }
            }

            val widthClass = windowSizeInfo.widthSizeClass
            // Any class other than Compact uses the tablet value. Both values default to 0, which
            // BiasAlignment treats as vertical center. Preferences are reread only when the width
            // class changes.
            val verticalBias = remember(widthClass) {
                val mobile = context.getSharedPreferences("splash_prefs", 0)
                    .getFloat("alignment_mobile", 0.0f)
                val tablet = context.getSharedPreferences("splash_prefs", 0)
                    .getFloat("alignment_tablet", 0.0f)
                if (widthClass != WindowSizeClass.Compact) tablet else mobile
            }

            // The splash needs three things at once: the wallpaper flag, the stored enabled
            // preference, and a non-empty chosen URI.
            val splashEnabled = remember(wallpaperEnabled) {
                if (wallpaperEnabled) {
                    val enabled = context.getSharedPreferences("splash_prefs", 0)
                        .getBoolean("enabled", false)
                    enabled && wallpaperUri.isNotEmpty()
                } else {
                    false
                }
            }
            // Takes its first value from splashEnabled at the first composition; after that, only
            // the two effects below change it.
            val splashVisible = remember { mutableStateOf(splashEnabled) }
            val hideSplash = remember { SplashDismissEffect(splashVisible, splashOverlayActive) }
            // Keyed on the visibility value, so the dismiss effect restarts every time the splash
            // shows or hides.
            LaunchedEffect(splashVisible.value, hideSplash)
            val showSplash = remember(splashEnabled) { SplashStartEffect(splashEnabled, splashVisible) }
            // Restarts whenever splashEnabled changes, which lets the start effect react to the
            // wallpaper setting being toggled.
            LaunchedEffect(splashEnabled, showSplash)

            // Fades over 1450 ms with the shared easing, from 1 while the splash is visible toward
            // 0 once it is hidden.
            val overlayAlpha = animateFloatAsState(
                targetValue = if (splashVisible.value) 1.0f else 0.0f,
                animationSpec = tween(durationMillis = 1450, easing = splashFadeEasing),
                label = "customSplashOverlayAlpha"
            )
            // Progress is 0 while the splash is fully shown and 1 once it has faded. At progress
            // 1: scale 1.024, blur 14, dim 0.14. At 0.5: 0.5^1.08 ≈ 0.473 gives scale ≈ 1.011;
            // 0.5^1.1 × 14 ≈ 6.5 blur; 0.5^1.2 × 0.14 ≈ 0.061 dim.
            val progress = (1.0f - overlayAlpha.value).coerceIn(0.0f, 1.0f)
            val scale = progress.coerceIn(0.0f, 1.0f).pow(1.08f) * 0.024f + 1.0f
            val blurRadius = (progress.coerceIn(0.0f, 1.0f).pow(1.1f) * 14.0f).coerceAtLeast(0.0f)
            val dimAlpha = (progress.coerceIn(0.0f, 1.0f).pow(1.2f) * 0.14f).coerceIn(0.0f, 0.16f)

            // Keeps drawing until alpha drops to 0.01 or below, so the fade-out finishes before
            // the overlay leaves composition.
            if ((splashVisible.value || overlayAlpha.value > 0.01f) && wallpaperUri.isNotEmpty()) {
                val painter = rememberAsyncImagePainter(wallpaperUri)
                // Re-created when the painter state changes. The derived ratio stays null until
                // the image size is known, and null selects FULL_CROP below.
                val aspectRatio: State<Float?> = remember(painter.state) {
                    derivedStateOf(PainterAspectRatio(painter))
                }
                // 0.5625 is a 9:16 portrait ratio. On Compact only, a ratio more than 0.08 away
                // uses the poster card. Example: 0.75 differs by 0.1875, giving the poster; 0.6
                // differs by 0.0375, giving full crop.
                val layoutMode = remember(aspectRatio.value, widthClass) {
                    val ratio = aspectRatio.value
                    when (widthClass) {
                        WindowSizeClass.Compact ->
                            if (ratio != null && abs(ratio - 0.5625f) > 0.08f) {
                                SplashLayoutMode.POSTER_CARD_BLUR_BG
                            } else {
                                SplashLayoutMode.FULL_CROP
                            }
                        else -> SplashLayoutMode.FULL_CROP
                    }
                }

                // The whole splash, including its background, shares the animated alpha, so every
                // layer fades together.
                Box(
                    modifier = Modifier.fillMaxSize()
                        .graphicsLayer(alpha = overlayAlpha.value)
                        .background(MaterialTheme.colorScheme.background)
                ) {
                    when (layoutMode) {
                        SplashLayoutMode.FULL_CROP -> {
                            AsyncImage(
                                model = wallpaperUri,
                                contentDescription = "Splash Wallpaper",
                                modifier = Modifier.fillMaxSize()
                                    .graphicsLayer(scaleX = scale, scaleY = scale)
                                    .blur(blurRadius.dp),
                                alignment = BiasAlignment(0.0f, verticalBias),
                                contentScale = ContentScale.Crop
                            )
                        }

                        SplashLayoutMode.POSTER_CARD_BLUR_BG -> {
                            // The backdrop copy is always blurred at least 56 dp, plus the
                            // progress blur, so it reads as a soft backdrop behind the card.
                            AsyncImage(
                                model = wallpaperUri,
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize()
                                    .graphicsLayer(scaleX = scale, scaleY = scale)
                                    .blur((56.0f + blurRadius).dp),
                                alignment = BiasAlignment(0.0f, verticalBias),
                                contentScale = ContentScale.Crop
                            )
                            // The scrim grows with dim from 0.16 and is capped at 0.26. Example:
                            // dim 0.14 gives 0.14 × 0.5 + 0.16 = 0.23.
                            val scrimAlpha = dimAlpha * 0.5f + 0.16f
                            Box(
                                Modifier.fillMaxSize().background(
                                    Color.Black.copy(alpha = if (scrimAlpha > 0.26f) 0.26f else scrimAlpha)
                                )
                            )
                            // The card grows by at most 1.5% as the splash fades, less than the
                            // 2.4% of the backdrop.
                            val cardScale = 0.015f * progress + 1.0f
                            // The card takes 34% of the width on Expanded and 48% otherwise, then
                            // is clamped to 190–340 dp with a 9:16 shape.
                            Card(
                                modifier = Modifier.align(Alignment.Center)
                                    .graphicsLayer(scaleX = cardScale, scaleY = cardScale)
                                    .fillMaxWidth(if (widthClass == WindowSizeClass.Expanded) 0.34f else 0.48f)
                                    .widthIn(190.dp, 340.dp)
                                    .aspectRatio(0.5625f),
                                shape = RoundedCornerShape(26.dp),
                                elevation = CardDefaults.cardElevation(defaultElevation = 16.dp)
                            ) {
                                SplashPosterCardContent(verticalBias, scale, blurRadius, wallpaperUri)
                            }
                        }
                    }
                    // The dim layer sits above both layout modes and darkens them as progress
                    // rises.
                    Box(
                        Modifier.fillMaxSize().background(Color.Black.copy(alpha = dimAlpha))
                    )
                }
            }

            // The preview shows whenever a bitmap is held. Dismissing it clears the bitmap state,
            // which also unblocks the gesture.
            val screenshot = screenshotBitmap.value
            if (screenshot != null) {
                val busy = screenshotBusy.value
                val dismissPreview = remember(screenshot) {
                    ScreenshotDismissAction(screenshot, screenshotBitmap)
                }
                // Rebuilt when the scope, bitmap, context or message callback changes. It gets the
                // busy state, whose value the preview receives as `busy`.
                val handleAction = remember(taskScope, screenshot, context, showMessage) {
                    ScreenshotShareAction(taskScope, screenshotBusy, screenshot, showMessage, context, screenshotBitmap)
                }
                ScreenshotPreview(screenshot, busy, dismissPreview, handleAction)
            }

            // The host sits at the bottom, inset by the safe drawing area plus 16 dp, so messages
            // clear system bars and cutouts.
            SnackbarHost(
                snackbarHostState,
                Modifier.align(Alignment.BottomCenter)
                    .padding(WindowInsets.safeDrawing.asPaddingValues())
                    .padding(16.dp)
            )

            // splashInfoState must be non-null here, or `!!` throws. The dialog shows while it
            // holds a release, and DialogStateReset receives the same state to close it.
            val releaseState = splashInfoState!! as MutableState<ReleaseInfo?>
            val releaseInfo = releaseState.value
            if (releaseInfo != null) {
                val provenance = releaseInfo.attestation
                val assets = releaseInfo.assets
                val version = releaseInfo.body
                val source = releaseInfo.buildMetadata
                val versionLabel = remember(version) { cleanReleaseNotes(version) }
                val assetSummary = remember(assets) { selectInstallableAsset(assets) }
                // A missing version falls back to a fixed label; remembering on the version avoids
                // rebuilding the presenter each recomposition.
                val runnerLabel = remember(source?.version) { BuildInfoPresenter().formatLabel(source?.version, "\u672a\u77e5") }
                val repositoryLabel = remember(source?.commit, source?.workflowRun) {
                    BuildInfoPresenter().joinDetails(source?.commit, source?.workflowRun)
                }
                // The provenance label is chosen only by whether the attestation URL is present
                // and not blank.
                val provenanceLabel = remember(provenance?.url) {
                    val url = provenance?.url
                    if (url != null && !url.isBlank()) "GitHub Attestation" else "\u672a\u63d0\u4f9b"
                }
                // Dark is decided by the surface color's luminance rather than a theme flag, so
                // the palette follows whatever the color scheme renders.
                val isDark = MaterialTheme.colorScheme.surface.luminance() < 0.5f
                val palette = remember(isDark) { releaseDialogPalette(isDark) }
                val scrollState = rememberScrollState()
                val dismiss = remember { DialogStateReset(releaseState) }
                AppAlertDialog(
                    dismiss,
                    { ReleaseDialogTitle(releaseInfo, palette) },
                    {
                        // The body, confirm button and dismiss button cast the same dialogState,
                        // so download progress set by one is seen by the others.
                        UpdateDialogBody(
                            releaseInfo,
                            palette,
                            assetSummary,
                            runnerLabel,
                            repositoryLabel,
                            provenanceLabel,
                            scrollState,
                            versionLabel,
                            dialogState as MutableState<AppUpdateDownloadState>
                        )
                    },
                    {
                        UpdateDialogConfirmButton(
                            context,
                            assetSummary,
                            uriHandler,
                            releaseInfo,
                            taskScope,
                            dialogState as MutableState<AppUpdateDownloadState>,
                            releaseState
                        )
                    },
                    { UpdateDialogDismissButton(releaseState, dialogState as MutableState<AppUpdateDownloadState>) }
                )
            }

            // The notice shows only while a message exists and has not been dismissed. Runner
            // index 1 dismisses and index 2 shares; both get the two notice states.
            val noticeMessage = noticeMessageState.value
            if (noticeMessage != null && !noticeDismissedState.value) {
                val dismissNotice = remember(context) {
                    SettingsActionRunner(context, noticeDismissedState, noticeMessageState, 1) as () -> Unit
                }
                val shareNotice = remember(context) { SettingsActionRunner(context, noticeDismissedState, noticeMessageState, 2) as () -> Unit }
                AppAlertDialog(
                    dismissNotice,
                    NoticeDialogParts.title,
                    NoticeDialogParts.text,
                    { NoticeDialogConfirmButton(shareNotice) },
                    { NoticeDialogDismissButton(dismissNotice) }
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun SpaceTopBar() {
        // Casts follow the branch-1 slot layout; using them on a branch-0 instance throws.
        val blurEnabledState = first as State<Boolean>
        val title = second as String
        val scrollBehavior = third as TopAppBarScrollBehavior
        val onBack = fourth as () -> Unit
        val backLabel = fifth as String
        val viewModel = sixth as SpaceViewModel
        val primaryText = seventh as String
        val secondaryText = stateB as String
        val tertiaryText = stateC as String
        val actionState = extra as State<*>

        // The header blur is switched on or off by the blur state's current value, so toggling it
        // recomposes this bar.
        Box(
            modifier = appBlur(
                Modifier.fillMaxWidth(),
                hazeState,
                null,
                BlurSurfaceType.HEADER,
                null,
                blurEnabledState.value,
                false,
                false
            )
        ) {
            // Both colors are transparent, so the blurred box shows through whether or not content
            // has scrolled under the bar.
            val colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.Transparent,
                scrolledContainerColor = Color.Transparent
            )
            // The actions receive `flag`, `wallpaperEnabled`, `splashInfoState` and `dialogState`
            // straight from the shared fields, with the meanings the branch-1 constructor gave
            // them.
            AdaptiveTopAppBar(
                title,
                navigationIcon = { SpaceBackButton(onBack, backLabel) },
                actions = {
                    SpaceTopBarActions(
                        flag,
                        viewModel,
                        wallpaperEnabled,
                        splashInfoState,
                        primaryText,
                        secondaryText,
                        tertiaryText,
                        actionState,
                        dialogState
                    )
                },
                colors = colors,
                scrollBehavior = scrollBehavior
            )
        }
    }
}
