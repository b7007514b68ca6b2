/*
 * Serializable wrapper that holds the DynamicRepostContentItem list under the JSON key contents.
 */
package com.android.purebilibili.core.network

import kotlinx.serialization.Serializable

@Serializable
data class DynamicRepostContent(
    val contents: List<DynamicRepostContentItem>
)
