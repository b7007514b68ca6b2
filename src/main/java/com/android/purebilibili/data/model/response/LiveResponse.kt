/*
 * Serializable response wrapper with a code, a message and an optional LiveData payload; each
 * field has a default, so it can be left out.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class LiveResponse(val code: Int = 0, val message: String = "", val data: LiveData? = null)
