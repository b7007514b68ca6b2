package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The live list answer: recommended rooms under "list", an area's rooms under "rooms". */
@Serializable
data class LiveData(
    val list: List<LiveRoom>? = null,
    val rooms: List<LiveRoom>? = null,
    val count: Int = 0,
    @SerialName("has_more") val hasMore: Int = 0
) {
    val allRooms: List<LiveRoom> get() = list.orEmpty() + rooms.orEmpty()
}
