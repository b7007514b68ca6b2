/*
 * Top-level serializable repost request that nests the dyn_req body next to its web repost source.
 */
package com.android.purebilibili.core.network

import kotlinx.serialization.Serializable

@Serializable
data class DynamicRepostRequest(
    val dyn_req: DynamicRepostDynReq,
    val web_repost_src: DynamicWebRepostSource
)
