/*
 * View, like and reply counters of an article, each 0 when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceArticleStats(
    val view: Int = 0,
    val like: Int = 0,
    val reply: Int = 0
)
