/*
 * Carries the show_up_flag reply setting, decoded through FlexibleBooleanSerializer and false when
 * the key is absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class ReplyConfig(
    @SerialName("show_up_flag")
    @Serializable(with = FlexibleBooleanSerializer::class)
    val showUpFlag: Boolean = false
)
