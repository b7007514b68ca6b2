package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/** The two images whose file names are the WBI signing keys. */
@Serializable
data class WbiImg(
    val img_url: String = "",
    val sub_url: String = ""
)
