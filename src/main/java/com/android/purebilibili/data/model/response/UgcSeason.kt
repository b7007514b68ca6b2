/*
 * A season with id, title, cover, mid, intro and ep_count. Its sections each hold episodes, and
 * sections is empty when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UgcSeason(
    val id: Long = 0,
    val title: String = "",
    val cover: String = "",
    val mid: Long = 0,
    val intro: String = "",
    @SerialName("ep_count") val ep_count: Int = 0,
    val sections: List<UgcSection> = emptyList()
)
