/*
 * A user offered for mentions; official_verify_type defaults to -1, not 0, when the key is absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MentionSearchUser(
    val mid: Long = 0,
    val name: String = "",
    val face: String = "",
    val fans: Int = 0,
    @SerialName("official_verify_type") val officialVerifyType: Int = -1
)
