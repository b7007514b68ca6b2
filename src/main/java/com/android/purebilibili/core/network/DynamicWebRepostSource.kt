package com.android.purebilibili.core.network

import kotlinx.serialization.Serializable

/** The dynamic a repost forwards, by its id. */
@Serializable
data class DynamicWebRepostSource(
    val dyn_id_str: String
)
