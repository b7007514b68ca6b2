package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

// Description (text content)
@Serializable
data class DynamicDesc(
    val text: String = "",
    val rich_text_nodes: List<RichTextNode> = emptyList()
)
