/*
 * A single function object whose behaviour is chosen by kind. Some kinds fill a LazyList or
 * LazyGrid scope with item composables. Other kinds treat the argument as an index and pass the
 * item, or one of its fields, to onItemClick. invoke casts its argument to whatever the kind
 * expects, so the caller must pass a matching scope or Int; a mismatch throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope

/**
 * kind picks the branch in invoke. items is only read by index here.
 */
class LazyItemsBuilder(
    private val kind: Int,
    private val items: List<Any?>,
    private val onItemClick: (Any?) -> Unit,
) : (Any?) -> Unit
{
    override fun invoke(value: Any?) {
        when (kind) {
            // Builds one grid cell per item, each drawn by SubtitlePreview.
            0 -> (value as LazyGridScope).items(
                count = items.size,
                key = IndexKeyProvider(items, 1),
                itemContent = { num ->
                    SubtitlePreview(item = items[num], onClick = onItemClick)
                }
            )

            1 -> {
                // chunked(20) makes rows of at most 20 items; for example, 45 items give 3 rows of
                // 20, 20 and 5, and each row is one list item drawn by SubtitleStyleColumnPreview.
                val chunked = items.chunked(20)
                (value as LazyListScope).items(
                    count = chunked.size,
                    key = ItemKeyLambda(ItemKeyProvider(1), chunked, 2),
                    contentType = ItemTypeProvider(chunked, 6),
                    itemContent = { num ->
                        SubtitleStyleColumnPreview(items = chunked[num], onItemSelected = onItemClick)
                    }
                )
            }

            2 -> {
                // getOrNull returns null for an index outside 0 until items.size, so such an index
                // does nothing. The cast still throws if the element is a non-null value of
                // another type.
                val item = items.getOrNull(value as Int) as Int?
                if (item != null) {
                    onItemClick(item)
                }
            }

            3 -> (value as LazyListScope).items(
                count = items.size,
                key = ItemKeyLambda(ItemKeySelector(9), items, 25),
                contentType = ItemTypeProvider(items, 28),
                itemContent = { num ->
                    ShareAppItem(item = items[num], onClick = onItemClick)
                }
            )

            // Kinds 4 and 5 share this branch and pass on the whole CommentItem.
            4, 5 -> {
                val item = items.getOrNull(value as Int) as CommentItem?
                if (item != null) {
                    onItemClick(item)
                }
            }

            6 -> {
                // Passes item.value to the callback, not the item.
                val item = items.getOrNull(value as Int) as OptionItem?
                if (item != null) {
                    onItemClick(item.value)
                }
            }

            // Kinds 7, 9 and 11 build the same grid, and 8, 10 and 12 the same list; only the
            // numbers given to ListIndexFunction differ. A null span leaves each item one cell
            // wide.
            7 -> (value as LazyGridScope).items(
                count = items.size,
                key = ListIndexFunction(items, 17),
                span = null,
                contentType = ListIndexFunction(18, items, false),
                itemContent = { num ->
                    GridCard(item = items[num], onClick = onItemClick)
                }
            )

            8 -> (value as LazyListScope).items(
                count = items.size,
                key = ListIndexFunction(items, 19),
                contentType = ListIndexFunction(20, items, false),
                itemContent = { num ->
                    SectionHeader(item = items[num], onClick = onItemClick)
                }
            )

            9 -> (value as LazyGridScope).items(
                count = items.size,
                key = ListIndexFunction(items, 25),
                span = null,
                contentType = ListIndexFunction(26, items, false),
                itemContent = { num ->
                    GridCard(item = items[num], onClick = onItemClick)
                }
            )

            10 -> (value as LazyListScope).items(
                count = items.size,
                key = ListIndexFunction(items, 27),
                contentType = ListIndexFunction(28, items, false),
                itemContent = { num ->
                    SectionHeader(item = items[num], onClick = onItemClick)
                }
            )

            11 -> (value as LazyGridScope).items(
                count = items.size,
                key = ListIndexFunction(items, 21),
                span = null,
                contentType = ListIndexFunction(22, items, false),
                itemContent = { num ->
                    GridCard(item = items[num], onClick = onItemClick)
                }
            )

            12 -> (value as LazyListScope).items(
                count = items.size,
                key = ListIndexFunction(items, 23),
                contentType = ListIndexFunction(24, items, false),
                itemContent = { num ->
                    SectionHeader(item = items[num], onClick = onItemClick)
                }
            )

            13 -> (value as LazyListScope).let {
                // Each package adds one header item keyed "title-" plus its id, then one item per
                // emoticon. Two packages with the same id would repeat a key, which lazy lists
                // reject at runtime.
                for (ui in items) {
                    ui as EmoticonPackage
                    it.item(
                        key = "title-" + ui.id,
                        content = {
                            EmoticonPackageHeader(ui)
                        },
                    )
                    val emoticons = ui.emoticons
                    it.items(
                        count = emoticons.size,
                        key = GroupedKeyProvider(EmoticonKeyProvider(ui, 4), emoticons, 22),
                        contentType = GroupTypeProvider(emoticons, 8),
                        itemContent = { num ->
                            EmoticonItem(item = emoticons[num], onClick = onItemClick)
                        }
                    )
                }
            }

            14 -> {
                // Passes only the pair's key to the callback.
                val item = items.getOrNull(value as Int) as ValuePair?
                if (item != null) {
                    onItemClick(item.key)
                }
            }

            15 -> {
                val item = items.getOrNull(value as Int) as PartitionCategory?
                if (item != null) {
                    onItemClick(item)
                }
            }

            16 -> {
                val item = items.getOrNull(value as Int) as BitmapHolder?
                if (item != null) {
                    // Passes the held bitmap to the callback, not the holder.
                    onItemClick(item.bitmap)
                }
            }

            else -> { // 17
                // This else branch runs for kind 17 and also for any other kind number; it passes
                // the tab item's id.
                val item = items.getOrNull(value as Int) as SpaceMainTabItem?
                if (item != null) {
                    onItemClick(item.id)
                }
            }
        }
    }
}
