/*
 * Serializable request body that carries one string, serialized under the key dyn_str.
 */
package com.android.purebilibili.core.network

import kotlinx.serialization.Serializable

@Serializable
data class DynamicTopRequest(
    val dyn_str: String
)
