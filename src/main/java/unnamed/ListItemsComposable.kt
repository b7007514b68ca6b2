/*
 * Draws one entry of a lazy list by index, choosing the content or the tab drawing from the
 * constructor that built the object. Content drawing casts the item to ContentBlock. Headings and
 * paragraphs become styled Text. Images become an AsyncImage whose layout callback is given the
 * shared positions map and whose click action is given the article, images, selectedIndex,
 * positions and previewState. Tab drawing shows a TabItem coloured by whether its index equals
 * selectedIndex, with a click action built from tabState. The other mode's properties stay null,
 * so the !! reads in each branch hold only while the constructor matches the drawing path.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * Item content shared by two lazy lists: content blocks (mode 0) and tabs (mode 1).
 * Each constructor fills only the properties its mode uses.
 */
class ListItemsComposable {
    /**
     * Only 0 and 1 are ever assigned; invoke sends 0 to drawItem and every other value to drawTab.
     */
    private val mode: Int
    /**
     * Holds ContentBlock elements in mode 0 and String labels in mode 1, cast per index at draw
     * time, so a wrong element type fails with ClassCastException while composing.
     */
    private val items: List<*>
    /**
     * In tab mode this marks the highlighted tab; in content mode it is only passed on to
     * ImageClickAction.
     */
    private val selectedIndex: Int
    private val images: List<*>?
    private val article: ArticleDetail?
    private val positions: SnapshotStateMap<*, *>?
    private val previewState: MutableState<*>?
    private val tabState: State<*>?
    private val metrics: TabMetrics?
    private val colors: TabColors?
    private val alignment: Alignment?

    constructor(
        items: List<*>,
        article: ArticleDetail,
        positions: SnapshotStateMap<*, *>,
        previewState: MutableState<*>,
        images: List<*>,
        selectedIndex: Int,
    ) {
        // The tab-only properties are set to null, which drawTab would hit through its !! reads.
        this.mode = 0
        this.items = items
        this.article = article
        this.positions = positions
        this.previewState = previewState
        this.images = images
        this.selectedIndex = selectedIndex
        this.tabState = null
        this.metrics = null
        this.colors = null
        this.alignment = null
    }

    constructor(
        items: ArrayList<*>,
        selectedIndex: Int,
        tabState: State<*>,
        metrics: TabMetrics,
        colors: TabColors,
        alignment: Alignment,
    ) {
        // The ArrayList parameter is kept as a plain List, which is all that drawTab needs for
        // reading by index.
        this.mode = 1
        this.items = items
        this.selectedIndex = selectedIndex
        this.tabState = tabState
        this.metrics = metrics
        this.colors = colors
        this.alignment = alignment
        this.images = null
        this.article = null
        this.positions = null
        this.previewState = null
    }

    @Composable
    operator fun invoke(index: Int) {
        when (mode) {
            0 ->
                drawItem(index)

            else ->
                drawTab(index)
        }
    }

    @Composable
    private fun drawItem(index: Int) {
        // An index outside items throws IndexOutOfBoundsException before any drawing happens.
        when (val item = this.items[index] as ContentBlock) {
            is HeadingBlock -> Text(
                text = item.text,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge,
            )

            is ParagraphBlock -> Text(
                text = item.text,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
            )

            is ImageBlock -> {
                // These !! reads throw NullPointerException if the object came from the tab
                // constructor.
                val article = article!!
                val positions = positions!!
                val previewState = previewState!!
                val images = images!!
                // With width 1200 and height 800 the ratio is 1.5, so the image is two thirds as
                // tall as it is wide; a zero or negative side gives null, and the height then
                // follows the loaded image under FillWidth.
                val w = item.width
                val h = item.height
                // Aspect ratio only when both dimensions are known
                val k = if (w > 0 && h > 0) (w.toFloat() / h) else null
                // Keying on positions and index keeps the same recorder instance across
                // recompositions, and a new one is made only when either key changes.
                val onPositioned = remember(positions, index) {
                    ImageBoundsRecorder(positions, index)
                }
                // Every argument is a key, so the action is rebuilt whenever any input changes and
                // never keeps an earlier selection or list.
                val onClick = remember(article, index, previewState, images, selectedIndex, positions) {
                    ImageClickAction(article, index, images, selectedIndex, positions, previewState)
                }
                // The content description joins the article id and the item index with a hyphen.
                AsyncImage(
                    model = item.url,
                    contentDescription = article.id + "-" + index,
                    modifier = Modifier.fillMaxWidth()
                        .then(if (k != null) Modifier.aspectRatio(k) else Modifier)
                        .roundedCorners(18.dp)
                        .onGloballyPositioned(onPositioned)
                        .clickable(onClick = onClick),
                    contentScale = ContentScale.FillWidth,
                )
            }
        }
    }

    @Composable
    private fun drawTab(index: Int) {
        val tabState = tabState!!
        val metrics = metrics!!
        val colors = colors!!
        val tab = this.items[index] as String
        val selected = (selectedIndex == index)
        // The key is only tabState and index, so the same action is reused when selectedIndex
        // changes.
        val onClick = remember(tabState, index) {
            TabClickAction(index, tabState)
        }
        // The colour uses the same index comparison as selected: selectedColor for the matching
        // tab and unselectedColor for every other tab.
        TabItem(
            tab,
            index,
            selected,
            onClick,
            metrics.width,
            metrics.height,
            if (selectedIndex == index) colors.selectedColor else colors.unselectedColor,
            alignment!!,
        )
    }
}
