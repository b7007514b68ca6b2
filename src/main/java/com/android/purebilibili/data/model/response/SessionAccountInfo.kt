/*
 * Name and avatar of a session's account; the JSON key pic_url fills avatarUrl, and both are empty
 * when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionAccountInfo(
    val name: String = "",
    @SerialName("pic_url") val avatarUrl: String = ""
)
