/*
 * A point of a video with a type, a from-to range in seconds, content and an image URL.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ViewPoint(
    val type: Int = 0,
    val from: Long = 0,
    val to: Long = 0,
    val content: String = "",
    val imgUrl: String = ""
) {
    /**
     * Converts seconds to milliseconds; for example, from = 75 gives 75000, and toMs does the same
     * for to.
     */
    val fromMs: Long get() = from * 1000
    val toMs: Long get() = to * 1000
}
