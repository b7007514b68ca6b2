/*
 * Serializable label whose text decodes to an empty string when its key is absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class VipLabel(
    val text: String = ""
)
