/*
 * Adapts a DynamicViewModel into a one-argument function, so that passing it a DynamicItem opens
 * that item's comment sheet.
 */
package unnamed

import com.android.purebilibili.data.model.response.DynamicItem
import com.android.purebilibili.feature.dynamic.DynamicViewModel

/**
 * 打开评论抽屉
 */
class CommentSheetOpener(
    private val viewModel: DynamicViewModel
) : Function1<DynamicItem, Unit> {
    override fun invoke(item: DynamicItem) {
        viewModel.openCommentSheet(item)
    }
}
