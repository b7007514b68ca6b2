/*
 * Page info of a reply list; ReplyData.allCount uses its count when the cursor gives none.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ReplyPage(
    val num: Int = 0,
    val size: Int = 0,
    val count: Int = 0,
    val acount: Int = 0
)
