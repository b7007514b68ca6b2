/*
 * Wraps like_num as a Long, 0 when missing; SpaceAggregateCard defaults to an empty instance.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpaceAggregateLikes(
    @SerialName("like_num") val likeNum: Long = 0
)
