/*
 * Draws the pull-to-refresh indicator for the active theme style. For two styles it also reports,
 * through onRefresh, a pixel height the caller can use to offset content. DEFAULT reports the
 * layer height while refreshing and 0 otherwise, IOS reports a computed offset, MINIMALIST reports
 * nothing, and XIAOHONGSHU draws nothing.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

@Composable
fun BoxScope.RefreshIndicatorContent(
    phase: ThemeStyle,
    topPadding: Float,
    pullToRefreshState: PullToRefreshState,
    refreshing: Boolean,
    pullProgress: Float,
    onRefresh: (Float) -> Unit
) {
    when (phase) {
        ThemeStyle.DEFAULT -> {
            PullToRefreshIndicators.defaultIndicator(
                state = pullToRefreshState,
                isRefreshing = refreshing,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = topPadding.dp)
                    .zIndex(1f)
                    .graphicsLayer(
                        remember<GraphicsLayerScope.() -> Unit>(onRefresh, refreshing) {
                            {
                                // Runs inside the graphics layer block, so size is the indicator's
                                // measured size. The block is remembered on onRefresh and
                                // refreshing so it is not rebuilt on every recomposition.
                                onRefresh(if (refreshing) size.height else 0f)
                            }
                        }
                    )
                    .fillMaxWidth()
            )
        }

        ThemeStyle.MINIMALIST -> {
            PullToRefreshDefaults.Indicator(
                state = pullToRefreshState,
                isRefreshing = refreshing,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = topPadding.dp)
            )
        }

        ThemeStyle.IOS -> {
            val iosPullSize = if (refreshing) {
                42f
            } else {
                // Grows with pull progress capped at 1.35: progress 0.5 gives 44 + 13 = 57 dp and
                // full stretch gives 79.1 dp, while refreshing fixes the size at 42 dp.
                44f + 26f * pullProgress.coerceIn(0f, 1.35f)
            }
            // Adds 16 dp spacing, plus 30 dp while pulling or refreshing. For example, refreshing
            // gives 42 + 16 + 30 = 88 dp, which is converted to pixels before it is reported.
            val iosOffsetY = (maxOf(0f, iosPullSize) + 16f + if (pullProgress > 0f || refreshing) {
                30f
            } else {
                0f
            }).toFloat()
            PullToRefreshIndicators.customIndicator(
                state = pullToRefreshState,
                isRefreshing = refreshing,
                indicatorSize = iosPullSize.dp,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = topPadding.dp)
                    .zIndex(1f)
                    .graphicsLayer(
                        remember<GraphicsLayerScope.() -> Unit>(onRefresh, iosOffsetY) {
                            {
                                onRefresh(iosOffsetY.dp.toPx())
                            }
                        }
                    )
                    .fillMaxWidth()
            )
        }

        // This style shows no indicator and never calls onRefresh.
        ThemeStyle.XIAOHONGSHU -> {}
    }
}
