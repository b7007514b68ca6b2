/*
 * Draws one row or cell of a lazy list or grid for one of eight list kinds: mention feed, season
 * chips, followed users, app icon choices, editable entries, audio tracks, reply feed and settings
 * categories. The constructors fill four untyped slots (items, data, handler, source), and their
 * meaning depends on kind. The render lambda casts those slots to what its branch expects and
 * emits that branch's UI. invoke converts the boxed index and change flags to ints and passes
 * them, with the composer, to a ComposableLambda built lazily around render.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.data.model.response.BangumiDetail
import com.android.purebilibili.data.model.response.FollowingUser
import com.android.purebilibili.data.model.response.MessageFeedAtItem
import com.android.purebilibili.data.model.response.MessageFeedReplyItem
import com.android.purebilibili.data.model.response.SeasonInfo
import com.android.purebilibili.feature.message.feed.AtMeViewModel
import com.android.purebilibili.feature.message.feed.ReplyMeViewModel
import com.android.purebilibili.feature.settings.SettingsViewModel
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.MusicNote

/**
 * Item content for several lazy lists and grids; [kind] selects which list the item belongs to.
 */
@Suppress("UNCHECKED_CAST")
class ItemRendererLambda : ItemContent {
    /**
     * Selects the render branch: values 0 through 6 each have a branch, and any other value falls
     * through to the settings category branch. It is also the key given to
     * composableLambdaInstance.
     */
    val kind: Int
    /**
     * The list is indexed by the index given to invoke, and each branch casts the element to its
     * own type, so a list of the wrong type fails with a cast error when rendered.
     */
    val items: List<*>
    /**
     * The meaning depends on kind: the user click callback for 0 and 6, the BangumiDetail for 1,
     * the edit-mode state for 2, a Context for 3, a label string for 4, a MutableState for 5 and a
     * UiPreset otherwise.
     */
    val data: Any?
    val handler: Any?
    val source: Any?

    constructor(items: List<*>, detail: BangumiDetail, onSeasonClick: Function1<*, *>, onDismiss: Function0<*>) {
        // This constructor always builds the season list, so callers supply no kind.
        kind = 1
        this.items = items
        data = detail
        handler = onSeasonClick
        source = onDismiss
    }

    /**
     * This constructor takes handler before data, while the next one takes data before source, so
     * callers must pass values in the order of the constructor they use.
     */
    constructor(items: List<*>, handler: Any?, data: Any?, source: Any?, kind: Int) {
        this.kind = kind
        this.items = items
        this.handler = handler
        this.data = data
        this.source = source
    }

    /**
     * Here handler is typed as Function1, which the branches later cast to a one-argument
     * callback.
     */
    constructor(items: List<*>, data: Any?, source: Any?, handler: Function1<*, *>, kind: Int) {
        this.kind = kind
        this.items = items
        this.data = data
        this.source = source
        this.handler = handler
    }

