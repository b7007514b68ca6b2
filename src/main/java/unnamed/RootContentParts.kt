package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.view.drawToBitmap
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.android.purebilibili.MainActivity
import com.android.purebilibili.navigation.appContextInitEffect
import com.android.purebilibili.navigation.initSettingsStore
import com.android.purebilibili.feature.space.SpaceViewModel
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.hazeEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The names the app's root content (ComposeContentLambda2) calls, written from its calls.

/** How long the stored splash wallpaper stays before it fades (its fade takes 1450 ms more). */
private const val SPLASH_HOLD_MS = 1500L

/** A full-screen overlay (such as an image preview) that covers the app; the screenshot gesture waits while one shows. */
object OverlayState {
    val isShowing = mutableStateOf(false)
}

/** The root's two ways of laying the splash wallpaper out: cropped over the screen, or a 9:16 poster card on its blurred copy. */
enum class SplashLayoutMode { FULL_CROP, POSTER_CARD_BLUR_BG }

/** The splash's fade curve: quick at first, settling slowly. */
val splashFadeEasing: Easing = CubicBezierEasing(0.2f, 0f, 0f, 1f)

/** The random pool (`random_pool_uris`): one address a line (commas also part them). */
fun parseUriPool(pool: String): List<String> = pool.split('\n', ',').map { it.trim() }.filter { it.isNotEmpty() }

/** At the start, shows the splash when it is enabled, holds it, then lets it fade; else keeps it hidden. */
fun SplashStartEffect(enabled: Boolean, visible: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    visible.value = enabled
    if (enabled) {
        delay(SPLASH_HOLD_MS)
        visible.value = false
    }
}

/** Marks the splash overlay active while it shows, and inactive once its fade has run out. */
fun SplashDismissEffect(visible: MutableState<Boolean>, overlayActive: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    if (visible.value) {
        overlayActive.value = true
    } else {
        delay(1450L)
        overlayActive.value = false
    }
}

/** The loaded wallpaper's width over height; null until it has loaded. */
fun PainterAspectRatio(painter: AsyncImagePainter): () -> Float? = {
    val size = (painter.state as? AsyncImagePainter.State.Success)?.painter?.intrinsicSize
    if (size == null || size.isUnspecified || size.height <= 0f) null else size.width / size.height
}

/** The poster card's picture: the wallpaper cropped into the card, scaled and blurred with the splash's fade. */
@Composable
fun SplashPosterCardContent(verticalBias: Float, scale: Float, blurRadius: Float, wallpaperUri: String) {
    AsyncImage(
        model = wallpaperUri,
        contentDescription = "Splash Wallpaper",
        modifier = Modifier.fillMaxSize().graphicsLayer(scaleX = scale, scaleY = scale).blur(blurRadius.dp),
        alignment = BiasAlignment(0f, verticalBias),
        contentScale = ContentScale.Crop
    )
}

/** Reports a screenshot's result: in portrait a snackbar (with 分享 once saved), in landscape a toast. */
class ShowMessageAction(private val isLandscape: Boolean, private val snackbarHostState: SnackbarHostState, private val context: Context) {
    suspend operator fun invoke(state: ScreenshotState, uri: Uri?) =
        ShareScreenshotEffect(state, uri, !isLandscape, snackbarHostState, context)
}

/** The in-app screenshot gesture of the chosen mode ([PointerSwipeGesture]), idle while [blocked]. */
fun Modifier.screenshotGesture(enabled: Boolean, mode: ConfigSnapshot, blocked: Boolean, onCapture: () -> Unit): Modifier =
    if (!enabled || mode == ConfigSnapshot.DISABLED) this else pointerInput(mode, blocked, onCapture) {
        val gesture = PointerSwipeGesture(enabled, blocked, mode, 96.dp.toPx(), onCapture, 80.dp.toPx())
        awaitPointerEventScope { with(gesture) { detectSwipe() } }
    }

/**
 * Takes the window as a bitmap for the preview. The region mode's chooser (`AppScreenshotRegionOverlay`) is out of
 * the build, so both capture modes take the whole window.
 */
fun CaptureScreenAction(
    scope: CoroutineScope, busy: MutableState<Boolean>, captureMode: FullScreenMode, context: Context,
    showMessage: ShowMessageAction, activity: MainActivity, bitmap: MutableState<Bitmap?>
): () -> Unit = {
    if (!busy.value) {
        busy.value = true
        scope.launch {
            val shot = runCatching { activity.window.decorView.drawToBitmap() }.getOrNull()
            busy.value = false
            if (shot != null) bitmap.value = shot else showMessage(ScreenshotState.Failed, null)
        }
    }
}

/** Closes the preview of [screenshot]. */
fun ScreenshotDismissAction(screenshot: Bitmap, bitmap: MutableState<Bitmap?>): () -> Unit = {
    if (bitmap.value === screenshot) bitmap.value = null
}

