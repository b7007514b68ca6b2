/*
 * On dispose, decides whether the video detail screen is being left for a non-video destination.
 * If so, it asks the mini player manager to enter mini mode for the current bvid. It takes a
 * snapshot of the navigation flags, whether the mini player is active and visible, and whether a
 * configuration change is under way. Two helper predicates then make the decision.
 */
package com.android.purebilibili.feature.video.screen

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import unnamed.MiniPlayerManager

class MiniPlayerNavigationExitEffect(
    private val activity: Activity?,
    private val miniPlayerManager: MiniPlayerManager?,
    private val isNavigatingToAudioModeState: MutableState<Boolean>,
    private val isNavigatingToMiniModeState: MutableState<Boolean>,
    private val isNavigatingToVideoState: MutableState<Boolean>,
    private val currentBvidState: MutableState<String>,
) : DisposableEffectResult {
    override fun dispose() {
        // A null activity counts as not changing configurations; the == true checks below likewise
        // turn a null manager into false.
        val isChangingConfigurations = activity?.isChangingConfigurations == true
        val isNavigatingToAudioMode = isNavigatingToAudioModeState.value
        val isNavigatingToMiniMode = isNavigatingToMiniModeState.value
        val isMiniPlayerActive = miniPlayerManager?.isMiniPlayerActive() == true
        val isNavigatingToVideo = isNavigatingToVideoState.value
        val miniVisibleForDispose = miniPlayerManager?.isMiniPlayerVisibleState?.value == true
        // Only the resolved flag, which also depends on whether the mini player is visible right
        // now, feeds the exit decision.
        val isNavigatingToVideoForDispose = resolveIsNavigatingToVideoDuringDispose(
            isNavigatingToVideo = isNavigatingToVideo,
            miniVisibleForDispose = miniVisibleForDispose
        )

        if (
            shouldHandleVideoDetailDisposeAsNavigationExit(
                isNavigatingToAudioMode = isNavigatingToAudioMode,
                isNavigatingToMiniMode = isNavigatingToMiniMode,
                isMiniPlayerActive = isMiniPlayerActive,
                isChangingConfigurations = isChangingConfigurations,
                isNavigatingToVideo = isNavigatingToVideoForDispose
            )
        ) {
            // The bvid is read from state at dispose time, so it is the latest value rather than
            // the one at construction.
            miniPlayerManager?.enterMiniMode(
                bvid = currentBvidState.value
            )
        } else {
            isNavigatingToAudioModeState.value
            isNavigatingToMiniModeState.value
        }
    }
}
