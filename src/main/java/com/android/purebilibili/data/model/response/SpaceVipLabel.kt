/*
 * Wraps a single text field, which takes its default when absent during deserialization.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceVipLabel(
    val text: String = ""
)
