/*
 * Builds the lazy list content for the video detail screen as a fixed sequence of item slots, each
 * drawn by a composable from ComposableLambdaHolder3. The same state holders, dialog hosts and
 * callbacks given to the constructor are passed into the slots that use them. Some slots are added
 * only when their state holds a value or a non-empty list at the moment the content is built. The
 * related and list slots depend on the constructor's items list. Every item is added without a
 * key, so Compose identifies each slot by its position in the list.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the screen's state and callbacks; it is the content lambda passed to a lazy list, and each
 * call to invoke rebuilds the list of slots.
 */
internal class VideoDetailLazyContent2(
    private val items: List<Any>,
    private val sections: List<Any>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val isLoadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val timeoutMs: Long,
    private val seasonState: MutableState<Any?>,
    private val dialogHost: DialogHost,
    private val coinState: MutableState<Any?>,
    private val favoriteState: MutableState<String?>,
    private val likeState: MutableState<List<Any>>,
    private val entryCache: EntryCache,
    private val onLoadMore: (Any?) -> Unit,
    private val sheetHost: DialogHost,
    private val titleState: MutableState<String?>,
    private val subtitleState: MutableState<String?>,
    private val tagState: MutableState<List<Any>>,
    private val shareHost: DialogHost,
    private val descriptionState: MutableState<String?>,
    private val noteState: MutableState<String?>,
    private val replyState: MutableState<List<Any>>,
    private val ownerState: State<Any?>,
    private val seriesState: MutableState<Any?>,
    private val pageState: MutableState<Any?>,
    private val relatedState: MutableState<Any?>,
    private val actionPair: ActionPair,
    private val onSelect: (Any?) -> Unit,
    private val menuState: MutableState<Any?>,
    private val collapseState: MutableState<Boolean>,
    private val expandState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    /**
     * Slots are added in a fixed order from top to bottom. For example, with favoriteState null
     * and likeState empty, the list goes straight from the composable5 slot to the composable8
     * slot.
     */
    override fun invoke(scope: LazyListScope) {
        // The constructor field named scope is the coroutine scope; the parameter named scope is
        // the LazyListScope, so the field is copied to a local to keep the two apart.
        val coroutineScope = this.scope
        scope.item { ComposableLambdaHolder3.composable0() }
        scope.item { ComposableLambdaHolder3.composable1(sections, coroutineScope, context, isLoadingState) }
        scope.item { ComposableLambdaHolder3.composable2(sections) }
        scope.item { ComposableLambdaHolder3.composable3() }
        scope.item { ComposableLambdaHolder3.composable4(errorState, timeoutMs) }
        scope.item { ComposableLambdaHolder3.composable5(seasonState, dialogHost, coinState) }
        // These checks read the state when the content is built, not inside an item, so whether an
        // item appears depends on that reading; the item itself gets the holder and can read later
        // values.
        if (favoriteState.value != null) {
            scope.item { ComposableLambdaHolder3.composable6(favoriteState) }
        }
        if (likeState.value.isNotEmpty()) {
            scope.item { ComposableLambdaHolder3.composable7(likeState, entryCache, onLoadMore) }
        }
        scope.item { ComposableLambdaHolder3.composable8(sheetHost, titleState) }
        if (subtitleState.value != null) {
            scope.item { ComposableLambdaHolder3.composable9(subtitleState) }
        }
        if (tagState.value.isNotEmpty()) {
            scope.item { ComposableLambdaHolder3.composable10(tagState) }
        }
        scope.item { ComposableLambdaHolder3.composable11() }
        scope.item { ComposableLambdaHolder3.composable12(shareHost, descriptionState) }
        // The local copies hold the state objects, not their values, so the item lambdas still see
        // updates made after this check.
        val noteState = noteState
        if (noteState.value != null) {
            scope.item { ComposableLambdaHolder3.composable13(noteState) }
        }
        val replyState = replyState
        if (replyState.value.isNotEmpty()) {
            scope.item { ComposableLambdaHolder3.composable14(replyState, context, ownerState, seriesState, pageState) }
        }
        // An empty items list drops both the related slot and the list slot together.
        if (items.isNotEmpty()) {
            scope.item { ComposableLambdaHolder3.composable15(relatedState, context, actionPair) }
            scope.item {
                ComposableLambdaHolder3.composable16(
                    items,
                    onSelect,
                    context,
                    coroutineScope,
                    menuState,
                    collapseState,
                    expandState
                )
            }
        }
        // The last two slots are always added, whatever the states hold, so they always follow
        // every conditional slot.
        scope.item { ComposableLambdaHolder3.composable17() }
        scope.item { ComposableLambdaHolder3.composable18() }
    }
}
