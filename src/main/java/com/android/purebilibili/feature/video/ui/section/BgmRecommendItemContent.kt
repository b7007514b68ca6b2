/*
 * Renders one row of the recommended-video list: it takes the pairIndex-th group of videos and
 * passes it, with a click handler, to BgmRecommendVideoCardRow.
 */
package com.android.purebilibili.feature.video.ui.section

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.android.purebilibili.data.model.response.BgmRecommendVideo

internal class BgmRecommendItemContent(
    private val items: List<List<BgmRecommendVideo>>,
    private val onDismiss: () -> Unit,
    private val onRelatedVideoClick: (String, Long) -> Unit
) {
    @Composable
    fun invoke(scope: LazyItemScope, pairIndex: Int) {
        val pair = items[pairIndex]
        // Keyed on both callbacks, so the same handler survives recompositions and is rebuilt only
        // when either callback changes.
        val onVideoClick = remember(onDismiss, onRelatedVideoClick) {
            BgmRecommendVideoClickHandler(
                onDismiss = onDismiss,
                onRelatedVideoClick = onRelatedVideoClick
            )
        }
        BgmRecommendVideoCardRow(
            pair,
            pairIndex,
            onVideoClick
        )
    }
}
