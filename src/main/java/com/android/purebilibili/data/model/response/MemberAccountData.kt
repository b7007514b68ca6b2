/*
 * Holds a member's account fields as decoded by kotlinx.serialization; every property has a
 * default, so absent keys become 0, empty strings or false.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key nick_free is mapped onto nickFree.
 */
@Serializable
data class MemberAccountData(
    val mid: Long = 0L,
    val uname: String = "",
    val userid: String = "",
    val sign: String = "",
    val birthday: String = "",
    val sex: String = "",
    @SerialName("nick_free")
    val nickFree: Boolean = false,
    val rank: String = ""
)
