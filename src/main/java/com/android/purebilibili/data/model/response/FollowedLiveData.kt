/*
 * A page of followed live rooms with living_num and total_page; total_page defaults to 1, not 0.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FollowedLiveData(
    val list: List<LiveRoom> = emptyList(),
    @SerialName("living_num") val livingNum: Int = 0,
    @SerialName("total_page") val totalPage: Int = 1
)
