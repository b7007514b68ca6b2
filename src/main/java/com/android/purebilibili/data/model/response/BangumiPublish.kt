/*
 * Release info: the pub_time strings plus is_finish and is_started as Int flags, 0 when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BangumiPublish(
    @SerialName("pub_time") val pubTime: String = "",
    @SerialName("pub_time_show") val pubTimeShow: String = "",
    @SerialName("is_finish") val isFinish: Int = 0,
    @SerialName("is_started") val isStarted: Int = 0
)
