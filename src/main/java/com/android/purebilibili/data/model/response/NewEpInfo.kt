/*
 * An episode entry with id, cover and title; the JSON key index_show is read into indexShow, empty
 * when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewEpInfo(
    val id: Long = 0,
    val cover: String = "",
    val title: String = "",
    @SerialName("index_show") val indexShow: String = ""
)
