/*
 * Serializable model holding a single attention count, which falls back to zero when the field is
 * missing.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class LiveRelationInfo(val attention: Long = 0L)
