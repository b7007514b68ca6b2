/*
 * Serializable single repost content entry with raw_text, an integer type and a string biz_id.
 */
package com.android.purebilibili.core.network

import kotlinx.serialization.Serializable

@Serializable
data class DynamicRepostContentItem(
    val raw_text: String,
    val type: Int,
    val biz_id: String
)
