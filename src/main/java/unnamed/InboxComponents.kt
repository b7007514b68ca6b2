/*
 * Composables that draw the message inbox: the screen reads its state from InboxViewModel and
 * renders a single lazy list, followed by confirmation dialogs, and the remaining functions are
 * the pieces of that list. The list is built in a fixed order: shortcut cards, category chips,
 * dustbin actions while that category is chosen, one row per session, and finally a row that
 * triggers paging. Session rows and the dustbin row do not change data themselves; they set
 * screen-level pending state, and the matching dialog calls the view model on confirm and then
 * clears that state. Several functions repeat the same MD3-plus-MIUIX check to pick sizes, shapes
 * and colours, so those branches need to stay consistent.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import coil.compose.AsyncImage

import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.LocalAndroidNativeVariant
import com.android.purebilibili.core.theme.LocalUiPreset
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.data.model.response.SessionItem
import com.android.purebilibili.feature.message.InboxViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InboxScreen(
    onBack: () -> Unit,
    onUserClick: (Long) -> Unit,
    onSessionClick: (Long, String, String) -> Unit,
    onTabClick: (MessageTab) -> Unit = {},
    viewModel: InboxViewModel = viewModel()
) {
    // Collected with lifecycle awareness, so updates stop while the screen is below STARTED, and
    // every new state recomposes the whole screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Holds the talker_id of the first session once loading settles, with 0 meaning nothing to
    // scroll to. The keyed effect below reruns only when this value changes. For example, a load
    // that puts talker 42 first sets 42 and scrolls; a refresh that keeps 42 first leaves the key
    // unchanged and does not scroll; a refresh that puts 77 first scrolls again.
    var scrollToTopKey by remember { mutableLongStateOf(0L) }
    // A non-null value shows the delete dialog for that session; the row's menu only fills it in.
    var pendingRemoveSession by remember { mutableStateOf<SessionItem?>(null) }
    var pendingBlockSession by remember { mutableStateOf<SessionItem?>(null) }
    // Set only by the dustbin row's delete button, so the clear dialog can appear only while the
    // Dustbin category is chosen.
    var showClearDialog by remember { mutableStateOf(false) }

    // The effect restarts whenever the first talker or either loading flag changes, but it writes
    // the key only when both flags are false. An empty list writes 0, which suppresses scrolling.
    LaunchedEffect(uiState.sessions.firstOrNull()?.talker_id, uiState.isRefreshing, uiState.isLoading) {
        // Remember the newest session once loading settles so the list can scroll back to it
        if (!uiState.isLoading && !uiState.isRefreshing) {
            scrollToTopKey = uiState.sessions.firstOrNull()?.talker_id ?: 0L
        }
    }

    AdaptiveScaffold(
        topBar = {
            TopAppBar(
                title = { Text("消息") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                },
                actions = {
                    if (uiState.isRefreshing) {
                        // The spinner follows isRefreshing only; isLoading alone shows nothing in
                        // the bar.
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            strokeWidth = 2.dp
                        )
                    }
                }
            )
        }
    ) { padding ->
        val listState = rememberLazyListState()
        // Both header items scroll with the list, so index 0 is the shortcut row. Scrolling there
        // brings the whole header back into view, not just the first session.
        LaunchedEffect(scrollToTopKey) {
            if (scrollToTopKey != 0L) {
                listState.animateScrollToItem(0)
            }
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            state = listState
        ) {
            // The same tab list always goes to the shortcut row, whatever category is selected.
            item { MessageCenterTopShortcutRow(messageCenterTabs, onTabClick) }
            // A fresh ArrayList is built on each recomposition because the parameter type demands
            // one. The chip that equals uiState.category shows as selected, and a click is handed
            // straight to selectCategory.
            item { MessageSessionCategoryRow(ArrayList(MessageCategory.entries), uiState.category, viewModel::selectCategory) }
            // The dustbin's actions show only while the Dustbin category is chosen.
            if (uiState.category == MessageCategory.Dustbin) item {
                // Delete only opens the clear dialog, while mark-read calls markAllRead
                // immediately without confirmation; both buttons are disabled while isLoading is
                // true.
                DustbinActionRow(
                    isProcessing = uiState.isLoading,
                    onDeleteSelected = { showClearDialog = true },
                    onMarkSelectedRead = { viewModel.markAllRead() }
                )
            }
            // No key is given, so rows are identified by position. State a row remembers, such as
            // its open menu, belongs to the index rather than to the session.
            items(uiState.sessions) { session ->
                val userInfo = uiState.userInfoMap[session.talker_id]
                // The avatar passed on click uses the same fallback as the row's own image: the
                // user's face first, then the session's account avatar. Keep the two fallbacks in
                // step so the next screen shows the picture the row showed.
                SessionListItem(
                    session = session,
                    userInfo = userInfo,
                    onClick = {
                        onSessionClick(
                            session.talker_id,
                            resolveSessionName(userInfo, session),
                            normalizeImageUrl(userInfo?.face).ifEmpty { normalizeImageUrl(session.account_info?.avatarUrl) }
                        )
                    },
                    onAvatarClick = { onUserClick(session.talker_id) },
                    onTogglePin = { viewModel.togglePin(session) },
                    onRemoveClick = { pendingRemoveSession = session },
                    onBlockClick = { pendingBlockSession = session }
                )
            }
            // The list ends in a load-more row while the site has older sessions: once it shows, the next
            // page loads from the last session's time.
            if (uiState.hasMore) {
                // The effect fires when this row enters composition and again whenever the cursor
                // changes while the row is still composed. If a page arrives and the row stays on
                // screen, another load starts; if the cursor stays the same, nothing repeats until
                // the row leaves composition and comes back.
                item {
                    LaunchedEffect(uiState.cursor) { viewModel.loadMore() }
                    Text("加载更多", Modifier.fillMaxWidth().padding(16.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
    }

    // Copying the delegated state into a local allows a smart cast to non-null, and the confirm
    // lambda keeps this exact session even if the state changes before the click.
    val removeTarget = pendingRemoveSession
    if (removeTarget != null) {
        // On confirm the view model call runs first and the pending state is cleared after it;
        // dismiss and cancel only clear the state.
        AlertDialog(
            onDismissRequest = { pendingRemoveSession = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.removeSession(removeTarget)
                        pendingRemoveSession = null
                    }
                ) {
                    Text("删除")
                }
            },
            dismissButton = {
                TextButton(onClick = { pendingRemoveSession = null }) {
                    Text("取消")
                }
            },
            title = { Text("删除会话") },
            text = { Text("确定要删除该会话吗？") }
        )
    }

    // Same pattern as the delete dialog, but confirm calls blockUser with the captured session.
    val blockTarget = pendingBlockSession
    if (blockTarget != null) {
        AlertDialog(
            onDismissRequest = { pendingBlockSession = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.blockUser(blockTarget)
                        pendingBlockSession = null
                    }
                ) {
                    Text("屏蔽")
                }
            },
            dismissButton = {
                TextButton(onClick = { pendingBlockSession = null }) {
                    Text("取消")
                }
            },
            title = { Text("屏蔽用户") },
            text = { Text("屏蔽后将不再接收该用户的私信。") }
        )
    }

    // Confirm calls clearDustbin with no session argument, then hides the dialog; cancel and
    // dismiss only hide it.
    if (showClearDialog) {
        AlertDialog(
            onDismissRequest = { showClearDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.clearDustbin()
                        showClearDialog = false
                    }
                ) {
                    Text("清空")
                }
            },
            dismissButton = {
                TextButton(onClick = { showClearDialog = false }) {
                    Text("取消")
                }
            },
            title = { Text("清空会话") },
            text = { Text("确定要清空这些会话吗？") }
        )
    }
}

/**
 * With a 16dp minimum on both sides and an 8dp corner radius, one character gives a round badge,
 * and longer text stretches it into a pill with fully rounded ends.
 */
