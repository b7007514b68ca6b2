/*
 * Fills a lazy staggered grid in a fixed order: an optional full-width empty placeholder, then the
 * items, either as one run or as two runs around a full-width divider, then optional full-width
 * loading and no-more footers. The class is itself a function of the grid scope, so an instance
 * can serve as the grid's content block. All inputs are fixed constructor values, so different
 * content needs a new instance.
 */
package unnamed

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.Composable

/**
 * 动态瀑布流列表内容构建器
 *
 * 在 LazyStaggeredGrid 中依次追加空状态、新旧内容分割线、动态项以及加载中/没有更多的底部项。
 *
 * @param dividerIndex 新旧内容分割线的插入位置（不在 0..items.size 范围内时不插入）
 */
class DynamicStaggeredGridContent(
    val items: List<Any?>,
    val loading: Boolean,
    val emptyKey: String?,
    val dividerIndex: Int,
    val hasMore: Boolean,
    val emptyStateIndex: Int,
    val emptyFlag: Boolean,
    val itemContent: @Composable (Any?) -> Unit,
    val dividerText: String?,
) : (LazyStaggeredGridScope) -> Unit {
    /**
     * Only the placeholder and the footers depend on whether items is empty; the item runs are
     * always added, and an empty run contributes nothing.
     */
    override fun invoke(scope: LazyStaggeredGridScope) {
        if (items.isEmpty()) {
            // The placeholder appears only when nothing is loading and emptyKey is null. With no
            // items and dividerIndex 0, the divider branch below still adds a divider between two
            // empty runs.
            if (!loading && emptyKey == null) {
                scope.item(
                    key = "dynamic_empty_state",
                    contentType = "dynamic_empty_state",
                    span = StaggeredGridItemSpan.FullLine,
                ) {
                    DynamicListItemLambda(emptyStateIndex, emptyFlag)()
                }
            }
        }
        val divider = dividerIndex
        // The list is split only when the divider is in 0..items.size. With 5 items and divider 2,
        // items 0–1 come first, then the divider, then 3 items. Divider 5 leaves an empty second
        // run. Divider -1 or 6 falls through to the unsplit branch.
        if (divider >= 0 && divider <= items.size) {
            scope.items(
                divider,
                key = LazyListLambda2(items, 9),
                contentType = DispatchingFunction(22),
            ) { index ->
                DynamicItemsLambda(1, items, itemContent)(index)
            }
            // A fixed key allows at most one divider per grid.
            scope.item(
                key = "old_content_divider",
                contentType = "dynamic_old_content_divider",
                span = StaggeredGridItemSpan.FullLine,
            ) {
                ChoiceLabelLambda(dividerText, 16)()
            }
            // Indices in this run restart at zero, which is why divider is passed to the key and
            // slot lambdas alongside items.
            scope.items(
                items.size - divider,
                key = DispatchLambda3(divider, items, 3),
                contentType = DispatchingFunction(22),
            ) { index ->
                DynamicListSlotLambda(divider, items, itemContent)(index)
            }
        } else {
            scope.items(
                items.size,
                key = LazyListLambda2(items, 10),
                contentType = DispatchingFunction(22),
            ) { index ->
                DynamicItemsLambda(0, items, itemContent)(index)
            }
        }
        // Footers are added only when there are items, so an empty list shows at most the
        // placeholder. Both footers can appear together, loading first.
        if (loading && items.isNotEmpty()) {
            scope.item(
                key = "dynamic_loading_footer",
                contentType = "dynamic_loading_footer",
                span = StaggeredGridItemSpan.FullLine,
                content = ComposeLambdaHolder3.secondaryLambda,
            )
        }
        if (!hasMore && items.isNotEmpty()) {
            scope.item(
                key = "dynamic_no_more_footer",
                contentType = "dynamic_no_more_footer",
                span = StaggeredGridItemSpan.FullLine,
                content = ComposeLambdaHolder3.tertiaryLambda,
            )
        }
    }
}
