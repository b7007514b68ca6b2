/*
 * Lets the user drag subtitles up or down. Each drag step turns vertical pixel movement into a
 * fraction of the screen height, adds it to the shared offset and clamps the sum. A dragging flag
 * stays true from drag start until drag end or cancel. Only drag end saves the offset to the
 * settings DataStore, in a coroutine launched on settingsScope so the gesture does not wait for
 * the write. A cancelled drag clears the flag without saving, but the in-memory offset keeps the
 * value the drag reached.
 */
package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w4.SubtitleSettings
import unnamed.settingsDataStore

internal class VideoPlayerSectionSubtitleDragHandler(
    private val isDraggingSubtitleOffsetState: MutableState<Boolean>,
    private val settingsScope: CoroutineScope,
    private val context: Context,
    private val subtitleVerticalOffsetFractionState: MutableFloatState,
    private val localDensity: Density,
    private val configuration: Configuration
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragStart = { _ ->
                setIsDraggingSubtitleOffset(isDraggingSubtitleOffsetState, true)
            },
            onDragEnd = {
                setIsDraggingSubtitleOffset(isDraggingSubtitleOffsetState, false)
                settingsScope.launch {
                    // The offset is read inside the launched coroutine, so it holds whatever value
                    // the state has when that coroutine runs, after the final onDrag step.
                    val currentOffset = getSubtitleVerticalOffsetFraction(subtitleVerticalOffsetFractionState)
                    context.settingsDataStore.edit { preferences ->
                        preferences[SubtitleSettings.subtitleVerticalOffsetFractionKey] = currentOffset
                    }
                }
            },
            onDragCancel = {
                setIsDraggingSubtitleOffset(isDraggingSubtitleOffsetState, false)
            },
            onDrag = { change, dragAmount ->
                val screenHeightPx = with(localDensity) {
                    // coerceAtLeast(1f) keeps the divisor positive, so a zero height cannot yield
                    // an infinite or NaN fraction. For example, 800 dp at density 2.5 gives 2000
                    // px, and a 100 px drag moves the offset by 0.05. From 0.28, that sum of 0.33
                    // is clamped to 0.3.
                    configuration.screenHeightDp.dp.toPx().coerceAtLeast(1f)
                }
                val deltaFraction = dragAmount.y / screenHeightPx
                // Offset is kept within ±30% of the screen height.
                setSubtitleVerticalOffsetFraction(
                    subtitleVerticalOffsetFractionState,
                    (
                        getSubtitleVerticalOffsetFraction(subtitleVerticalOffsetFractionState) +
                            deltaFraction
                        ).coerceIn(
                            -0.3f,
                            0.3f
                        )
                )
                change.consume()
            }
        )
    }
}
