/*
 * Holds suspend helpers that screens launch from coroutines to poll the player, save screenshots,
 * load profile state, apply preference checks, delete history, drive back-gesture seeking, save
 * splash settings, export text and share covers. Each helper takes Compose state holders or
 * callbacks from its caller and writes results back into them, so the UI recomposes without the
 * helper knowing the screen. Blocking or background work is moved onto Dispatchers.IO, and UI
 * updates are moved onto Dispatchers.Main through withContext with prebuilt suspend blocks. The
 * helpers share no state with each other.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.android.purebilibili.data.model.response.HistoryItem
import com.android.purebilibili.feature.list.HistoryViewModel
import com.android.purebilibili.feature.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * Polls the player until the calling coroutine is cancelled, which happens at the delay suspension
 * point, mirroring playback into the given state holders about five times a second.
 */
internal suspend fun trackPlayback(
    player: ExoPlayer,
    isPlaying: MutableState<Boolean>,
    duration: MutableLongState,
    position: MutableLongState,
    playerMode: MutableState<PlayerMode>,
    seekProgress: MutableFloatState
) {
    while (true) {
        isPlaying.value = player.isPlaying
        // Duration is clamped to at least 1 so the progress division below never divides by zero
        // or by a negative unknown duration.
        duration.longValue = player.duration.coerceAtLeast(1L)
        position.longValue = player.currentPosition
        // While the user is dragging in Seek mode, the slider owns seekProgress, so polling must
        // not overwrite it. For example, a position of 30000 ms over 120000 ms gives 0.25.
        if (playerMode.value != PlayerMode.Seek) {
            seekProgress.floatValue = (position.longValue.toFloat() / duration.longValue).coerceIn(0f, 1f)
        }
        delay(200L)
    }
}

internal suspend fun saveScreenshot(
    context: Context,
    playerView: PlayerView,
    player: ExoPlayer,
    videoTitle: String,
    bvid: String,
    onResult: (String) -> Unit
) {
    val w = player.videoSize.width
    val h = player.videoSize.height
    // Falls back from a blank title to the bvid, then to a fixed literal, so the file name base is
    // never blank.
    val nameBase = videoTitle.ifBlank { bvid.ifBlank { "bangumi" } }
    val ok = ScreenshotSaver.saveToGallery(context, playerView, w, h, nameBase, System.currentTimeMillis())
    // Reports a success or failure message through the callback.
    onResult(if (ok) "截图已保存到相册" else "截图失败，请稍后重试")
}

internal suspend fun loadProfileState(
    loader: ProfileLoader,
    context: Context,
    apiTarget: CdnSettingsProbeTarget,
    profileState: MutableState<ProfileLoadState>,
    isLoadingProfile: MutableState<Boolean>
) {
    val prev = profileState.value
    // The previous state is passed in so the loader can build the next state from it.
    val next = ProfileLoader.load(loader, context, prev, apiTarget)
    profileState.value = next
    // The loading flag is cleared only after the new state is stored, so the UI never shows an
    // idle loader with stale data.
    isLoadingProfile.value = false
}

internal suspend fun runPreferenceChecks(
    prefs: List<PreferenceChecker>,
    cleanups: ArrayList<Any>,
    originalValue: Any?
): Any? {
    var currentValue = originalValue
    // Checkers run in list order and each sees the value produced by the ones before it, so
    // reordering the list can change the result.
    for (p in prefs) {
        if (p.shouldApply(currentValue)) {
            // A cleanup entry is recorded before transforming, one per checker that applied.
            cleanups.add(PreferenceCleanup(p, null, 0))
            currentValue = p.transform(PreferencesView(p.preferences.value as SharedPreferences, p.keys), currentValue)
        }
    }
    return currentValue
}

