package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable
import kotlin.math.roundToInt

@Serializable
data class VideoshotData(
    val pvdata: String = "",
    val img_x_len: Int = 10,
    val img_y_len: Int = 10,
    val img_x_size: Int = 160,
    val img_y_size: Int = 90,
    val image: List<String> = emptyList(),
    val index: List<Long> = emptyList()
) {
    /**
     * Estimate preview thumbnail coordinates for a given timestamp.
     * Returns the sprite image URL with the frame's x/y offset in it, or null if unavailable.
     * 
     * @param positionMs The desired position in milliseconds
     * @param durationMs Video duration used to recover precise frame index when [index] is missing.
     */
    fun getPreviewInfo(positionMs: Long, durationMs: Long? = null): Triple<String, Int, Int>? {
        if (image.isEmpty()) return null
        
        val totalImages = img_x_len * img_y_len
        if (totalImages <= 0) return null

        val globalIndex = resolvePreviewFrameIndex(
            positionMs = positionMs,
            durationMs = durationMs
        ) ?: return null

        // Frames fill each sheet row by row. Frame 123 with 100 cells per sheet is sheet 1, cell
        // 23, row 2, column 3, at offset (480, 180).
        val imageIndex = globalIndex / totalImages
        if (imageIndex >= image.size) return null
        
        val localIndex = globalIndex % totalImages
        val row = localIndex / img_x_len
        val col = localIndex % img_x_len
        
        return Triple(
            image[imageIndex],
            col * img_x_size,
            row * img_y_size
        )
    }

    val isValid: Boolean
        get() = image.isNotEmpty() && img_x_len > 0 && img_y_len > 0 && img_x_size > 0 && img_y_size > 0

    fun resolvePreviewAnchorPositionMs(
        positionMs: Long,
        durationMs: Long
    ): Long {
        if (durationMs <= 0L) {
            return positionMs.coerceAtLeast(0L)
        }

        val frameIndex = resolvePreviewFrameIndex(
            positionMs = positionMs,
            durationMs = durationMs
        ) ?: return positionMs.coerceAtLeast(0L)

        val timeline = resolveTimelineMs(durationMs)
        if (timeline != null && frameIndex in timeline.indices) {
            return timeline[frameIndex].coerceAtLeast(0L)
        }

        val totalImages = img_x_len * img_y_len
        val totalPreviewFrames = totalImages * image.size
        if (totalPreviewFrames <= 0) {
            return positionMs.coerceAtLeast(0L)
        }

        // Without a usable timeline, the anchor is the frame's even share of the duration.
        return ((durationMs * frameIndex) / totalPreviewFrames).coerceAtLeast(0L)
    }

    fun resolvePreviewFrameIndex(
        positionMs: Long,
        durationMs: Long? = null
    ): Int? {
        if (image.isEmpty()) return null

        val totalImages = img_x_len * img_y_len
        if (totalImages <= 0) return null

        val totalPreviewFrames = totalImages * image.size
        if (totalPreviewFrames <= 0) return null

        val safePositionMs = positionMs.coerceAtLeast(0L)
        val timeline = resolveTimelineMs(durationMs)

        if (timeline != null) {
            // Last timeline entry at or before the position, 0 if none
            var low = 0
            var high = timeline.size - 1
            var fallbackIndex = 0
            while (low <= high) {
                val mid = (low + high) / 2
                if (timeline[mid] <= safePositionMs) {
                    fallbackIndex = mid
                    low = mid + 1
                } else {
                    high = mid - 1
                }
            }
            // The timeline can hold more entries than the sprite sheets have cells, so the found
            // index is clamped to the last real frame.
            return fallbackIndex.coerceIn(0, totalPreviewFrames - 1)
        }

        val resolvedDurationMs = durationMs
            ?.takeIf { it >= 0L }
            ?.toFloat()
            ?: 0f

        // Without a timeline or a positive duration there is no way to place the position.
        if (resolvedDurationMs <= 0f) {
            return null
        }

        val progress = (safePositionMs.toFloat() / resolvedDurationMs).coerceIn(0f, 1f)
        // Maps progress linearly onto frames. With a 10x10 grid and 2 sheets there are 200 frames,
        // so 30000 of 60000 ms gives 0.5 * 199 = 99.5, which rounds to 100.
        return (progress * (totalPreviewFrames - 1)).roundToInt().coerceIn(0, totalPreviewFrames - 1)
    }

    fun resolveTimelineMs(durationMs: Long? = null): List<Long>? {
        if (index.isEmpty()) return null

        val normalized = index.map { entry -> entry.coerceAtLeast(0L) }
        val lastEntry = normalized.maxOrNull() ?: return null
        val safeDurationMs = durationMs?.takeIf { it > 0L } ?: return normalized
        // A positive largest entry below half the duration is read as seconds. With largest entry
        // 60 and duration 60000, the list is scaled to 60000 and below. A largest entry of 0 leaves
        // the list untouched.
        if (lastEntry <= 0L || lastEntry >= safeDurationMs / 2L) {
            return normalized
        }

        // Entries far below the duration are taken as seconds and scaled to milliseconds
        return normalized.map { seconds -> seconds * 1_000L }
    }
}
