/*
 * Serializable opus summary holding plain text plus rich-text nodes, each left empty when missing
 * from JSON.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceDynamicOpusSummary(
    val text: String = "",
    val rich_text_nodes: List<SpaceDynamicRichText> = emptyList()
)
