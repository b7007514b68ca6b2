package com.android.purebilibili.feature.dynamic

import com.android.purebilibili.data.model.response.DynamicItem

/**
 * UI state of the dynamic feed screen.
 */
data class DynamicUiState(
    val items: List<com.android.purebilibili.data.model.response.DynamicItem> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val hasMore: Boolean = true
)
