package com.android.purebilibili.core.network

import kotlinx.serialization.Serializable

/** The dynamic a web repost forwards, by its id string (the key the delete request uses too). */
@Serializable
data class DynamicWebRepostSource(
    val dyn_id_str: String
)
