/*
 * The four module objects of a space dynamic under their snake_case JSON names; any of them may be
 * null.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaceDynamicModules(
    val module_author: DynamicAuthorModule? = null,
    val module_dynamic: SpaceDynamicContent? = null,
    val module_more: DynamicMoreModule? = null,
    val module_stat: DynamicStatModule? = null
)
