/*
 * Wraps the nullable playurl object held in LivePlayUrlData.playurlInfo.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class LivePlayUrlInfo(
    val playurl: LivePlayUrl? = null
)
