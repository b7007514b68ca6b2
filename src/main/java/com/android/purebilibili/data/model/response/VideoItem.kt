/*
 * Holds one video entry as a flat serializable record, with nested Owner and Stat objects,
 * optional rights and feedback metadata, collection fields and a card type.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional and fills in
 * absent ones; progress falls back to -1 rather than 0, and rights and recommendationFeedback fall
 * back to null.
 */
@Serializable
data class VideoItem(
    val id: Long = 0, // Standard Video ID
    val bvid: String = "",
    val dynamicId: String = "", // Dynamic ID
    val aid: Long = 0,
    val cid: Long = 0,
    val title: String = "",
    val searchHighlightedTitle: String = "",
    val pic: String = "",
    val owner: Owner = Owner(),
    val stat: Stat = Stat(),
    val tid: Int = 0,
    val tname: String = "",
    val duration: Int = 0,
    val progress: Int = -1,
    val view_at: Long = 0L,
    val pubdate: Long = 0L,
    val isVertical: Boolean = false,             // 是否竖屏视频
    val isCollectionResource: Boolean = false,
    val collectionId: Long = 0,
    val collectionMid: Long = 0,
    val collectionMediaCount: Int = 0,
    val collectionSubtitle: String = "",
    val rights: VideoRights? = null,
    val recommendationFeedback: RecommendationFeedbackMetadata? = null,
    val contentType: String = "",
    val navigationUrl: String = "",
    val goto: String = "" // 推荐流卡片类型: "av" 视频, "ad" 商业推广
)