@Composable
internal fun MessageUnreadBadge(
    text: String,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = 16.dp, minHeight = 16.dp)
            .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(8.dp))
            .padding(horizontal = 4.dp, vertical = 1.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 9.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 12.sp
        )
    }
}

/**
 * Cards share the width equally when there is room, and otherwise keep a fixed width inside a
 * horizontal scroll, so every tab stays reachable on narrow screens.
 */
@Composable
internal fun MessageCenterTopShortcutRow(
    tabs: List<MessageTab>,
    onTabClick: (MessageTab) -> Unit
) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        val preset = LocalUiPreset.current
        val nativeVariant = LocalAndroidNativeVariant.current
        // True only for the MD3 preset combined with the MIUIX native variant; the card and the
        // session row compute the same flag.
        val miuixLayout = preset == UiPreset.MD3 && nativeVariant == AndroidNativeVariant.MIUIX
        val verticalGap = if (miuixLayout) 8.dp else 12.dp
        // maxWidth is measured inside the 16dp side padding. A 392dp wide list gives 360dp and the
        // equal-weight layout; a 380dp list gives 348dp and the scrolling layout.
        if (maxWidth >= 360.dp) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(if (miuixLayout) 8.dp else 10.dp)
            ) {
                tabs.forEach { tab ->
                    MessageCenterShortcutCard(
                        tab = tab,
                        modifier = Modifier.weight(1f),
                        onClick = { onTabClick(tab) }
                    )
                }
            }
        } else {
            // verticalGap is used here as the horizontal spacing between cards: 8dp under MIUIX
            // and 12dp otherwise. Each card is 144dp wide.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(verticalGap)
            ) {
                tabs.forEach { tab ->
                    MessageCenterShortcutCard(
                        tab = tab,
                        modifier = Modifier.width(144.dp),
                        onClick = { onTabClick(tab) }
                    )
                }
            }
        }
    }
}

