/*
 * Renders one of two composable bodies from a single Function3 object, picking the body by the
 * mode field that the chosen constructor sets. Mode 0 reads unread counts from the shared uiState
 * and passes four shortcut tabs plus onSelect to the shortcut row. Mode 1 remembers a list builder
 * over the same state and callback and passes it to a full-size LazyColumn. Both bodies follow the
 * same order: decide from the change flags whether to run, open a trace section if tracing is on,
 * emit, then close the trace, or else skip the whole group.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.MessageFeedUnreadData

/**
 * Composable content shared by two screens: mode 0 draws the inbox shortcut row,
 * mode 1 draws the search trending list.
 */
class InboxTabsScreenContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixed at construction: 0 for the shortcut row and 1 for the list; invoke sends any value
     * other than 0 to the list branch.
     */
    @JvmField
    val mode: Int

    /**
     * Mode 0 casts its value to MessageState, so a state holding another type fails with a cast
     * exception there; mode 1 hands the state object to the list builder uncast.
     */
    @JvmField
    val uiState: State<*>

    @JvmField
    val onSelect: Function1<*, *>

    /**
     * Argument order selects the body: uiState first gives mode 1, while the constructor below,
     * which takes onSelect first, gives mode 0.
     */
    constructor(uiState: State<*>, onSelect: Function1<*, *>) {
        mode = 1
        this.uiState = uiState
        this.onSelect = onSelect
    }

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val result = Unit
        when (mode) {
            0 -> {
                val scope = receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The masked flag bits equal 16 only when the caller reports nothing changed;
                // shouldExecute may then let the composer skip, and skipToGroupEnd below keeps the
                // previous output.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1225551727, changed, -1,
                            "com.android.purebilibili.feature.message.InboxScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InboxScreen.kt:117)"
                        )
                    }
                    // When no unread data has loaded yet, every tab falls back to a count of 0;
                    // for example, reply = 3 with null unread data for the rest gives counts 3, 0,
                    // 0, 0.
                    val unread: MessageFeedUnreadData? = (uiState.value as MessageState).unreadData
                    val tabs = arrayOf(
                        MessageShortcutTab("回复我的", unread?.reply ?: 0, MessageTabType.ReplyMe),
                        MessageShortcutTab("@我", unread?.at ?: 0, MessageTabType.AtMe),
                        MessageShortcutTab("收到的赞", unread?.like ?: 0, MessageTabType.LikeMe),
                        MessageShortcutTab("系统通知", unread?.sysMsg ?: 0, MessageTabType.SystemNotice),
                    )
                    // The tabs reach the row in array order: replies, mentions, likes, then system
                    // notices, each carrying its MessageTabType for onSelect.
                    InboxShortcutRow.messageCenterTopShortcutRow(
                        tabs.asList(), onSelect, composer, 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            else -> {
                val scope = receiver as BoxScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1600123953, changed, -1,
                            "com.android.purebilibili.feature.search.SearchTrendingScreen.<anonymous>.<anonymous> (SearchTrendingScreen.kt:123)"
                        )
                    }
                    val modifier = Modifier.fillMaxSize()
                    val contentPadding = PaddingValues(bottom = 24.dp)
                    // A new builder is made only on first composition (Composer.Empty) or when the
                    // state object or the callback instance differs from the last pass; otherwise
                    // the remembered one is reused, so LazyColumn receives the same content
                    // lambda.
                    val invalid = composer.changed(uiState) or composer.changed(onSelect)
                    var content = composer.rememberedValue()
                    if (invalid || content === Composer.Empty) {
                        content = ListContentBuilder(uiState, onSelect, 20)
                        composer.updateRememberedValue(content)
                    }
                    LazyColumn(
                        modifier, null, contentPadding, false, null, null, null, false, null,
                        content as Function1<LazyListScope, Unit>, composer, 390, 506
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
        }
    }

    /**
     * The parameter order, reversed from the first constructor, is the only thing that selects
     * mode 0.
     */
    constructor(onSelect: Function1<*, *>, uiState: State<*>) {
        mode = 0
        this.onSelect = onSelect
        this.uiState = uiState
    }
}
