package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/** A topic's details (`x/topic/web/details/top`): its name, description and counts. */
@Serializable
data class TopicDetailResponse(
    val code: Int = 0,
    val message: String = "",
    val data: TopicDetailData? = null
)

@Serializable
data class TopicDetailData(val top_details: TopicTopDetails? = null)

@Serializable
data class TopicTopDetails(val topic_item: TopicItem? = null)

/** One page of a topic's dynamics (`x/polymer/web-dynamic/v1/feed/topic`). */
@Serializable
data class TopicFeedResponse(
    val code: Int = 0,
    val message: String = "",
    val data: TopicFeedData? = null
)

@Serializable
data class TopicFeedData(val topic_card_list: TopicCardList? = null)
