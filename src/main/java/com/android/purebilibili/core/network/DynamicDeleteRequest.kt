/*
 * Serializable payload pairing a required dyn_id_str with optional dyn_type and rid_str, both
 * defaulting to null.
 */
package com.android.purebilibili.core.network

import kotlinx.serialization.Serializable

@Serializable
data class DynamicDeleteRequest(
    val dyn_id_str: String,
    val dyn_type: Int? = null,
    val rid_str: String? = null
)
