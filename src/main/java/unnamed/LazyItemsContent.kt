/*
 * Renders one lazy-list item as one of eight row layouts, chosen by an integer kind, and reads the
 * three slots items, selection and callback as different types for each kind. The lazy list calls
 * invoke with the item scope, index, composer and change flags. invoke forwards them to a
 * composable lambda that calls Content(index). Content casts items[index] and the other two slots
 * to the types of its branch. The secondary constructors fix or reorder the slots, so the values
 * passed must match the kind, or composition fails with a ClassCastException.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.android.purebilibili.data.model.response.BangumiIndexFilterOption
import com.android.purebilibili.data.model.response.FavFolder

/**
 * kind picks the branch in Content, where values 0 to 6 have their own branches and every other
 * value takes the last one; the meaning of selection and callback changes with kind.
 */
class LazyItemsContent(private val kind: Int, private val items: List<Any?>, private val selection: Any?, private val callback: Any?) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Fixes kind 5 and does not keep pc; the Function3 goes into the selection slot as the room
     * click handler and the InputColors into the callback slot.
     */
    constructor(trace: List<Any?>, pc: LiveAreaViewModel, callback: Function3<*, *, *, *>, state: InputColors) : this(5, trace, callback, state)

    /**
     * Only moves kind from last place to first for the primary constructor.
     */
    constructor(trace: List<Any?>, selection: Any?, callback: Any?, kind: Int) : this(kind, trace, selection, callback)

    /**
     * Kind 7 has no branch of its own, so it reaches the else branch, which reads the State from
     * selection and the Function1 from callback.
     */
    constructor(trace: List<Any?>, callback: Function1<*, *>, state: State<*>) : this(7, trace, state, callback)

    // A composable lambda compiles to a function that also takes the composer and the change flags,
    // so the lazy list's call is forwarded to it unchanged.
    private val content: @Composable (LazyItemScope, Int) -> Unit = { _, index -> Content(index) }

    /**
     * The unchecked cast works only because the composable lambda has that compiled four-argument
     * shape; index chooses which element of items is drawn.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(itemRequest: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as Function4<LazyItemScope, Int, Composer, Int, Unit>)(itemRequest, index, composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content(index: Int) {
        // Each branch casts by position, so a kind built with slots for another layout fails at
        // the first cast.
        when (kind) {
            0 -> {
                val option = items[index] as BangumiIndexFilterOption
                // Uses equals, so an equal option counts as selected; a null selection selects
                // nothing.
                val selected = option == selection as BangumiIndexFilterOption?
                val background by animateColorAsState(
                    targetValue = if (selected) MaterialTheme.colorScheme.primary.copy(alpha = 0.14f) else Color.Transparent,
                    label = "bangumiFilterChipBackground"
                )
                // Horizontal padding goes from 4 to 11 dp on each side, so a selected chip grows
                // 14 dp wider in all, animated along with the background tint.
                val padding by animateDpAsState(targetValue = if (selected) 11.dp else 4.dp, label = "bangumiFilterChipPadding")
                Surface(onClick = { (callback as (BangumiIndexFilterOption) -> Unit)(option) }, shape = appShape(ShapeRole.Chip), color = background) {
                    Text(text = option.toString(), modifier = Modifier.padding(horizontal = padding))
                }
            }
            1 -> {
                val candidate = items[index] as BatchDownloadCandidate
                // A click on the row writes the candidate into this shared state, which is
                // separate from the checkbox.
                val state = selection as MutableState<Any?>
                // Holds the ids that already exist; a candidate whose id is in it gets the badge
                // below.
                val existingIds = callback as Set<*>
                Row(modifier = Modifier.fillMaxWidth().clickable { state.value = candidate }.padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The checkbox writes candidate.selected directly and does not touch the
                    // shared state.
                    Checkbox(checked = candidate.selected, onCheckedChange = { candidate.selected = it })
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = candidate.label, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                        Text(text = candidate.title, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                    }
                    if (existingIds.contains(candidate.id)) {
                        // A 999 dp corner radius is more than half the badge height, so the
                        // corners clamp and the badge draws as a pill.
                        Box(modifier = Modifier.background(MaterialTheme.colorScheme.secondaryContainer, RoundedCornerShape(999.dp)).padding(horizontal = 8.dp, vertical = 4.dp), contentAlignment = Alignment.TopStart) {
                            Text(text = "已存在", color = MaterialTheme.colorScheme.onSecondaryContainer, style = MaterialTheme.typography.labelSmall)
                        }
                    }
                }
            }
            2 -> {
                val folder = items[index] as FavFolder
                val folderIds = selection as Set<*>
                // Tests membership with the key from selectionKey, not with the folder object
                // itself.
                FavFolderChip(folder, folderIds.contains(AnimatorScaleUtil.selectionKey(folder)), { (callback as (FavFolder) -> Unit)(folder) })
            }
            3 -> {
                // Unlike the other branches, this one needs items to be an ArrayList.
                val category = (items as ArrayList<*>)[index] as EnumWrapper
                // Compares by identity (===) against category.value, so the selection must be the
                // same instance, as an enum constant is.
                FilterChip(selected = category.value === selection as MessageCategory?, onClick = { (callback as (EnumWrapper) -> Unit)(category) }, label = { Text(category.label) })
            }
            4 -> {
                val resource = items[index] as PlayableItem
                val list = callback as List<*>
                // In this layout the click handler sits in selection and the full list in
                // callback, and both the list and the tapped item go to the handler.
                val onItemClick = selection as (List<*>, PlayableItem) -> Unit
                Row(modifier = Modifier.fillMaxWidth().clickable { onItemClick(list, resource) }.padding(horizontal = 20.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                    AsyncImage(model = resource.cover, contentDescription = null, modifier = Modifier.size(52.dp).clip(RoundedCornerShape(10.dp)), contentScale = ContentScale.Crop)
                    Spacer(Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = resource.title, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        Text(text = resource.subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                    }
                    // The accessibility label is the prefix followed by the item's title.
                    Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = "播放 " + resource.title)
                }
            }
            5 -> {
                val room = items[index] as LiveRoomItem
                // The handler gets the cover URL, the name and the avatar URL, in that order.
                val onRoomClick = selection as (String, String, String) -> Unit
                val colors = callback as InputColors
                // The column has a fixed 70 dp width, so long names are cut to one line with an
                // ellipsis.
                Column(modifier = Modifier.width(70.dp).clickable { onRoomClick(room.coverUrl, room.name, room.avatarUrl) }, horizontalAlignment = Alignment.CenterHorizontally) {
                    Box(contentAlignment = Alignment.Center) {
                        // A 50 dp circle filled with the border colour, padded by 2 dp, leaves a
                        // 46 dp image inside with a 2 dp ring showing.
                        Box(modifier = Modifier.size(50.dp).clip(CircleShape).background(colors.borderColor).padding(2.dp), contentAlignment = Alignment.TopStart) {
                            // Fall back to the cover when there is no avatar
                            val model = if (room.avatarUrl.isBlank()) {
                                // isBlank is also true for an avatar URL that holds only
                                // whitespace.
                                room.coverUrl
                            } else {
                                room.avatarUrl
                            }
                            AsyncImage(model = model, contentDescription = null, modifier = Modifier.fillMaxSize().clip(CircleShape).background(colors.placeholderColor), contentScale = ContentScale.Crop)
                        }
                    }
                    Spacer(Modifier.height(6.dp))
                    Text(text = room.name, color = colors.textColor, fontSize = 12.sp, lineHeight = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center)
                }
            }
            6 -> {
                val group = items[index] as PageSelectorGroup
                // Selected when the selection string equals group.key; the click passes the whole
                // group on.
                FilterChip(selected = selection as String? == group.key, onClick = { (callback as (PageSelectorGroup) -> Unit)(group) }, label = { Text(group.label) })
            }
            else -> {
                // Handles kind 7 and any other kind outside 0 to 6.
                val function = callback as Function1<SearchKeywordUiModel, Unit>
                val keyword = items[index] as SearchKeywordUiModel
                // Reads pinnedCount from the state on each composition and passes it with the
                // index, so the row can tell where it falls against the pinned count.
                SearchTrendingRow(index, keyword, (selection as State<SearchTrendingUiState>).value.pinnedCount, { function(keyword) })
            }
        }
    }
}
