/*
 * Serializable wrapper for an archives list that stays null when the field is absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DynamicRegionData(
    val archives: List<DynamicRegionItem>? = null
)
