/*
 * One page of followed items with pn, ps and total; pn defaults to 1 and ps to 15.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class MyFollowBangumiData(
    val list: List<FollowBangumiItem> = emptyList(),
    val pn: Int = 1,
    val ps: Int = 15,
    val total: Int = 0
)