// The task objects below are suspend blocks that run on the given dispatcher.
@Suppress("UNCHECKED_CAST")
internal suspend fun deleteHistoryItems(
    viewModel: HistoryViewModel,
    keys: List<String>,
    selectedKeys: Set<String>,
    historyMap: HashMap<String, HistoryItem>,
    secondaryMap: HashMap<*, *>
) {
    try {
        val csrf = TokenManager.csrfCache.orEmpty()
        // Without a csrf token no delete request is made; the LandscapeStyleEffect block runs on
        // the main thread and the function returns.
        if (csrf.isBlank()) {
            withContext(
                Dispatchers.Main.immediate,
                LandscapeStyleEffect(viewModel, keys, historyMap, secondaryMap, null, 2) as suspend CoroutineScope.() -> Unit
            )
            return
        }
        // Selected keys missing from historyMap are dropped rather than failing the whole delete.
        val itemsToDelete = selectedKeys.mapNotNull { key ->
            historyMap[key]?.let { key to it }
        }
        // The deletion result is handed to the result block on the main thread together with the
        // pairs that were attempted.
        val deleted = viewModel.deleteHistoryItemsInBackground(itemsToDelete, csrf)
        withContext(
            Dispatchers.Main.immediate,
            HistoryDeletionResultTask(deleted, itemsToDelete, viewModel, keys, historyMap, secondaryMap, null)
                as suspend CoroutineScope.() -> Unit
        )
    } catch (e: Exception) {
        // Any exception from the token read, the request or the result block is routed to the
        // failure block on the main thread.
        withContext(
            Dispatchers.Main.immediate,
            HistoryDeletionFailureTask(viewModel, keys, historyMap, secondaryMap, e, null, 1)
                as suspend CoroutineScope.() -> Unit
        )
    }
}

internal suspend fun seekTransition(
    transitionState: SeekableTransitionState<NavStackState>,
    seekTransitionState: Transition<NavStackState>,
    previousTarget: NavStackState,
    currentTarget: NavStackState,
    progress: MutableFloatState,
    backEvent: StateValue,
) {
    // Only in-progress back events seek; any other state value is ignored.
    when (backEvent) {
        is InProgressStateValue -> {
            val eventProgress = backEvent.event.progress
            // When the transition still sits at the previous target, the gesture is mapped back
            // through the easing from y55.a. The current eased position is scaled by the remaining
            // gesture fraction, and the easing is inverted to find the raw progress that
            // reproduces that position.
            if (seekTransitionState.currentState == previousTarget) {
                val easing = y55.a
                val target = (1 - eventProgress) * easing.transform(progress.floatValue)
                /**
                 * If target <= 0, set progress = 0, else if target >= 1, set progress = 1,
                 * else find an approximation using a binary search of `easing.transform(searchProgress)`.
                 */
                val searchProgress =
                    if (target <= 0) {
                        0f
                    } else if (target >= 1) {
                        1f
                    } else {
                        // We want the input result, i.e. searchProgress, from the transform function.
                        // If we assume easing.transform(searchProgress) - target = f(searchProgress),
                        // then we need to find the roots of f(searchProgress).
                        // Since easing.transform is a monotonously increasing function, we use a binary search
                        // to find the closest approximation.
                        var lowerBound = 0f
                        // With a linear easing and target 0.6, the search tries 0.5 (lower bound
                        // becomes 0.5), then 0.75 (upper bound becomes 0.75), then 0.625, and so
                        // on. Sixteen halvings narrow the interval to about 1.5e-5.
                        var upperBound = 1f
                        var middle = 0f
                        for (i in 0 until 16) {
                            // invariant f(lowerBound) < 0 and f(higherBound) > 0
                            // input to easing.transform is progress
                            middle = (lowerBound + upperBound) / 2
                            val middleOutput = easing.transform(middle)
                            if (abs(middleOutput - target) < 1e-6f) break
                            if (middleOutput < target) {
                                lowerBound = middle
                            } else {
                                upperBound = middle
                            }
                        }
                        // The value returned is the last midpoint tried, not either bound.
                        middle
                    }
                transitionState.seekTo(searchProgress, currentTarget)
            } else {
                // Otherwise the raw gesture progress is applied toward the previous target without
                // easing.
                transitionState.seekTo(eventProgress, previousTarget)
            }
        }
        else -> {}
    }
}

internal suspend fun observeSelection(
    selection: SelectionState<*>,
    seekTransitionState: Transition<NavStackState>,
    previousTarget: NavStackState,
    transitionState: SeekableTransitionState<NavStackState>,
    currentTarget: NavStackState,
    progress: MutableFloatState,
) {
    // snapshotFlow re-emits whenever snapshot state read by the reader changes, and collectLatest
    // cancels an unfinished seek when a newer back event arrives.
    snapshotFlow(SelectionReader(selection, 1)).collectLatest { backEvent ->
        seekTransition(
            transitionState,
            seekTransitionState,
            previousTarget,
            currentTarget,
            progress,
            backEvent as StateValue
        )
    }
}

