/*
 * A pointer-input handler that consumes every drag change, so handlers that check consumption
 * ignore drags over the element it is attached to.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler

private val ConsumeDragHandler: PointerInputEventHandler = PointerInputEventHandler {
    detectDragGestures(
        onDrag = { change, _ ->
            change.consume()
        }
    )
}
