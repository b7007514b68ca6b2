/*
 * Serializable video size and rotation, used to decide whether the picture shows taller than wide.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Dimension(
    val width: Int = 0,
    val height: Int = 0,
    val rotate: Int = 0
) {
    val isVertical: Boolean
        get() = width > 0 && height > 0 && run {
            // Maps negative angles into 0..359, so -90 becomes 270 and a 1920x1080 frame swaps to
            // 1080x1920, which counts as vertical.
            val normalizedRotate = ((rotate % 360) + 360) % 360
            val rotatedSideways = normalizedRotate == 90 || normalizedRotate == 270
            val displayWidth = if (rotatedSideways) height else width
            val displayHeight = if (rotatedSideways) width else height
            displayHeight > displayWidth
        }
}
