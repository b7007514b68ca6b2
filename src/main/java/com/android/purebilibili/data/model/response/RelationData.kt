package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/** The followings and blacklist answers share this page shape. */
@Serializable
data class RelationData(
    val list: List<FollowingUser> = emptyList(),
    val total: Int = 0
)
