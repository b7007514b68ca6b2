/*
 * A sub-area whose id and parent_id are strings, unlike LiveAreaParent's Int id, plus name and
 * pic.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LiveAreaChild(
    val id: String = "",
    @SerialName("parent_id") val parent_id: String = "",
    val name: String = "",
    val pic: String = ""
)
