/*
 * Serializable wrapper around one user record; info stays null when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class UplistUserProfile(
    val info: UplistUserInfo? = null
)
