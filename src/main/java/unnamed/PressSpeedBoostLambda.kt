/*
 * Two press handlers that suspend until the gesture ends, then act only if the pressed flag is
 * still set. One restores the playback speed and the other the saved playback parameters, and both
 * clear the pressed flag and the second flag.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackParameters
import androidx.media3.exoplayer.ExoPlayer

internal suspend fun PressGestureScope.speedBoostOnPress(player: ExoPlayer, isPressedState: MutableState<Boolean>, speedState: MutableFloatState, parametersState: MutableState<Boolean>) {
  // The result of tryAwaitRelease is ignored, so the reset runs whether the press was released or
  // cancelled.
  tryAwaitRelease()
  if (isPressedState.value) {
    player.setPlaybackSpeed(speedState.floatValue)
    isPressedState.value = false
    parametersState.value = false
  }
}

// Restores the saved playback parameters once the press is released
internal suspend fun PressGestureScope.restoreParametersOnRelease(isPressedState: MutableState<Boolean>, savedParametersState: MutableState<PlaybackParameters>, player: ExoPlayer, activeState: MutableState<Boolean>) {
  tryAwaitRelease()
  if (isPressedState.value) {
    player.setPlaybackParameters(savedParametersState.value)
    isPressedState.value = false
    activeState.value = false
  }
}
