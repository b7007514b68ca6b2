/*
 * Bundles several unrelated callbacks into one (Any?) -> Any? object. Each constructor sets a kind
 * code and spreads its captured values over eight untyped slots. invoke switches on that code,
 * casts the slots back to their types and runs the matching body with its single argument. Kinds
 * 1, 2, 3 and 6 add items to a LazyListScope, kind 0 runs a DisposableEffect body, kind 4 starts
 * an import from a Uri, and kind 5 resolves a press Offset on annotated text. Any other code
 * builds a WebView from a Context. A value stored in the wrong slot for its kind fails with
 * ClassCastException only when invoke runs.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.android.purebilibili.feature.message.InboxViewModel
import com.android.purebilibili.feature.search.TopicDetailViewModel
import com.android.purebilibili.navigation.activityDisposableEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Because it implements (Any?) -> Any?, an instance can be passed wherever a one-argument function
 * is taken. All fields are val, so repeated calls read the same captured values, and changing data
 * lives only in the State objects held in the slots.
 */
class ContentLambda3 : (Any?) -> Any? {
    // Selects which of the merged callbacks this instance runs
    private val kind: Int
    /**
     * The eight slots have no fixed meaning: the type each holds depends on kind, and every
     * constructor assigns all eight so each val is initialised.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val fifth: Any?
    private val sixth: Any?
    private val seventh: Any?
    private val eighth: Any?

    constructor(
        scope: CoroutineScope,
        loadingState: MutableState<*>,
        resultState: MutableState<*>,
        context: Context,
        importHandler: ImportHandler,
        firstOutputState: MutableState<*>,
        secondOutputState: MutableState<*>,
        thirdOutputState: MutableState<*>,
    ) {
        // Kind 4 layout puts the scope in first, the context in third, the import handler in
        // fifth, and the loading and result states in fourth and seventh, exactly where the kind 4
        // branch of invoke reads them.
        kind = 4
        first = scope
        fourth = loadingState
        seventh = resultState
        third = context
        fifth = importHandler
        sixth = firstOutputState
        eighth = secondOutputState
        second = thirdOutputState
    }

    constructor(
        inboxState: State<*>,
        onAction: Function1<*, *>,
        viewModel: InboxViewModel,
        onSessionAction: Function3<*, *, *, *>,
        dustbinActionState: MutableState<*>,
        selectedIdState: MutableLongState,
        firstRowState: MutableState<*>,
        secondRowState: MutableState<*>,
    ) {
        // Kind 1 layout for the inbox list, with each slot matching its cast in the kind 1 branch.
        kind = 1
        first = onAction
        second = inboxState
        third = viewModel
        fourth = dustbinActionState
        fifth = onSessionAction
        sixth = selectedIdState
        seventh = firstRowState
        eighth = secondRowState
    }

    constructor(
        topicState: State<*>,
        onAction: Function1<*, *>,
        onDoubleAction: Function2<*, *, *>,
        onSecondAction: Function1<*, *>,
        onTripleAction: Function3<*, *, *, *>,
        onThirdAction: Function1<*, *>,
        context: Context,
        viewModel: TopicDetailViewModel,
    ) {
        // Kind 6 layout for the topic list, with the context in fourth and the view model in
        // seventh.
        kind = 6
        second = topicState
        first = onAction
        third = onDoubleAction
        fifth = onSecondAction
        sixth = onTripleAction
        eighth = onThirdAction
        fourth = context
        seventh = viewModel
    }

    constructor(
        entries: SnapshotStateList<*>,
        onEntry: x73,
        scope: CoroutineScope,
        firstFooterState: MutableState<*>,
        secondFooterState: MutableState<*>,
        thirdFooterState: MutableState<*>,
        footerIndexState: MutableIntState,
        fourthFooterState: MutableState<*>,
        kind: Int,
    ) {
        // The caller supplies kind. Branches 2 and 3 both read this slot layout and differ only in
        // their key, row and footer composables and in the arity the entry callback is cast to.
        this.kind = kind
        first = entries
        third = onEntry
        fifth = scope
        fourth = firstFooterState
        seventh = secondFooterState
        sixth = thirdFooterState
        eighth = footerIndexState
        second = fourthFooterState
    }

    constructor(
        first: Any?,
        third: Any?,
        fifth: x73,
        sixth: Any?,
        eighth: Any?,
        second: Any?,
        fourth: Any?,
        seventh: Any?,
        kind: Int,
    ) {
        // Parameters are named after the slots they fill, so a caller sets each slot directly for
        // whatever kind it passes.
        this.kind = kind
        this.first = first
        this.third = third
        this.fifth = fifth
        this.sixth = sixth
        this.eighth = eighth
        this.second = second
        this.fourth = fourth
        this.seventh = seventh
    }

    constructor(
        onTextClick: (() -> Unit)?,
        layoutState: MutableState<*>,
        text: AnnotatedString,
        onUrlClick: ((String) -> Unit)?,
        onUserClick: ((Long) -> Unit)?,
        onTopicClick: ((String) -> Unit)?,
        onVoteClick: ((Long) -> Unit)?,
        onTimestampClick: ((Long) -> Unit)?,
    ) {
        // Kind 5 layout puts the text in first and its layout state in fourth, with the five
        // annotation callbacks and the plain text callback in the other slots; any callback may be
        // null.
        kind = 5
        third = onTextClick
        fourth = layoutState
        first = text
        fifth = onUrlClick
        sixth = onUserClick
        eighth = onTopicClick
        second = onVoteClick
        seventh = onTimestampClick
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?): Any? {
        when (kind) {
            // Forwards all eight slots and the DisposableEffectScope, and returns whatever
            // activityDisposableEffect returns instead of Unit.
            0 -> return activityDisposableEffect(
                first as EffectTarget,
                third as () -> Unit,
                fifth as () -> Unit,
                sixth as Activity,
                eighth as EffectOptions,
                second as State<*>,
                fourth as MutableState<*>,
                seventh as MutableState<*>,
                arg as DisposableEffectScope,
            )
            1 -> {
                val onAction = first as Function1<*, *>
                val inboxState = second as State<*>
                val viewModel = third as InboxViewModel
                val dustbinActionState = fourth as MutableState<*>
                val onSessionAction = fifth as Function3<*, *, *, *>
                val selectedIdState = sixth as MutableLongState
                val firstRowState = seventh as MutableState<*>
                val secondRowState = eighth as MutableState<*>
                val listScope = arg as LazyListScope
                // Items are emitted in display order: header, filter tabs, optional dustbin
                // notice, one row per session, then an optional load-more item.
                listScope.item { InboxHeader(onAction, inboxState) }
                listScope.item { InboxFilterTabs(viewModel, inboxState) }
                // The notice is added only while the current category is the Dustbin folder, so
                // switching folders adds or removes this item.
                if ((inboxState.value as InboxUiState).category == InboxFolder.Dustbin) {
                    listScope.item { DustbinNotice(viewModel, inboxState, dustbinActionState) }
                }
                val sessions = (inboxState.value as InboxUiState).sessions
                // Lazy list keys must be unique within a list, so resolveSessionKey has to give
                // each session a distinct key; keys also let rows keep their state when sessions
                // move.
                listScope.items(sessions, key = InboxSessionKeys::resolveSessionKey) { session ->
                    InboxSessionRow(session, inboxState, viewModel, onSessionAction, selectedIdState, firstRowState, secondRowState)
                }
                // The load-more item exists only while hasMore is true, so once everything is
                // loaded the list ends at the last session.
                if ((inboxState.value as InboxUiState).hasMore) {
                    listScope.item { InboxLoadMore(viewModel, inboxState) }
                }
                return Unit
            }
            2 -> {
                val entries = first as SnapshotStateList<Any?>
                val onEntryAction = third as Function3<*, *, *, *>
                val scope = fifth as CoroutineScope
                val firstFooterState = fourth as MutableState<*>
                val secondFooterState = seventh as MutableState<*>
                val thirdFooterState = sixth as MutableState<*>
                val footerIndexState = eighth as MutableIntState
                val fourthFooterState = second as MutableState<*>
                val listScope = arg as LazyListScope
                // Rows are keyed by detailedEntryKey, and after them a single footer is added that
                // also receives the entries list itself.
                listScope.items(entries, key = { entry -> detailedEntryKey(entry) }) { entry ->
                    DetailedEntryRow(entry, onEntryAction)
                }
                listScope.item {
                    DetailedEntryFooter(scope, firstFooterState, secondFooterState, thirdFooterState, footerIndexState, entries, fourthFooterState)
                }
                return Unit
            }
            3 -> {
                val entries = first as SnapshotStateList<Any?>
                val onEntryClick = third as Function1<*, *>
                val scope = fifth as CoroutineScope
                val firstFooterState = fourth as MutableState<*>
                val secondFooterState = seventh as MutableState<*>
                val thirdFooterState = sixth as MutableState<*>
                val footerIndexState = eighth as MutableIntState
                val fourthFooterState = second as MutableState<*>
                val listScope = arg as LazyListScope
                // Same structure as kind 2, but with simpleEntryKey, SimpleEntryRow and a
                // one-argument entry callback.
                listScope.items(entries, key = { entry -> simpleEntryKey(entry) }) { entry ->
                    SimpleEntryRow(entry, onEntryClick)
                }
                listScope.item {
                    SimpleEntryFooter(scope, firstFooterState, secondFooterState, thirdFooterState, footerIndexState, entries, fourthFooterState)
                }
                return Unit
            }
            4 -> {
                val scope = first as CoroutineScope
                val loadingState = fourth as MutableState<Any?>
                val resultState = seventh as MutableState<Any?>
                val context = third as Context
                val importHandler = fifth as ImportHandler
                val firstOutputState = sixth as MutableState<*>
                val secondOutputState = eighth as MutableState<*>
                val thirdOutputState = second as MutableState<*>
                // With a null Uri no state changes and Unit is returned.
                val uri = arg as Uri?
                if (uri != null) {
                    // Loading is set and the previous result cleared before the coroutine starts,
                    // so the pending state shows at once. importFromUri receives both states.
                    loadingState.value = true
                    resultState.value = null
                    scope.launch {
                        importFromUri(context, uri, importHandler, loadingState, firstOutputState, secondOutputState, thirdOutputState, resultState)
                    }
                }
                return Unit
            }
            5 -> {
                val onTextClick = third as (() -> Unit)?
                val layoutState = fourth as State<*>
                val text = first as AnnotatedString
                val onUrlClick = fifth as ((String) -> Unit)?
                val onUserClick = sixth as ((Long) -> Unit)?
                val onTopicClick = eighth as ((String) -> Unit)?
                val onVoteClick = second as ((Long) -> Unit)?
                val onTimestampClick = seventh as ((Long) -> Unit)?
                val offset = arg as Offset
                // Until the text has been laid out this is null, so no annotation can be located
                // and the press falls through to onTextClick.
                val layout = layoutState.value as TextLayoutResult?
                if (layout != null) {
                    val position = layout.getOffsetForPosition(offset)
                    // The query window covers the characters on both sides of the hit offset. For
                    // example, offset 10 in a 50-character text gives [9, 11), so an annotation
                    // over char 9 or 10 matches; offset 0 gives [0, 1) and offset 50 gives [49,
                    // 50).
                    val start = maxOf(0, position - 1)
                    val end = minOf(text.length, position + 1)
                    // Tags are tried in a fixed order: URL, USER, TOPIC, VOTE, TIMESTAMP. The
                    // first match handles the press and returns, so overlapping annotations
                    // resolve by this order.
                    val url = text.getStringAnnotations("URL", start, end).firstOrNull()
                    if (url != null) {
                        onUrlClick?.invoke(url.item)
                        return Unit
                    }
                    val user = text.getStringAnnotations("USER", start, end).firstOrNull()
                    if (user != null) {
                        // A USER annotation whose item is not a number still consumes the press:
                        // no callback runs and onTextClick is skipped too. VOTE behaves the same
                        // way.
                        val userId = user.item.toLongOrNull()
                        if (userId != null) {
                            onUserClick?.invoke(userId)
                        }
                        return Unit
                    }
                    val topic = text.getStringAnnotations("TOPIC", start, end).firstOrNull()
                    if (topic != null) {
                        onTopicClick?.invoke(topic.item)
                        return Unit
                    }
                    val vote = text.getStringAnnotations("VOTE", start, end).firstOrNull()
                    if (vote != null) {
                        val voteId = vote.item.toLongOrNull()
                        if (voteId != null) {
                            onVoteClick?.invoke(voteId)
                        }
                        return Unit
                    }
                    val timestamp = text.getStringAnnotations("TIMESTAMP", start, end).firstOrNull()
                    if (timestamp != null) {
                        // The item counts seconds and the callback takes milliseconds, so item
                        // "90" gives 90000. A non-numeric item becomes 0 and still fires the
                        // callback.
                        val seconds = timestamp.item.toLongOrNull() ?: 0L
                        onTimestampClick?.invoke(seconds * 1000L)
                        return Unit
                    }
                }
                // Reached when there is no layout yet or no tagged annotation lies near the press.
                onTextClick?.invoke()
                return Unit
            }
            6 -> {
                val topicState = second as State<*>
                val onAction = first as Function1<*, *>
                val onDoubleAction = third as Function2<*, *, *>
                val onSecondAction = fifth as Function1<*, *>
                val onTripleAction = sixth as Function3<*, *, *, *>
                val onThirdAction = eighth as Function1<*, *>
                val context = fourth as Context
                val viewModel = seventh as TopicDetailViewModel
                val listScope = arg as LazyListScope
                // Header first, then one card per topic item keyed by topicItemKey, then a loading
                // footer only while isLoadingMore is true.
                listScope.item { TopicDetailHeader(topicState) }
                val topicItems = (topicState.value as TopicDetailUiState).items
                listScope.items(topicItems, key = { item -> topicItemKey(item) }) { item ->
                    TopicDynamicCard(item, onAction, onDoubleAction, onSecondAction, onTripleAction, onThirdAction, context, viewModel, topicState)
                }
                if ((topicState.value as TopicDetailUiState).isLoadingMore) {
                    listScope.item { TopicLoadingFooter() }
                }
                return Unit
            }
            else -> {
                val url = first as String
                val scope = third as CoroutineScope
                val onFirstEvent = fifth as Function1<*, *>
                val onSecondEvent = sixth as Function1<*, *>
                val onThirdEvent = eighth as Function1<*, *>
                val onPairEvent = second as Function2<*, *, *>
                val onFourthEvent = fourth as Function1<*, *>
                val onFifthEvent = seventh as Function1<*, *>
                // Here the argument is a Context, and each call creates a separate WebView and
                // starts a fresh load.
                val context = arg as Context
                val view = WebView(context)
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // JavaScript and DOM storage are switched on before the client is set and the URL
                // loaded, so the first page already runs with them.
                view.settings.javaScriptEnabled = true
                view.settings.domStorageEnabled = true
                // The client receives the scope and all six event callbacks, and loadUrl comes
                // after it so every callback is in place before the first page event.
                view.webViewClient = CallbackWebViewClient(scope, onFirstEvent, onSecondEvent, onThirdEvent, onPairEvent, onFourthEvent, onFifthEvent)
                view.loadUrl(url)
                return view
            }
        }
    }
}
