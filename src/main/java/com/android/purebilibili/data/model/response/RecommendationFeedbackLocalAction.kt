package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/** What a dislike hides locally: this video, its creator, its partition, or similar content. */
@Serializable
enum class RecommendationFeedbackLocalAction { VIDEO_ONLY, CREATOR, CATEGORY, SIMILAR_CONTENT }

/**
 * The feed's dislike reasons carry fixed ids: 4 names the creator, 2 the partition and 3 the
 * channel (similar content); every other reason, and every feedback reason, hides the video only.
 */
fun resolveRecommendationFeedbackLocalAction(type: RecommendationFeedbackType, reasonId: Long?): RecommendationFeedbackLocalAction =
    if (type != RecommendationFeedbackType.DISLIKE) RecommendationFeedbackLocalAction.VIDEO_ONLY
    else when (reasonId) {
        4L -> RecommendationFeedbackLocalAction.CREATOR
        2L -> RecommendationFeedbackLocalAction.CATEGORY
        3L -> RecommendationFeedbackLocalAction.SIMILAR_CONTENT
        else -> RecommendationFeedbackLocalAction.VIDEO_ONLY
    }