    /**
     * The first argument is the item scope, and only kind 2 uses it. The second is the position in
     * items.
     */
    private val render: @Composable (Any?, Int) -> Unit = { scope, index ->
        when (kind) {
            0 -> {
                val viewModel = source as AtMeViewModel
                val onUserClick = data as (Any?) -> Unit
                val onItemClick = handler as (Any?) -> Unit
                val item = items[index] as MessageFeedAtItem
                // Both click callbacks are remembered per item and callback, so recomposition
                // reuses them until the item or the callback changes. The trailing number tells
                // the two AtItemClick instances apart.
                val onClick = remember(item, onItemClick) { AtItemClick(item, onItemClick, 0) }
                val onSecondaryClick = remember(item, onUserClick) { AtItemClick(item, onUserClick, 1) }
                val onAction = remember(viewModel, item) { BoundAction(viewModel, item, 0) }
                AtMeItemRow(item, onClick, onSecondaryClick, onAction)
            }
            1 -> {
                val onDismiss = source as () -> Unit
                val onSeasonClick = handler as (Any?) -> Unit
                val info = items[index] as SeasonInfo
                // A chip is selected when its seasonId matches the detail's. For example, if the
                // detail has seasonId 42, only the chip for season 42 is highlighted.
                val selected = info.seasonId == (data as BangumiDetail).seasonId
                // selected is part of the key, so the click action is rebuilt whenever the
                // highlight changes.
                val onClick = remember(selected, onSeasonClick, info, onDismiss) {
                    ItemSelectAction(selected, onSeasonClick, info, onDismiss, 0)
                }
                Surface(
                    onClick = onClick,
                    shape = RoundedCornerShape(16.dp),
                    color = if (selected) MaterialTheme.colorScheme.primary else Color.Transparent,
                ) {
                    SeasonChipContent(info, selected)
                }
            }
            2 -> {
                val onUserClick = handler as (Any?) -> Unit
                // The state holds the set of selected user mids, and membership is checked with
                // user.mid.
                val selectedIds = source as MutableState<Set<*>>
                val editMode = data as MutableState<Boolean>
                val user = items[index] as FollowingUser
                // Reading both states' value during composition makes this row recompose when edit
                // mode or the selection changes.
                val isEditMode = editMode.value
                val isSelected = selectedIds.value.contains(user.mid)
                // animateItem needs a LazyItemScope, so this kind works only when the scope passed
                // in is one.
                val modifier = with(scope as LazyItemScope) { Modifier.animateItem() }
                // The states are passed as objects rather than values, so a click made after
                // recomposition still sees the current mode and selection.
                val onClick = remember(user, onUserClick) {
                    FollowingUserClick(user, onUserClick, editMode, selectedIds)
                }
                FollowingUserItem(user, isEditMode, isSelected, modifier, onClick)
            }
            3 -> {
                val viewModel = source as SettingsViewModel
                val context = data as Context
                val option = items[index] as AppIconOption
                val label = option.label
                // The option is selected when the ui state's appIcon equals its key.
                val selected = (handler as SettingsUiState).appIcon == option.key
                val onClick = remember(selected, context, viewModel, option) {
                    ItemSelectAction(selected, context, viewModel, option, 1)
                }
                Column(
                    modifier = Modifier
                        .clip(appShape(ShapeRole.Dialog))
                        .clickable(onClick = onClick)
                        .padding(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        modifier = Modifier.size(72.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The same shape is used for shadow, clip and border, so the highlight
                        // outline follows the clipped icon.
                        val shape = appShape(ShapeRole.Dialog)
                        val borderModifier = if (selected) {
                            Modifier.border(2.dp, MaterialTheme.colorScheme.primary, shape)
                        } else {
                            Modifier
                        }
                        AsyncImage(
                            model = option.iconRes,
                            contentDescription = label,
                            modifier = Modifier
                                .size(64.dp)
                                .shadow(8.dp, shape, spotColor = Color.Black.copy(alpha = 0.15f))
                                .clip(shape)
                                .then(borderModifier),
                        )
                        // The 64dp image sits centred in a 72dp box, leaving a 4dp margin. A 6dp
                        // offset therefore pushes the badge 2dp past the box's bottom-right edge.
                        // It springs in at stiffness 400 while fading.
                        AnimatedVisibility(
                            visible = selected,
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .offset(6.dp, 6.dp),
                            enter = scaleIn(spring(stiffness = 400f)) + fadeIn(),
                            exit = scaleOut() + fadeOut(),
                            content = AppIconBadges.selected,
                        )
                    }
                    Spacer(Modifier.height(10.dp))
                    Text(
                        text = label,
                        color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            4 -> {
                val onEntriesChange = handler as (Any?) -> Unit
                // entries is the list handed to the edit and remove callbacks, while the row
                // content comes from items at this index.
                val entries = source as List<*>
                val entry = items[index] as EditableEntry
                val label = data as String
                // Both callbacks are keyed on index, so each row acts on its own position; row 3,
                // for example, updates or removes position 3 of entries.
                val onEdit = remember(entries, index, onEntriesChange) {
                    EntryUpdate(index, entries, onEntriesChange)
                }
                val onRemove = remember(entries, index, onEntriesChange) {
                    IndexedListAction(index, 2, entries, onEntriesChange)
                }
                EntryEditorRow(entry, label, onEdit, onRemove)
            }
            5 -> {
                // The track at currentIndex is drawn bold and gets a note icon. With currentIndex
                // 2, only the third row is marked.
                val currentIndex = (source as AudioPlaylistState).currentIndex
                val onTrackClick = handler as (Any?) -> Unit
                val track = items[index] as AudioTrack
                // data is not a key, so the state captured on the first composition stays with
                // this row until the callback or the index changes.
                val onClick = remember(onTrackClick, index) {
                    TrackClick(onTrackClick, index, data as MutableState<*>, 0)
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onClick)
                        .padding(horizontal = 24.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AsyncImage(
                        model = track.cover,
                        contentDescription = null,
                        modifier = Modifier
                            .size(52.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(Modifier.width(12.dp))
                    // The weight gives the text column the width left after the cover, so long
                    // titles are ellipsized and the note icon stays at the end.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = track.title,
                            fontWeight = if (index == currentIndex) FontWeight.Bold else FontWeight.Normal,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        Text(
                            text = track.artist,
                            color = TrackSubtitleColor.copy(alpha = 0.65f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    if (index == currentIndex) {
                        Icon(CupertinoIcons.Outlined.MusicNote, contentDescription = null)
                    }
                }
            }
            6 -> {
                // This branch mirrors kind 0 for reply items, with ReplyItemClick for the clicks
                // and a different BoundAction number.
                val viewModel = source as ReplyMeViewModel
                val onUserClick = data as (Any?) -> Unit
                val onItemClick = handler as (Any?) -> Unit
                val item = items[index] as MessageFeedReplyItem
                val onClick = remember(item, onItemClick) { ReplyItemClick(item, onItemClick, 0) }
                val onSecondaryClick = remember(item, onUserClick) { ReplyItemClick(item, onUserClick, 1) }
                val onAction = remember(viewModel, item) { BoundAction(viewModel, item, 18) }
                ReplyMeItemRow(item, onClick, onSecondaryClick, onAction)
            }
            else -> {
                // Any kind without its own branch, including unexpected values, renders a settings
                // category entry.
                val onCategorySelect = handler as (Any?) -> Unit
                val category = items[index] as SettingsCategory
                val icon = resolveCategoryIcon(category.iconKey, data as UiPreset)
                // Selection is by identity with the current category, and a null source leaves
                // every entry unselected.
                val selected = (source as SettingsCategory?) === category
                // The action is keyed on the category's ordinal, not on the object.
                val onClick = remember(onCategorySelect, category.ordinal) {
                    BoundAction(onCategorySelect, category, 20)
                }
                NavigationDrawerItem(
                    label = { SettingsCategoryLabel(category) },
                    selected = selected,
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                    icon = { SettingsCategoryIcon(icon) },
                )
            }
        }
    }

    // Wraps the composable body so it can be driven through the plain (scope, index, composer, changed) call.
    private val content: ComposableLambda by lazy { composableLambdaInstance(kind, true, render) }

    /**
     * The index and change flags arrive boxed and are unboxed through Number. A composer that is
     * not a Composer fails the cast. Unit is returned so the call fits the untyped ItemContent
     * signature.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        content.invoke(scope, (index as Number).toInt(), composer as Composer, (changed as Number).toInt())
        return Unit
    }
}
