/*
 * Pairs a code, message and ttl with the account data, which stays null when the payload omits it.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class MemberAccountResponse(
    val code: Int = 0,
    val message: String = "",
    val ttl: Int = 0,
    val data: MemberAccountData? = null
)
