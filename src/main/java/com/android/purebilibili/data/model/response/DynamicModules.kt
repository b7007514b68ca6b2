/*
 * Groups a feed item's modules; each one is nullable and defaults to null, so a default instance
 * holds none.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DynamicModules(
    val module_author: DynamicAuthorModule? = null,
    val module_dynamic: DynamicContentModule? = null,
    val module_stat: DynamicStatModule? = null,
    val module_more: DynamicMoreModule? = null,
    val module_dispute: DynamicDisputeModule? = null
)
