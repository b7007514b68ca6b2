/*
 * Envelope for a tag's members: code, message and a list of users.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class RelationTagMembersResponse(
    val code: Int = 0,
    val message: String = "",
    val data: List<FollowingUser> = emptyList()
)
