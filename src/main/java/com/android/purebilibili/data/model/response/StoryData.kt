/*
 * Wraps items, which is null rather than empty when the key is missing.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class StoryData(
    val items: List<StoryItem>? = null
)
