/*
 * Builds the rows of a lazy list: invoke takes the list scope and registers items in a fixed
 * order, with the layout chosen by the constructor that built the object. The first constructor
 * sets kind 0 and emits a header, then either two expanded items or one shared placeholder
 * depending on state, then a content item. The second sets kind 1 and emits three search items.
 * The loosely typed fields hold different concrete types per kind, and invoke casts them back to
 * the types that constructor took.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

class LandingLazyColumnLambdaAll : (Any?) -> Any? {
    val kind: Int
    /**
     * Holds a LazyListState2 for kind 0 and a SearchLayoutPolicy for kind 1, and invoke casts it
     * to match.
     */
    val state: Any
    /**
     * title, subtitles and options are Function0 callbacks for kind 0 but a String, a List and a
     * List for kind 1.
     */
    val title: Any
    val subtitles: Any
    val options: Any
    val onSelect: Function1<*, *>
    val enabled: Boolean
    val onScrollEnd: Function0<*>
    val onAction: Function0<*>
    val onRefresh: Function0<*>
    val onSettings: Function0<*>
    val onDismiss: Function0<*>
    val onRetry: Function0<*>
    val showHeader: Boolean
    val items: List<*>
    /**
     * A Function3 for kind 0 and a Function1 for kind 1.
     */
    val content: Function<*>

    /**
     * Parameter order differs both from field order and from the second constructor, so callers
     * must match positions with care; every field is assigned.
     */
    constructor(
        state: LazyListState2,
        showHeader: Boolean,
        onRetry: Function0<*>,
        onDismiss: Function0<*>,
        onSelect: Function1<*, *>,
        onRefresh: Function0<*>,
        enabled: Boolean,
        onSettings: Function0<*>,
        items: List<*>,
        content: Function3<*, *, *, *>,
        onScrollEnd: Function0<*>,
        onAction: Function0<*>,
        title: Function0<*>,
        subtitles: Function0<*>,
        options: Function0<*>,
    ) {
        kind = 0
        this.state = state
        this.showHeader = showHeader
        this.onRetry = onRetry
        this.onDismiss = onDismiss
        this.onSelect = onSelect
        this.onRefresh = onRefresh
        this.enabled = enabled
        this.onSettings = onSettings
        this.items = items
        this.content = content
        this.onScrollEnd = onScrollEnd
        this.onAction = onAction
        this.title = title
        this.subtitles = subtitles
        this.options = options
    }

    /**
     * Sets kind 1, and here title, subtitles and options arrive as data rather than callbacks.
     */
    constructor(
        state: SearchLayoutPolicy,
        items: List<*>,
        showHeader: Boolean,
        onRetry: Function0<*>,
        onSelect: Function1<*, *>,
        onDismiss: Function0<*>,
        onRefresh: Function0<*>,
        title: String,
        subtitles: List<*>,
        enabled: Boolean,
        onSettings: Function0<*>,
        onScrollEnd: Function0<*>,
        options: List<*>,
        onAction: Function0<*>,
        content: Function1<*, *>,
    ) {
        kind = 1
        this.state = state
        this.items = items
        this.showHeader = showHeader
        this.onRetry = onRetry
        this.onSelect = onSelect
        this.onDismiss = onDismiss
        this.onRefresh = onRefresh
        this.title = title
        this.subtitles = subtitles
        this.enabled = enabled
        this.onSettings = onSettings
        this.onScrollEnd = onScrollEnd
        this.options = options
        this.onAction = onAction
        this.content = content
    }

    /**
     * p1 must be a LazyListScope. Each branch adds its items and returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // These casts match the first constructor's parameter types; a mismatch throws
                // ClassCastException.
                val ld = state as LazyListState2
                val contentLambda = content as Function3<*, *, *, *>
                val titleAction = title as Function0<*>
                val subtitleAction = subtitles as Function0<*>
                val optionsAction = options as Function0<*>
                val scope = p1 as LazyListScope
                // The header is registered first in every kind 0 layout and receives showHeader
                // and onRetry.
                scope.item(
                    content = composableLambdaInstance(
                        -1173209362, true, LandingHeaderItem(ld, showHeader, onRetry),
                    ) as @Composable LazyItemScope.() -> Unit,
                )
                // expanded is read each time invoke runs: true gives four items in total, false
                // gives three.
                if (ld.expanded) {
                    scope.item(
                        content = composableLambdaInstance(
                            -763399245, true, LandingHeaderItem(ld, onDismiss, showHeader),
                        ) as @Composable LazyItemScope.() -> Unit,
                    )
                    scope.item(
                        content = composableLambdaInstance(
                            -978618916, true, SelectionItemLambda(onSelect, 1),
                        ) as @Composable LazyItemScope.() -> Unit,
                    )
                } else {
                    // The collapsed case adds one item from a shared singleton instead of building
                    // a new composable lambda.
                    scope.item(
                        content = LandingComposableSingletons.emptyItem as @Composable LazyItemScope.() -> Unit,
                    )
                }
                // The content item comes last and receives most callbacks plus the state, so it
                // sits below the header and any expanded rows.
                scope.item(
                    content = composableLambdaInstance(
                        1877618775, true,
                        LandingContentItem(
                            onRefresh, enabled, onSettings, items, contentLambda, onScrollEnd, onAction,
                            titleAction, subtitleAction, optionsAction, showHeader, ld,
                        ),
                    ) as @Composable LazyItemScope.() -> Unit,
                )
                Unit
            }
            else -> {
                // These casts match the second constructor's parameter types; a mismatch throws
                // ClassCastException.
                val policy = state as SearchLayoutPolicy
                val titleText = title as String
                val subtitleList = subtitles as List<*>
                val optionList = options as List<*>
                val contentLambda = content as Function1<*, *>
                val scope = p1 as LazyListScope
                // All three search items are added with no condition, and each of them receives
                // onSelect.
                scope.item(
                    content = composableLambdaInstance(
                        1672692253, true,
                        SearchHeaderLambda(policy, items, showHeader, onRetry, onSelect, onDismiss, onRefresh, 1),
                    ) as @Composable LazyItemScope.() -> Unit,
                )
                scope.item(
                    content = composableLambdaInstance(
                        -1997929068, true,
                        SearchSuggestionLambda(policy, titleText, subtitleList, enabled, onSettings, onSelect, onScrollEnd, 1),
                    ) as @Composable LazyItemScope.() -> Unit,
                )
                // Only this item receives the Function1 content and the onAction callback.
                scope.item(
                    content = composableLambdaInstance(
                        -903102635, true,
                        SearchOptionsLambda(optionList, onSelect, onAction, contentLambda, 0),
                    ) as @Composable LazyItemScope.() -> Unit,
                )
                Unit
            }
        }
    }
}
