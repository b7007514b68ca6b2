package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/** x/player/online/total: [OnlineCountData.total] is the site's text of the count ("1000+" and the like). */
@Serializable
data class OnlineCountResponse(val code: Int = 0, val message: String = "", val data: OnlineCountData? = null)

@Serializable
data class OnlineCountData(val total: String = "", val count: String = "")