@Suppress("UNCHECKED_CAST")
internal suspend fun initSplash(
    viewModel: ProfileViewModel,
    cdnUrl: String,
    sourceRatio: Float?,
    correctionFactor: Float?,
    onComplete: () -> Unit,
) {
    // The save state is set before any setting is written, so observers see the save begin.
    viewModel._splashSaveState.value = StateFlowValue.EmptyState2

    try {
        val context = viewModel.getApplication<Application>()
        SettingsKeys.setSplashUrl(context, cdnUrl)
        SettingsKeys.setSplashEnabled(context, true)
        SettingsKeys.setSplashRandomEnabled(context, false)

        // Either alignment value is written only when it is provided; both may be written.
        sourceRatio?.let {
            SettingsKeys.setSplashAlignment(context, false, it)
        }
        correctionFactor?.let {
            SettingsKeys.setSplashAlignment(context, true, it)
        }

        // The completion block runs on the main thread after all settings are stored.
        withContext(
            Dispatchers.Main,
            SplashSaveCallback(viewModel, onComplete, null, 4) as suspend CoroutineScope.() -> Unit
        )
    } catch (e: Exception) {
        e.printStackTrace()
        // The error message falls back to a fixed text when the exception has none.
        viewModel._splashSaveState.value =
            StateFlowValue.ErrorState2(e.message ?: "保存出错")
    } finally {
        // A state still marked as in progress is reset; an error state is kept.
        if (viewModel._splashSaveState.value is StateFlowValue.LoadingState) {
            viewModel._splashSaveState.value = StateFlowValue.IdleState
        }
    }
}

@Suppress("UNCHECKED_CAST")
internal suspend fun exportText(
    exporter: ExportManager,
    content: String,
    uri: Uri,
): Result<ExportDocument> {
    return runCatching {
        // The document is built on the IO dispatcher; the write below runs on the caller's
        // dispatcher.
        val document = withContext(
            Dispatchers.IO,
            ExportDocumentBuilder(content, exporter, null) as suspend CoroutineScope.() -> ExportDocument
        )
        (exporter.context as Context).contentResolver.openOutputStream(uri)?.use { output ->
            output.write(document.text.toByteArray())
        } ?: error("无法写入导出文件")
        document
    }
}

@Suppress("UNCHECKED_CAST")
internal suspend fun <T> shareCover(
    context: Context,
    previewProvider: ActionButtonData,
    shareIntentProvider: VideoShareSheetItem,
    targetPackage: String,
    onComplete: () -> Unit,
    pendingShare: MutableState<T?>,
) {
    val coverUrl = previewProvider.coverUrl
    val normalizedCover = AppHelper.TEN_SCHEME.normalizeCoverUrl(coverUrl, false)
    // A blank normalized URL skips the image load and goes straight to a link share.
    val coverShareResult = if (normalizedCover.isBlank()) {
        null
    } else {
        withContext(
            Dispatchers.IO,
            LandscapeStyleEffect(normalizedCover, context, previewProvider, null)
                as suspend CoroutineScope.() -> CoverShareResult?
        )
    }
    // The toast appears only when a non-blank cover URL failed, so videos without a cover fall
    // back silently.
    if (coverShareResult == null && coverUrl.isNotBlank()) {
        Toast.makeText(context, "封面加载失败，已改用链接分享", Toast.LENGTH_SHORT).show()
    }
    try {
        val intent = if (coverShareResult != null) {
            ShareIntents.buildImageShareIntent(
                previewProvider,
                coverShareResult.uri,
                coverShareResult.mimeType,
                targetPackage,
                context.contentResolver,
            )
        } else {
            ShareIntents.buildLinkShareIntent(previewProvider).apply { setPackage(targetPackage) }
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context, such as the application context.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        // onComplete runs only when the share sheet actually started.
        onComplete()
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "未安装${shareIntentProvider.appName}", Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        Toast.makeText(context, "无法打开${shareIntentProvider.appName}", Toast.LENGTH_SHORT).show()
    }
    // The pending share is cleared after success and after either caught failure, so the caller
    // can start another share.
    pendingShare.value = null
}
