/*
 * One followed user: identity, sign, mtime, attribute and tag ids. official_verify defaults to an
 * empty DynamicOfficialVerify rather than null, while vip stays nullable.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FollowingUser(
    val mid: Long = 0,
    val uname: String = "",
    val face: String = "",
    val sign: String = "",
    val mtime: Long = 0,
    val attribute: Int = 0,
    val tag: List<Long>? = null,
    @SerialName("official_verify") val officialVerify: DynamicOfficialVerify = DynamicOfficialVerify(),
    val vip: DynamicVipInfo? = null
)
