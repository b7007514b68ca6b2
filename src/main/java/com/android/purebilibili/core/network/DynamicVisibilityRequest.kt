/*
 * Serializable request body that pairs the object_id and action strings, keyed by their property
 * names.
 */
package com.android.purebilibili.core.network

import kotlinx.serialization.Serializable

@Serializable
data class DynamicVisibilityRequest(
    val object_id: String,
    val action: String
)
