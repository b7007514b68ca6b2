/*
 * Fills a LazyListScope with count rows for one bangumi detail when invoked with that scope, and
 * returns Unit to fit the (Any?) -> Any shape. Both kinds wrap BangumiItemLambdas in a restartable
 * composable lambda, so every row shares the same detail and indexState. kind only swaps the key
 * builder and the row variant.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.android.purebilibili.data.model.response.BangumiDetail

/**
 * Adds [count] rows for [detail] to a lazy list; [kind] selects the row layout.
 */
class BangumiEpisodeListBuilder(
    val count: Int,
    val detail: BangumiDetail,
    val indexState: MutableIntState,
    val kind: Int
) : (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        // Kind 0 uses variant 0 with EpisodeKeyLambdas. Every other kind, not only 1, falls
        // through to variant 1 with BangumiKeyLambdas.
        when (kind) {
            0 -> {
                // An argument that is not a LazyListScope fails this cast with ClassCastException.
                val scope = value as LazyListScope
                val key = EpisodeKeyLambdas(24)
                val itemContent = composableLambdaInstance(
                    255842392, true,
                    BangumiItemLambdas(detail, indexState, 0)
                )
                scope.items(count, key, itemContent = itemContent as @Composable LazyItemScope.(Int) -> Unit)
            }
            else -> {
                val scope = value as LazyListScope
                val key = BangumiKeyLambdas(11)
                val itemContent = composableLambdaInstance(
                    -1371187028, true,
                    BangumiItemLambdas(detail, indexState, 1)
                )
                scope.items(count, key, itemContent = itemContent as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
        return Unit
    }
}
