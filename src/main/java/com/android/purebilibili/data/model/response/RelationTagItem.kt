package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class RelationTagItem(
    val tagid: Long = 0,
    val name: String = "",
    val count: Int = 0,
    val tip: String = ""
) {
    /** The group's label text, the name when no tip is set. */
    val tag: String get() = tip.ifBlank { name }
}
