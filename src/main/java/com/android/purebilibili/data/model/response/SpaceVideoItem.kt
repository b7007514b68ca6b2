/*
 * One video of a space list. length stays a text String while created is a Long, and every field
 * defaults to 0 or empty so partial items decode.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceVideoItem(
    val aid: Long = 0,
    val bvid: String = "",
    val title: String = "",
    val pic: String = "",
    val play: Int = 0,
    val comment: Int = 0,
    val length: String = "",
    val created: Long = 0,
    val author: String = "",
    val typename: String = "",
    val description: String = ""
)
