/*
 * Turns a one-argument callback into a view model call: invoke casts its argument to the type that
 * call expects and forwards it, with the actionId fixed at construction choosing the branch. The
 * ids 2 and 4, 3 and 5, 6 and 7, and 8 and any other id each reach the same call.
 */
package unnamed

import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.feature.dynamic.DynamicViewModel

// One handler class serves several view model callbacks; actionId selects which one runs
class DynamicActionHandler2(
    private val viewModel: DynamicViewModel,
    private val actionId: Int
) : (Any?) -> Unit {
    override fun invoke(other: Any?) {
        // Any actionId outside 0 to 8 falls to openCommentSheet, and a null or wrongly typed
        // argument makes the cast throw.
        when (actionId) {
            0 -> viewModel.setDynamicCommentSortMode(other as DynamicCommentSortMode)
            1 -> viewModel.openSubReply(other as ReplyItem)
            2 -> viewModel.togglePinUser(other as Long)
            3 -> viewModel.toggleHiddenUser(other as Long)
            4 -> viewModel.togglePinUser(other as Long)
            5 -> viewModel.toggleHiddenUser(other as Long)
            6 -> viewModel.setDisplayMode(other as DisplayMode)
            7 -> viewModel.setDisplayMode(other as DisplayMode)
            8 -> viewModel.openCommentSheet(other as String)
            else -> viewModel.openCommentSheet(other as String)
        }
    }
}
