/*
 * Builds the content of a lazy list from a fixed set of state objects and callbacks. Because it is
 * a (LazyListScope) -> Unit, it can be passed directly where a lazy list expects its content
 * lambda. Invoking it adds exactly two items, a header followed by a section, and each one
 * delegates to a call whose result receives the item scope.
 */
package unnamed

import com.android.purebilibili.data.model.response.SpaceVideoItem
import com.android.purebilibili.data.model.response.VideoItem
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/**
 * The fields are only forwarded. The header gets the UI, action, layout and tab state along with
 * the expansion and selection state. The section gets the remaining callbacks, and it shares
 * uiState and tabState with the header.
 */
class LazyListContent(
    private val uiState: ExpandableState,
    private val actions: ActionSet,
    private val layoutState: LayoutStateSet,
    private val tabState: TabStateSet,
    private val onHeaderToggle: () -> Unit,
    private val expandedState: MutableState<Boolean>,
    private val selectedTextState: MutableState<String?>,
    private val header: HeaderSet,
    private val footer: FooterSet,
    private val onVideoClick: (VideoItem) -> Unit,
    private val videos: List<SpaceVideoItem>,
    private val onMoreClick: () -> Unit,
    private val onVideoMenuAction: (Any?, Any?, Any?) -> Unit,
    private val onVideoAction: (Any?, Any?) -> Unit,
    private val onRetryClick: () -> Unit,
    private val onTabSelect: (Int) -> Unit,
    private val onRefresh: () -> Unit,
    private val enabled: Boolean,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val onThirdAction: () -> Unit,
    private val onFourthAction: () -> Unit,
    private val onFifthAction: () -> Unit,
    private val onSelect: (String) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // The call result is invoked with the item's LazyItemScope as this; because the call sits
        // inside the item content, it reruns each time this item composes.
        lazyListScope.item {
            HeaderContentLambda(
                uiState,
                actions,
                layoutState,
                tabState,
                onHeaderToggle,
                expandedState,
                selectedTextState,
                4
            )(this)
        }
        // The section item is added second, so it always appears below the header; videos goes as
        // a whole list into this single item, not as one lazy item per video.
        lazyListScope.item {
            SectionContentLambda(
                header,
                tabState,
                footer,
                onVideoClick,
                uiState,
                videos,
                onMoreClick,
                onVideoMenuAction,
                onVideoAction,
                onRetryClick,
                onTabSelect,
                onRefresh,
                enabled,
                onFirstAction,
                onSecondAction,
                onThirdAction,
                onFourthAction,
                onFifthAction,
                onSelect
            )(this)
        }
    }
}
