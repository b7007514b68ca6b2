/*
 * Renders one lazy-grid cell per index and picks among three layouts by variant: an emote image
 * with a caption, a large 40 dp text cell, or a 36 dp tinted text chip. Both constructors fill the
 * same fields; the first one always sets variant to 0. Each cell reads emotes[index] and casts it,
 * to EmoteItem for variant 0 and to String for the others, so the list contents must match the
 * variant. Each click handler is built inside remember and receives both callbacks and all six
 * MutableState holders. This class itself never reads or writes those holders.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.android.purebilibili.data.model.response.EmoteItem

class EmoteGridContent : ItemContentFunction {
    /**
     * Shared state holders that are only forwarded to the click-handler objects. Nothing in this
     * class reads or writes them.
     */
    val textState: MutableState<Any?>
    val selectedTabState: MutableState<Any?>
    val searchState: MutableState<Any?>
    val expandedState: MutableState<Any?>
    val hoverState: MutableState<Any?>
    val cursorState: MutableState<Any?>
    /**
     * Indexed directly by the grid index with no bounds check. The elements must be EmoteItem for
     * variant 0 and String otherwise, or the cast in invoke throws ClassCastException.
     */
    val emotes: List<*>
    val onEmoteSelect: Function3<Any?, Any?, Any?, Any?>
    val onEmoteClick: Function1<Any?, Any?>

    /**
     * Emote-image constructor. It fixes variant at 0, so emotes must hold EmoteItem values.
     */
    constructor(
        emotes: List<*>,
        onEmoteSelect: Function3<Any?, Any?, Any?, Any?>,
        onEmoteClick: Function1<Any?, Any?>,
        textState: MutableState<Any?>,
        selectedTabState: MutableState<Any?>,
        searchState: MutableState<Any?>,
        expandedState: MutableState<Any?>,
        hoverState: MutableState<Any?>,
        cursorState: MutableState<Any?>
    ) {
        this.variant = 0
        this.emotes = emotes
        this.onEmoteSelect = onEmoteSelect
        this.onEmoteClick = onEmoteClick
        this.textState = textState
        this.selectedTabState = selectedTabState
        this.searchState = searchState
        this.expandedState = expandedState
        this.hoverState = hoverState
        this.cursorState = cursorState
    }

    /**
     * General constructor that takes the layout choice explicitly. It sets the same fields as the
     * first constructor, with the parameters in a different order.
     */
    constructor(
        variant: Int,
        textState: MutableState<Any?>,
        selectedTabState: MutableState<Any?>,
        searchState: MutableState<Any?>,
        expandedState: MutableState<Any?>,
        hoverState: MutableState<Any?>,
        cursorState: MutableState<Any?>,
        emotes: List<*>,
        onEmoteClick: Function1<Any?, Any?>,
        onEmoteSelect: Function3<Any?, Any?, Any?, Any?>
    ) {
        this.variant = variant
        this.textState = textState
        this.selectedTabState = selectedTabState
        this.searchState = searchState
        this.expandedState = expandedState
        this.hoverState = hoverState
        this.cursorState = cursorState
        this.emotes = emotes
        this.onEmoteClick = onEmoteClick
        this.onEmoteSelect = onEmoteSelect
    }

    // 0: emote image cell, 1: large text cell, otherwise a compact text chip.
    val variant: Int

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        when (variant) {
            0 -> {
                // A non-EmoteItem element at this index throws here, before anything is drawn.
                val item = emotes[index] as EmoteItem
                val centerHorizontally = Alignment.CenterHorizontally

                // Keyed on the item rather than the index, so the handler is rebuilt only when the
                // emote in this slot or either callback changes. The state holders are not keys,
                // so passing new holders with the same keys keeps the old handler.
                val onClick = remember(onEmoteSelect, onEmoteClick, item) {
                    UiCallbackInvoker(item, textState, onEmoteSelect, onEmoteClick, selectedTabState, searchState, expandedState, hoverState, cursorState, 3)
                }

                Column(
                    modifier = Modifier.clickable(onClick = onClick as (() -> Unit)),
                    horizontalAlignment = centerHorizontally
                ) {
                    AsyncImage(
                        model = item.url,
                        contentDescription = item.text,
                        modifier = Modifier.size(50.dp)
                    )

                    // Removes every square bracket from the caption, so "[smile]" becomes "smile".
                    // The image's content description keeps the unmodified text.
                    val text = item.text.replace("[", "").replace("]", "")
                    Text(
                        text = text,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 10.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            1 -> {
                val center = Alignment.Center
                // Fixed 40 dp square, so the 24 sp glyph is centred in a uniform cell regardless
                // of its width.
                val sizeModifier = Modifier.size(40.dp)

                // The keys include emotes. A handler keeps the list it captured until one of
                // these keys changes.
                val onClick = remember(onEmoteSelect, onEmoteClick, emotes, index) {
                    PagerPageAction(emotes, index, textState, onEmoteSelect, onEmoteClick, selectedTabState, searchState, expandedState, hoverState, cursorState, 1)
                }

                Box(
                    modifier = sizeModifier.clickable(onClick = onClick as (() -> Unit)),
                    contentAlignment = center
                ) {
                    Text(
                        text = emotes[index] as String,
                        fontSize = 24.sp
                    )
                }
            }
            else -> {
                val center = Alignment.Center
                val modifier = HistoryScreenKtUnsharedTransitionScope(Modifier.height(36.dp), 4.0f)

                // Uses the same keys as the large text cell. The two branches differ in sizing,
                // styling and the trailing number passed to the handler.
                val onClick = remember(onEmoteSelect, onEmoteClick, emotes, index) {
                    PagerPageAction(emotes, index, textState, onEmoteSelect, onEmoteClick, selectedTabState, searchState, expandedState, hoverState, cursorState, 0)
                }

                // The 10% alpha keeps the secondaryContainer tint a faint fill behind the 13 sp
                // text.
                val newModifier = modifier
                    .clickable(onClick = onClick as (() -> Unit))
                    .background(MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.1f))

                Box(
                    modifier = newModifier,
                    contentAlignment = center
                ) {
                    Text(
                        text = emotes[index] as String,
                        fontSize = 13.sp
                    )
                }
            }
        }
    }
}
