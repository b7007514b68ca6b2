/*
 * A page of FollowingUser entries with the total and re_version, which is read into reVersion.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FollowingsData(
    val list: List<FollowingUser> = emptyList(),
    val total: Int = 0,
    @SerialName("re_version") val reVersion: Long = 0
)
