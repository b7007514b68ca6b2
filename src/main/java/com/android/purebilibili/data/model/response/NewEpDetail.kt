package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * New episode details
 */
@Serializable
data class NewEpDetail(
    val id: Long = 0,              // epId
    val title: String = "",
    val desc: String = "",
    @SerialName("is_new") val isNew: Int = 0
)
