/*
 * Serializable holder of dyn_type and rid, whose property names become the serialized keys.
 */
package com.android.purebilibili.core.network

import kotlinx.serialization.Serializable

@Serializable
data class DynamicRepostResource(
    val dyn_type: Int,
    val rid: Long
)
