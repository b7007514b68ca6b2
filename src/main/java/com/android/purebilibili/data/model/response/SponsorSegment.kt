package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * SponsorBlock segment response model.
 */
@Serializable
data class SponsorSegment(
    /**
     * Segment start and end time (seconds)
     */
    val segment: List<Float>,
    
    /**
     * Unique segment ID
     */
    val UUID: String,
    
    /**
     * Segment category
     */
    val category: String,
    
    /**
     * Action type, e.g. "skip"
     */
    val actionType: String,
    
    /**
     * Locked flag
     */
    val locked: Int = 0,
    
    /**
     * Vote count
     */
    val votes: Int = 0,
    
    /**
     * Video duration
     */
    val videoDuration: Float = 0f
) {
    /** Start time (milliseconds) */
    val startTimeMs: Long
        get() = (startTime * 1000f).toLong()
    
    /** End time (milliseconds) */
    val endTimeMs: Long
        get() = (endTime * 1000f).toLong()
    
    /** Start time (seconds) */
    val startTime: Float
        get() = segment.getOrNull(0) ?: 0f
    
    /** End time (seconds) */
    val endTime: Float
        get() = segment.getOrNull(1) ?: 0f
    
    /** Segment length */
    val duration: Float
        get() = endTime - startTime
    
    /** Whether the segment should be skipped */
    val isSkipType: Boolean
        get() = actionType == "skip"
    
    /** Display name of the category */
    val categoryName: String
        get() = SponsorCategory.getCategoryName(category)
}