/**
 * Under MIUIX the card is 88dp tall, uses an 18dp radius, a container colour and a faint 0.8dp
 * border. Otherwise it is 96dp tall, uses a 20dp radius, a 60% surfaceVariant fill and no border.
 * The whole surface is the click target.
 */
@Composable
internal fun MessageCenterShortcutCard(
    tab: MessageTab,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val preset = LocalUiPreset.current
    val nativeVariant = LocalAndroidNativeVariant.current
    val miuixLayout = preset == UiPreset.MD3 && nativeVariant == AndroidNativeVariant.MIUIX
    val shortcutShape = RoundedCornerShape(if (miuixLayout) 18.dp else 20.dp)
    val shortcutContainerColor = if (miuixLayout) {
        getSurfaceContainerColor()
    } else {
        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f)
    }
    val shortcutBorder = if (miuixLayout) {
        androidx.compose.foundation.BorderStroke(
            width = 0.8.dp,
            color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.22f)
        )
    } else {
        null
    }
    Surface(
        modifier = modifier
            .height(if (miuixLayout) 88.dp else 96.dp)
            .clickable(onClick = onClick),
        shape = shortcutShape,
        color = shortcutContainerColor,
        border = shortcutBorder
    ) {
        // With only the title inside, SpaceBetween places it at the top of the card.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(if (miuixLayout) 12.dp else 14.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = tab.title,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * The chips hold no selection state of their own: the highlighted chip is whichever item equals
 * the category passed in, so a click changes the highlight only once the caller passes back a new
 * category.
 */
@Composable
internal fun MessageSessionCategoryRow(
    categories: ArrayList<MessageCategory>,
    category: MessageCategory,
    onCategoryClick: (MessageCategory) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(
            text = "私信会话",
            modifier = Modifier.padding(bottom = 8.dp),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        LazyRow(
            contentPadding = PaddingValues(end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(categories) { item ->
                FilterChip(
                    selected = item == category,
                    onClick = { onCategoryClick(item) },
                    label = { Text(item.label) }
                )
            }
        }
    }
}

/**
 * A label with a 10% tint of the primary colour behind primary-coloured text; the session row uses
 * it to mark pinned sessions.
 */
@Composable
internal fun MessageSmallFlag(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .background(
                MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                RoundedCornerShape(2.dp)
            )
            .padding(horizontal = 4.dp, vertical = 1.dp),
        fontSize = 10.sp,
        color = MaterialTheme.colorScheme.primary
    )
}

/**
 * Two equal-width buttons; isProcessing disables both at once, so neither callback can fire while
 * it is true.
 */
@Composable
internal fun DustbinActionRow(
    isProcessing: Boolean,
    onDeleteSelected: () -> Unit,
    onMarkSelectedRead: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        OutlinedButton(
            onClick = onDeleteSelected,
            modifier = Modifier.weight(1f),
            enabled = !isProcessing
        ) {
            Icon(
                imageVector = Icons.Default.Delete,
                contentDescription = null,
                modifier = Modifier.size(14.dp)
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text("删除选中")
        }
        OutlinedButton(
            onClick = onMarkSelectedRead,
            modifier = Modifier.weight(1f),
            enabled = !isProcessing
        ) {
            Icon(
                imageVector = Icons.Default.DoneAll,
                contentDescription = null,
                modifier = Modifier.size(14.dp)
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text("标记已读")
        }
    }
}

/**
 * A session counts as pinned whenever top_ts is above zero. That one test picks the background
 * colour, the pin flag and the label of the first menu item.
 */
@Composable
internal fun SessionListItem(
    session: SessionItem,
    userInfo: SessionUserInfo?,
    onClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onTogglePin: () -> Unit,
    onRemoveClick: () -> Unit,
    onBlockClick: () -> Unit
) {
    // Local to each row; every menu item sets it back to false before running its callback.
    var showMenu by remember { mutableStateOf(false) }
    val preset = LocalUiPreset.current
    val nativeVariant = LocalAndroidNativeVariant.current
    val miuixLayout = preset == UiPreset.MD3 && nativeVariant == AndroidNativeVariant.MIUIX
    val displayName = resolveSessionName(userInfo, session)
    var avatarUrl = normalizeImageUrl(userInfo?.face)
    if (avatarUrl.isEmpty()) {
        // Fall back to the avatar carried by the session itself
        avatarUrl = normalizeImageUrl(session.account_info?.avatarUrl)
    }
    // Order matters: the pinned MIUIX case has to be tested before plain MIUIX. For example,
    // top_ts of 0 on a non-MIUIX layout gives a transparent background, while top_ts above 0 gives
    // surfaceVariant at 30%.
    val containerColor = when {
        miuixLayout && session.top_ts > 0L -> getSurfaceContainerHighColor().copy(alpha = 0.55f)
        miuixLayout -> getSurfaceContainerColor()
        session.top_ts > 0L -> MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
        else -> Color.Transparent
    }
    // clickable sits before padding, so under MIUIX the 12dp and 3dp outer margins are part of the
    // touch area around the rounded card.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                horizontal = if (miuixLayout) 12.dp else 0.dp,
                vertical = if (miuixLayout) 3.dp else 0.dp
            ),
        shape = RoundedCornerShape(if (miuixLayout) 16.dp else 0.dp),
        color = containerColor
    ) {
        Row(
            modifier = Modifier.padding(horizontal = if (miuixLayout) 12.dp else 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar has its own clickable, which takes the tap, so tapping the image opens
            // the user rather than the session.
            AsyncImage(
                model = avatarUrl,
                contentDescription = displayName,
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onAvatarClick)
            )
            Spacer(modifier = Modifier.width(12.dp))
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight with fill set to false lets the name take only the width it needs. The
                // pin flag sits right after it, and a long name is cut with an ellipsis before it
                // can push the flag out.
                Text(
                    text = displayName,
                    modifier = Modifier.weight(1f, fill = false),
                    style = MaterialTheme.typography.titleMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                if (session.top_ts > 0L) {
                    MessageSmallFlag("置顶")
                }
            }
            // The Box anchors the dropdown to the icon button, so the menu opens next to it.
            Box {
                IconButton(onClick = { showMenu = true }) {
                    Icon(
                        imageVector = Icons.Default.MoreVert,
                        contentDescription = null
                    )
                }
                DropdownMenu(
                    expanded = showMenu,
                    onDismissRequest = { showMenu = false }
                ) {
                    // Its label switches between unpin and pin based on top_ts; the actual toggle
                    // is done by the caller's callback.
                    DropdownMenuItem(
                        text = { Text(if (session.top_ts > 0L) "取消置顶" else "置顶") },
                        onClick = {
                            showMenu = false
                            onTogglePin()
                        }
                    )
                    DropdownMenuItem(
                        text = { Text("删除会话") },
                        onClick = {
                            showMenu = false
                            onRemoveClick()
                        }
                    )
                    DropdownMenuItem(
                        text = { Text("屏蔽") },
                        onClick = {
                            showMenu = false
                            onBlockClick()
                        }
                    )
                }
            }
        }
    }
}
