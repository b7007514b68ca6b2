/*
 * Runs when the video detail screen is disposed. It cancels a pending top bar action, marks the
 * screen inactive, and resets brightness, keep-screen-on and the status bar. It then decides
 * whether this is a navigation exit to a non-video destination. That one result chooses whether
 * the returning-from-detail state is marked or cleared. The same result also feeds an orientation
 * restore that is posted to the main looper and runs after dispose returns.
 */
package com.android.purebilibili.feature.video.screen

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import unnamed.MiniPlayerManager

/**
 * The MutableState holders are read at dispose time, so values written after construction are the
 * ones used.
 */
class ScreenExitCleanupEffect(
    private val topBarActionHandler: Handler,
    private val window: Window?,
    private val restoreStatusBar: () -> Unit,
    private val miniPlayerManager: MiniPlayerManager?,
    private val activity: Activity?,
    private val onMarkReturningFromDetail: () -> Unit,
    private val onClearReturningFromDetail: () -> Unit,
    private val context: Context,
    private val pendingTopBarActionRunnableState: MutableState<Runnable?>,
    private val isScreenActiveState: MutableState<Boolean>,
    private val isNavigatingToAudioModeState: MutableState<Boolean>,
    private val isNavigatingToMiniModeState: MutableState<Boolean>,
    private val isNavigatingToVideoState: MutableState<Boolean>,
    private val entryRequestedOrientationState: MutableIntState,
) : DisposableEffectResult {
    override fun dispose() {
        // Removes the runnable still queued on the handler, so no top bar action fires after the
        // screen is gone; null means nothing is pending.
        pendingTopBarActionRunnableState.value?.let {
            topBarActionHandler.removeCallbacks(it)
        }
        // Cleared after removal so nothing later tries to cancel a runnable that is no longer
        // queued.
        pendingTopBarActionRunnableState.value = null
        // Set first, so anything reading this state sees the screen as inactive during the rest of
        // cleanup.
        isScreenActiveState.value = false
        // Restore screen brightness to system default when leaving.
        window?.attributes = window?.attributes?.apply {
            screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        }
        // Cleared unconditionally, unlike KeepScreenAwakeReleaseEffect, which clears the flag only
        // while its keep-awake state is true.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        restoreStatusBar()
        // Decide whether this dispose is a navigation exit from video detail.
        val isNavigatingToAudioMode = isNavigatingToAudioModeState.value
        val isNavigatingToMiniMode = isNavigatingToMiniModeState.value
        // A null manager or activity reads as false through the == true comparisons.
        val isMiniPlayerActive = miniPlayerManager?.isMiniPlayerActive() == true
        val isChangingConfigurations = activity?.isChangingConfigurations == true
        val isNavigatingToVideo = isNavigatingToVideoState.value
        val miniVisibleForDispose = miniPlayerManager?.isMiniPlayerVisibleState?.value == true
        // As in MiniPlayerNavigationExitEffect, the navigating-to-video flag is resolved against
        // mini player visibility at dispose time before the exit decision.
        val isNavigatingToVideoForDispose = resolveIsNavigatingToVideoDuringDispose(
            isNavigatingToVideo = isNavigatingToVideo,
            miniVisibleForDispose = miniVisibleForDispose
        )
        // Computed once and used twice: for the returning state, and inside the posted block as
        // the mini-mode navigation input.
        val isNavigatingFromVideoDetailToNonVideoDestination =
            shouldHandleVideoDetailDisposeAsNavigationExit(
                isNavigatingToAudioMode = isNavigatingToAudioMode,
                isNavigatingToMiniMode = isNavigatingToMiniMode,
                isMiniPlayerActive = isMiniPlayerActive,
                isChangingConfigurations = isChangingConfigurations,
                isNavigatingToVideo = isNavigatingToVideoForDispose
            )
        // Exactly one of the two callbacks runs on every dispose, so the returning state is always
        // either set or reset.
        if (shouldMarkReturningStateOnVideoDetailDispose(isNavigatingFromVideoDetailToNonVideoDestination)) {
            onMarkReturningFromDetail()
        } else {
            onClearReturningFromDetail()
        }
        // Restore orientation after disposing this screen.
        val restoreActivity = activity
        val restoreContext = context
        // Posting puts the work in a later main-thread message, so orientation is read and changed
        // after this dispose has returned.
        Handler(Looper.getMainLooper()).post {
            // isAliveUnit only tests that an activity reference exists; with no activity,
            // orientationUnlockedForVideo falls back to false.
            if (shouldResetOrientationOnScreenExit(
                    isAliveUnit = restoreActivity != null,
                    orientationUnlockedForVideo = restoreActivity?.let { targetActivity ->
                        isOrientationUnlockedForVideo(
                            context = restoreContext,
                            requestedOrientation = targetActivity.requestedOrientation
                        )
                    } ?: false,
                    isNavigatingToMiniMode = isNavigatingFromVideoDetailToNonVideoDestination
                )
            ) {
                // Makes latestActivity non-null for the code below; with no activity the block
                // returns early.
                val latestActivity = restoreActivity ?: return@post
                val isNavigatingFromDetailToLiveMiniPlayer = isNavigatingFromVideoDetailToNonVideoDestination
                val orientationUnlockedForVideo = isOrientationUnlockedForVideo(
                    context = restoreContext,
                    requestedOrientation = latestActivity.requestedOrientation
                )
                // Entry orientation is passed only when it differs from SCREEN_ORIENTATION_UNSPECIFIED;
                // the unspecified value becomes null.
                val resolvedEntryRequestedOrientation = entryRequestedOrientationState.intValue.takeIf {
                    it != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
                // The resolver picks the target from the current request, the intent's
                // orientation, one derived from the resource configuration and the entry
                // orientation.
                val restoreTarget = resolveLeaveScreenRestoreOrientationRequest(
                    currentRequestedOrientation = latestActivity.requestedOrientation,
                    orientationUnlockedForVideo = orientationUnlockedForVideo,
                    isNavigatingFromDetailToLiveMiniPlayer = isNavigatingFromDetailToLiveMiniPlayer,
                    targetRequestedOrientationFromIntent =
                        resolveOrientationRequestFromIntent(latestActivity.intent),
                    targetRequestedOrientationFromConfiguration =
                        resolveRestoreOrientationRequestFromConfiguration(latestActivity.resources.configuration),
                    entryRequestedOrientation = resolvedEntryRequestedOrientation
                )
                // Assigns only when the value differs, avoiding a redundant set.
                if (latestActivity.requestedOrientation != restoreTarget) {
                    latestActivity.requestedOrientation = restoreTarget
                }
                // isAliveUnit is true here because latestActivity is known to be non-null at this
                // point.
                if (
                    shouldForceSyncLandscapeWhenLeavingScreen(
                        currentConfigurationOrientation = latestActivity.resources.configuration.orientation,
                        orientationUnlockedForVideo = orientationUnlockedForVideo,
                        isNavigatingFromDetailToLiveMiniPlayer = isNavigatingFromDetailToLiveMiniPlayer,
                        isAliveUnit = true
                    )
                ) {
                    // When the helper asks for it, requests a system orientation resync toward the
                    // same restore target that was just applied.
                    latestActivity.requestSystemOrientationResyncForVideoLeave(
                        context = restoreContext,
                        requestedOrientation = restoreTarget
                    )
                }
            }
        }
    }
}