/** Saves the previewed screenshot to the album as a PNG, closes the preview and reports the result. */
fun ScreenshotShareAction(
    scope: CoroutineScope, busy: MutableState<Boolean>, screenshot: Bitmap, showMessage: ShowMessageAction,
    context: Context, bitmap: MutableState<Bitmap?>
): () -> Unit = {
    if (!busy.value) {
        busy.value = true
        scope.launch {
            val uri = withContext(Dispatchers.IO) { runCatching { saveScreenshot(context, screenshot) }.getOrNull() }
            busy.value = false
            bitmap.value = null
            showMessage(if (uri != null) ScreenshotState.Success else ScreenshotState.Failed, uri)
        }
    }
}

private fun saveScreenshot(context: Context, screenshot: Bitmap): Uri {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "BiliPai_${System.currentTimeMillis()}.png")
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/BiliPai")
    }
    val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
    context.contentResolver.openOutputStream(uri)!!.use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return uri
}

/** The screenshot's preview: the picture, 保存 (while not busy) and 取消. */
@Composable
fun ScreenshotPreview(screenshot: Bitmap, busy: Boolean, onDismiss: () -> Unit, onSave: () -> Unit) {
    AppAlertDialog(
        onDismiss,
        { Text("截图") },
        { Image(screenshot.asImageBitmap(), null, Modifier.fillMaxWidth().heightIn(max = 360.dp)) },
        { TextButton(onSave, enabled = !busy) { Text("保存") } },
        { TextButton(onDismiss) { Text("取消") } }
    )
}

/** Closes the release dialog. */
fun DialogStateReset(release: MutableState<ReleaseInfo?>): () -> Unit = { release.value = null }

object NoticeDialogParts {
    val title = ComposableLambda4(6) as @Composable () -> Unit
    val text = ComposableLambda4(7) as @Composable () -> Unit
}

@Composable
fun NoticeDialogConfirmButton(share: () -> Unit) = TextButton(share) { (ComposableLambda4(8) as @Composable () -> Unit)() }

@Composable
fun NoticeDialogDismissButton(dismiss: () -> Unit) = TextButton(dismiss) { (ComposableLambda4(9) as @Composable () -> Unit)() }

/** The surfaces the app blurs what lies under them for. */
enum class BlurSurfaceType { HEADER }

/** The app's blur for a surface: the haze of [hazeState] under it while [enabled], else [modifier] as it is. */
fun appBlur(
    modifier: Modifier, hazeState: HazeState?, style: HazeStyle?, type: BlurSurfaceType, tint: Any?,
    enabled: Boolean, reduced: Boolean, forceSolid: Boolean
): Modifier = if (hazeState != null && enabled && !forceSolid) modifier.hazeEffect(hazeState, style ?: HazeStyle.Unspecified) else modifier

/** A space page's back button. */
@Composable
fun SpaceBackButton(onBack: () -> Unit, label: String) =
    IconButton(onBack) { Icon(AppIcons.rememberAppBackIcon(currentComposer), label) }

/**
 * A space page's top bar actions: [primaryText] toggles [searchVisible], [secondaryText] toggles [menuVisible], and
 * on one's own space ([isSelf]) [tertiaryText] refreshes the space.
 */
@Composable
fun RowScope.SpaceTopBarActions(
    isSelf: Boolean, viewModel: SpaceViewModel, showSearch: Boolean, searchVisible: MutableState<Any?>?,
    primaryText: String, secondaryText: String, tertiaryText: String, state: State<*>, menuVisible: MutableState<Any?>?
) {
    if (showSearch && searchVisible != null) TextButton({ searchVisible.value = searchVisible.value != true }) { Text(primaryText) }
    if (menuVisible != null) TextButton({ menuVisible.value = menuVisible.value != true }) { Text(secondaryText) }
    if (isSelf) TextButton({ viewModel.loadSpaceInfo(viewModel.currentMid) }) { Text(tertiaryText) }
}

/** How a screenshot ended, as its message tells it. */
enum class ScreenshotState { Idle, Success, Failed, Unsupported }

/** The full-window player's actions: 0 closes it, 1 closes it and opens its video's page (the mini player's expand). */
fun FullscreenOverlayAction(activity: MainActivity, shown: MutableState<Boolean>, kind: Int): () -> Unit = {
    shown.value = false
    if (kind == 1) MainActivityAction(activity, 1).invoke()
}

/**
 * The app's start effects, once: the app's context for the settings readers that take none, then the stored settings
 * that apply outside any page, followed as they change.
 */
@Composable
fun AppGlobalEffects() {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        appContextInitEffect(context)
        initSettingsStore(context)
    }
}

/** Which player window the root draws: the in-app mini player (outside picture-in-picture), or the player alone (in it, with a player held). */
data class PlayerOverlayVisibility(val showMiniOverlay: Boolean, val showPipPlayer: Boolean)
