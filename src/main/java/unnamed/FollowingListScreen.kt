/*
 * Shows the list of users followed by the account `mid`, loaded through `FollowingListViewModel`,
 * and lets the viewer filter it, page through it, pull to refresh it and edit it in bulk. The view
 * model's flows decide which branch is drawn: full-screen loading, unauthorized, error card, empty
 * message or the loaded list. Several remembered variables are shared by the effects, the list,
 * the bottom sheets and the confirm dialog: `selectedMids`, `selectedGroupId`, `validUsers` and
 * `previousGroupIds`. Group tagging runs in a fixed order: the tag button sets a flag and reloads,
 * an effect on the fresh state rebuilds the selection and opens the action sheet, and the group
 * selector sheet then calls the view model's batch group methods. `FollowingUserItem` draws one
 * row, and `AnimatedBlurFadeText` blurs and fades text whenever it changes.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.android.purebilibili.R
import com.android.purebilibili.data.model.response.FollowingUser
import com.android.purebilibili.data.model.response.normalizeSearchImageUrl
import com.android.purebilibili.feature.following.FollowingListViewModel

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Checkmark
import io.github.alexzhirkevich.cupertino.icons.outlined.CheckmarkCircle
import io.github.alexzhirkevich.cupertino.icons.outlined.PersonBadgeMinus
import io.github.alexzhirkevich.cupertino.icons.outlined.TagFill
import io.github.alexzhirkevich.cupertino.icons.outlined.Trash
import io.github.alexzhirkevich.cupertino.icons.outlined.XmarkCircleFill

import java.time.Instant
import java.time.ZoneId

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * 关注列表页面
 * 
 * 显示用户关注的所有 UP 主列表
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FollowingListScreen(
    mid: Long,
    onBack: () -> Unit,
    onUserClick: (Long) -> Unit,
    viewModel: FollowingListViewModel = viewModel()
) {
    // Each view model flow is collected with lifecycle awareness, so every new emission recomposes
    // the screen and restarts any `LaunchedEffect` keyed on that value.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val isBatchUnfollowing by viewModel.isBatchUnfollowing.collectAsStateWithLifecycle()
    val followGroupTags by viewModel.followGroupTags.collectAsStateWithLifecycle()
    val userFollowGroupIds by viewModel.userFollowGroupIds.collectAsStateWithLifecycle()
    val isFollowGroupMetaLoading by viewModel.isFollowGroupMetaLoading.collectAsStateWithLifecycle()
    // The snackbar host state is remembered once and used by the result effect below to show
    // success, error and unauthorized messages.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val pullToRefreshState = rememberPullToRefreshState()
    // Set only by the two pull-to-refresh callbacks and cleared by the effect below once a
    // non-loading state arrives; it drives the indicator of both refresh boxes.
    var isPullRefreshing by remember { mutableStateOf(false) }

    // 使用传入的 mid 加载
    LaunchedEffect(mid) {
        // Keyed on `mid`, so the first load runs when the screen enters composition and runs again
        // whenever a different account id is passed in.
        viewModel.loadFollowing(mid)
    }

    // 列表状态更新后结束下拉刷新
    LaunchedEffect(uiState) {
        // The refresh indicator is cleared by the first state after the reload's Loading, whatever
        // the reload ends in: a loaded list with or without more pages, an empty list or an error.
        if (uiState !is FollowingLoadingState && isPullRefreshing) {
            isPullRefreshing = false
        }
    }
    
    // 🔍 搜索状态
    var searchQuery by remember { mutableStateOf("") }
    // `null` means no group filter. The same variable also holds the target group picked in the
    // group selector sheet, so choosing a group there also changes the list filter.
    var selectedGroupId by remember { mutableStateOf<Long?>(null) }
    var isBatchMode by remember { mutableStateOf(false) }
    // Mids of the rows ticked in batch mode. Every path that closes a sheet or the confirm dialog
    // with an action resets it to an empty set.
    var selectedMids by remember { mutableStateOf(setOf<Long>()) }
    var showGroupActionSheet by remember { mutableStateOf(false) }
    var showGroupSelectorSheet by remember { mutableStateOf(false) }
    var showBatchUnfollowConfirm by remember { mutableStateOf(false) }
    // Set by the tag button before a reload. It is consumed and cleared by the `uiState` effect
    // inside the scaffold content, which then opens the action sheet.
    var shouldExitBatchMode by remember { mutableStateOf(false) }
    // The rows the `LazyColumn` draws. The filter effect writes it from the loaded list, and the
    // tag flow overwrites it with the selected users still present after the reload.
    var validUsers by remember { mutableStateOf(listOf<FollowingUser>()) }
    // Group ids shared by every selected user when the tag flow ran, or empty if they differ. It
    // is passed unchanged to `batchSetGroup`.
    var previousGroupIds by remember { mutableStateOf(setOf<Long>()) }
    // Guards the success branch, so one `FollowingActionSuccessState` gives one snackbar and one
    // reload. It is cleared again by the first later state that is not a success, error or
    // unauthorized state.
    var hasHandledSuccessSideEffect by remember { mutableStateOf(false) }

    // The scaffold supplies the top bar and snackbar host. Its content lambda gets `padding`,
    // which the outer refresh box applies so content stays clear of the bar.
    AdaptiveScaffold(
        topBar = {
            AdaptiveTopAppBar(
                title = {
                    AnimatedBlurFadeText(
                        text = stringResource(R.string.fav_iv_f6e788),
                        modifier = Modifier
                    ) { text ->
                        Text(
                            text = text,
                            fontWeight = FontWeight.Bold,
                            style = adaptiveCompactPageTitleTextStyle()
                        )
                    }
                },
                nativeBackdropStyle = NativeBackdropStyle.BOTTOM_TABS,
                navigationIcon = {
                    TransparentBackButton(onClick = onBack)
                },
                actions = {
                    // 列表有数据时才允许进入管理模式
                    val activeCount = (uiState as? UsersLoadedState)?.users?.size ?: 0
                    val isManageEnabled = activeCount > 0
                    NativeIconButton(
                        onClick = {
                            isBatchMode = !isBatchMode
                            selectedMids = setOf()
                        },
                        modifier = Modifier.alpha(if (isManageEnabled) 1f else 0.4f),
                        enabled = isManageEnabled
                    ) {
                        // The icon switches between close and check to show whether batch mode is
                        // on. The click above toggles the mode and always clears `selectedMids`,
                        // so no selection carries over between sessions. The enable check counts
                        // the users in the raw `uiState`, not the filtered `validUsers`.
                        Icon(
                            imageVector = if (isBatchMode) CupertinoIcons.Default.XmarkCircleFill else CupertinoIcons.Default.CheckmarkCircle,
                            contentDescription = stringResource(R.string.following_batch_manage_cd),
                            tint = if (isBatchMode) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        val locateGroupSelectorFailedMessage = stringResource(R.string.following_locate_group_selector_failed)
        // Runs the tag flow after the reload started by the tag button. Only a loaded state with
        // the flag set proceeds. The selected mids are looked up in the fresh list, so mids no
        // longer present are dropped, and the result is stored in validUsers and becomes the
        // selection the sheets act on.
        LaunchedEffect(uiState) {
            if (uiState is UsersLoadedState && shouldExitBatchMode) {
                // Example: `selectedMids` = {1, 2, 3} and the reloaded list holds users 1 and 3
                // only, so `validUsers` becomes [user 1, user 3] in the iteration order of
                // `selectedMids`.
                validUsers = selectedMids.mapNotNull { mid ->
                    (uiState as UsersLoadedState).users.find { it.mid == mid }
                }
                // Reads the flow's current `.value` instead of the collected `userFollowGroupIds`,
                // so the group map used is the latest one when the effect body runs.
                val latestIds = viewModel.userFollowGroupIds.value
                // Each user's group set is looked up by mid, and users missing from the map count
                // as having no groups. Example: {5, 0} and {5} give {5}, because 0 is ignored; {5}
                // and {7} give an empty set.
                val overlap = intersectGroupIds(
                    validUsers.mapTo(ArrayList()) { user ->
                        latestIds[user.mid].orEmpty()
                    }
                )
                previousGroupIds = overlap
                // A group is preselected only when the overlap has exactly one id. {5} selects 5,
                // while {5, 7} or an empty overlap select nothing.
                selectedGroupId = overlap.firstOrNull().takeIf { overlap.size == 1 }
                // The sheet opens only after batch mode and the flag are reset, so this effect
                // does not fire again on the next state.
                isBatchMode = false
                // The selection is narrowed to the mids that survived the reload, so the sheets'
                // counts and batch calls match `validUsers`.
                selectedMids = validUsers.mapTo(mutableSetOf()) { it.mid }
                shouldExitBatchMode = false
                showGroupActionSheet = true
            }
        }
        // Remembered on the raw state and the message string, so the empty-state object is rebuilt
        // only when one of them changes.
        val normalizedUiState = remember(uiState, locateGroupSelectorFailedMessage) {
            // only an empty loaded list is normalized here (into the empty state): a list with users
            // keeps its page-loading flag for the footer, and the other states are the page's own branches
            if (uiState is UsersLoadedState && (uiState as UsersLoadedState).users.isEmpty()) normalizeUiState(uiState, locateGroupSelectorFailedMessage) else uiState
        }

        // 操作结果提示条
        val actionSuccessMessage = stringResource(R.string.message_success)
        LaunchedEffect(uiState) {
            // Only the first success state after a non-success state enters here. `showSnackbar`
            // suspends until the bar is dismissed, so the reload below starts only after that.
            if (uiState is FollowingActionSuccessState && !hasHandledSuccessSideEffect) {
                hasHandledSuccessSideEffect = true
                (uiState as? FollowingActionSuccessState)?.let { successState ->
                    snackbarHostState.showSnackbar(successState.message.ifEmpty { actionSuccessMessage })
                }
                // The reload replaces the success state with loading, and that loading state
                // reaches the last branch and re-arms the guard for the next action.
                viewModel.loadFollowing(mid)
            } else if (uiState is FollowingErrorState) {
                // A null error message shows an empty snackbar text. The error branch does not
                // touch the success guard.
                snackbarHostState.showSnackbar((uiState as? FollowingErrorState)?.message ?: "")
            } else if (uiState is UnauthorizedState) {
                snackbarHostState.showSnackbar((uiState as UnauthorizedState).message)
            } else if (uiState !is FollowingActionSuccessState) {
                // Any other state (loading, loaded, empty) resets the guard so the next success is
                // handled again.
                hasHandledSuccessSideEffect = false
            }
        }

        // The outer refresh box wraps every branch, so pull-to-refresh also works from the
        // loading, error and empty views. The refresh sets the flag before it starts the reload,
        // so the indicator shows until the clearing effect sees a non-loading state.
        PullToRefreshBox(
            isRefreshing = isPullRefreshing,
            onRefresh = {
                isPullRefreshing = true
                viewModel.loadFollowing(mid)
            },
            state = pullToRefreshState,
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
        ) {
            // 数据变化时按分组和关键词过滤
            LaunchedEffect(normalizedUiState, searchQuery, selectedGroupId, userFollowGroupIds) {
                // Runs again whenever the list, the query, the group filter or the group map
                // changes. When the state is not a non-empty loaded list, `validUsers` keeps its
                // last value.
                if (normalizedUiState is UsersLoadedState && normalizedUiState.users.isNotEmpty()) {
                    val allUsers = normalizedUiState.users
                    validUsers = allUsers.filter { user ->
                        val groupIds = userFollowGroupIds[user.mid].orEmpty()
                        // Example: with `selectedGroupId` = 5, a user in groups {5, 7} matches and
                        // a user with no entry in the map does not. The default group id matches
                        // only users whose map entry contains it.
                        val groupMatch = selectedGroupId == null || groupIds.contains(selectedGroupId!!)
                        // Case-insensitive substring match on the name or the signature. An empty
                        // query matches everyone, so the query "ab" matches a user named "xAbx".
                        val nameMatch = searchQuery.isEmpty() || 
                            user.uname.contains(searchQuery, ignoreCase = true) || 
                            user.sign.contains(searchQuery, ignoreCase = true)
                        groupMatch && nameMatch
                    }
                }
            }

            // 🔥 全量 loading 仅在首次加载（无旧数据）时显示，下拉刷新时保留列表
            val offlineTip = stringResource(R.string.following_offline_tip)
            // The branches are tested in a fixed order: loading, unauthorized, error, empty,
            // loaded, and finally a catch-all that also shows the loading animation.
            val hasExistingData = normalizedUiState is UsersLoadedState && normalizedUiState.users.isNotEmpty()
            if (normalizedUiState is FollowingLoadingState && !hasExistingData) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    LoadingAnimation()
                }
            } else if (normalizedUiState is UnauthorizedState) {
                UnauthorizedContent()
            } else if (normalizedUiState is FollowingErrorState) {
                val errorMsg = (normalizedUiState as? FollowingErrorState)?.message ?: ""
                // The title is the raw message and the description adds the offline tip after it.
                // Retry calls the same load as the first load.
                ErrorStateCard(
                    title = errorMsg,
                    description = "$errorMsg$offlineTip",
                    onRetry = { viewModel.loadFollowing(mid) },
                    modifier = Modifier.fillMaxSize()
                )
            } else if (normalizedUiState is FollowingEmptyState) {
                // When a loaded list comes back with no users, it reaches this branch through
                // `normalizeUiState`, carrying the group-selector-failed string as its message.
                EmptyState(normalizedUiState.message)
            } else if (normalizedUiState is UsersLoadedState) {
                val state = normalizedUiState
                val groupOptionsWithDefault = remember(followGroupTags, validUsers, state.isLoadingMore) {
                    val baseOptions = followGroupTags
                    // A default-group chip is prepended once group metadata has loaded and some
                    // visible user's tags match none of the known tagids. Its count is the number
                    // of visible users with no tag (the default group).
                    if (!isFollowGroupMetaLoading && validUsers.any { baseOptions.none { tag -> tag.tagid in it.tag.orEmpty() } }) {
                        // Example: the tags are [tag 5]. User u1 has tag [5], user u2 has no tag,
                        // and user u3 has tag [9]. u2 and u3 trigger the default chip, but its
                        // count is 1, because only u2 has an empty tag list.
                        listOf(
                            FollowGroupTag(
                                tagid = DEFAULT_FOLLOW_GROUP_ID,
                                name = DEFAULT_FOLLOW_GROUP_NAME,
                                count = validUsers.count { it.tag.isNullOrEmpty() }
                            )
                        ) + baseOptions
                    } else {
                        // Without the default chip, the chips are the view model's tags as given,
                        // with the counts they carry.
                        baseOptions
                    }
                }
                
                Box(modifier = Modifier.fillMaxSize()) {
                    // The scroll state is taken from the view model rather than remembered here,
                    // so the list keeps whatever position that object holds.
                    val listState = viewModel.listState
                    // 当 selectedGroupId 变化时自动滚到顶部
                    LaunchedEffect(selectedGroupId) {
                        // A keyed `LaunchedEffect` also runs when it first enters composition, so
                        // the list scrolls to the top on each entry into the loaded branch as well
                        // as on each group change.
                        listState.animateScrollToItem(0)
                    }
                    
                    val materialSearchBarListState = remember { MaterialSearchBarListState() }
                    var materialSearchBarExpanded by remember { mutableStateOf(false) }
                    val searchQueryValue = searchQuery

                    val materialSearchBarPlaceholder = stringResource(R.string.following_search_placeholder)
                    val loadMoreErrorMessage = stringResource(R.string.following_load_more_error)
                    // Typing updates `searchQuery`, which is a key of the filter effect, so
                    // `validUsers` is recomputed on each keystroke.
                    MaterialSearchBar(
                        query = searchQueryValue,
                        onQueryChange = { searchQuery = it },
                        expanded = materialSearchBarExpanded,
                        onExpandedChange = { materialSearchBarExpanded = it },
                        expandedSourceId = "following_search_bar",
                        hint = {
                            AnimatedBlurFadeText(
                                text = searchQueryValue,
                                modifier = Modifier,
                                content = { Text(materialSearchBarPlaceholder) }
                            )
                        },
                        filters = {
                            BiliMaterialSearchFilterGroup(
                                null,
                                {
                                    // The leading chip clears the group filter and is shown as
                                    // selected whenever no group is chosen.
                                    FilterChip(
                                        selected = selectedGroupId == null,
                                        onClick = { selectedGroupId = null },
                                        label = { Text("全部") }
                                    )
                                }
                            ) {
                                // Chips are keyed by `tagid`, so the default chip's id must differ
                                // from every real tag id. Each label shows the name followed by
                                // the count in parentheses.
                                items(groupOptionsWithDefault, key = { it.tagid }) {
                                    FilterChip(
                                        selected = selectedGroupId == it.tagid,
                                        onClick = { selectedGroupId = it.tagid },
                                        label = {
                                            Text(
                                                text = "${it.name} (${it.count})",
                                                maxLines = 1,
                                                overflow = TextOverflow.Ellipsis
                                            )
                                        }
                                    )
                                }
                            }
                        },
                        listState = materialSearchBarListState,
                        modifier = Modifier,
                        listContent = MaterialSearchBarContentBudget(materialSearchBarListState, searchQueryValue, 16)
                    )

                    // The inner box uses the same state object and the same flag as the outer one,
                    // so both show the same refresh progress.
                    PullToRefreshBox(
                        isRefreshing = isPullRefreshing,
                        onRefresh = {
                            isPullRefreshing = true
                            viewModel.loadFollowing(mid)
                        },
                        state = pullToRefreshState,
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // The top padding is 72dp + 16dp = 88dp before the first row. The 80dp
                        // bottom padding lets the last rows scroll above the batch action bar,
                        // which is aligned to the bottom of the enclosing Box.
                        LazyColumn(
                            state = listState,
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 72.dp + 16.dp, bottom = 80.dp)
                        ) {
                            // Rows are keyed by `mid`, and a lazy list rejects duplicate keys, so
                            // `validUsers` must not hold two entries with the same mid.
                            items(
                                items = validUsers,
                                key = { it.mid },
                                contentType = { "following_user" }
                            ) { user ->
                                // 只显示真正取消关注的状态
                                val isActuallyUnfollowed = !state.isLoadingMore && user in (state.unfollowedUsers.orEmpty())
                                // A row counts as selected only in batch mode, so mids left in
                                // `selectedMids` after leaving batch mode draw no ticks.
                                val isSelected = isBatchMode && user.mid in selectedMids
                                
                                FollowingUserItem(
                                    user = user,
                                    showCheckbox = isBatchMode,
                                    checked = isSelected,
                                    modifier = Modifier
                                        .padding(vertical = 4.dp)
                                        .let { baseModifier ->
                                            if (isActuallyUnfollowed) baseModifier.alpha(0.5f).background(
                                                Color.Gray.copy(alpha = 0.1f),
                                                RoundedCornerShape(8.dp)
                                            ) else baseModifier
                                        },
                                    onClick = {
                                        if (isBatchMode) {
                                            // In batch mode a tap toggles the mid in an immutable
                                            // set. Assigning a new set is what triggers
                                            // recomposition.
                                            selectedMids = if (isSelected) selectedMids - user.mid else selectedMids + user.mid
                                        } else {
                                            onUserClick(user.mid)
                                        }
                                    }
                                )
                            }
                            
                            // The footer exists only while more pages remain. It shows a spinner
                            // while loading, a retry button after a failed page, and otherwise an
                            // invisible trigger that asks for the next page.
                            if (state.hasMore) {
                                item {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(16.dp),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        if (state.isLoadingMore) {
                                            LoadingIndicator()
                                        } else if (state.loadMoreError) {
                                            // Retry goes through `retryLoadMore` instead of the
                                            // scroll trigger, because the trigger is only composed
                                            // when neither loading nor error is set.
                                            TextButton(onClick = { viewModel.retryLoadMore() }) {
                                                Text(loadMoreErrorMessage)
                                            }
                                        } else {
                                            // The effect lives only while the footer is in its
                                            // idle branch. It is cancelled when loading starts and
                                            // restarts once loading ends, and
                                            // `distinctUntilChanged` keeps one scroll position
                                            // from firing twice.
                                            LaunchedEffect(listState) {
                                                // Example: 22 users plus the footer make
                                                // `totalItemsCount` 23, so a page is requested once
                                                // the last visible index reaches 20 or more.
                                                snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                                                    .distinctUntilChanged()
                                                    .filter { it != null && it >= listState.layoutInfo.totalItemsCount - 3 }
                                                    .collect { viewModel.loadMoreFollowing() }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Overlay batch actions at the bottom
                    if (isBatchMode && selectedMids.isNotEmpty()) {
                        // The bar appears only in batch mode with at least one row ticked. It is
                        // drawn over the list at the bottom of the Box, and its label shows the
                        // selection size.
                        Row(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.95f))
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text("已选 ${selectedMids.size} 人", color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold)
                            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                                // The tag button does not open a sheet itself. It sets the flag
                                // and reloads, and the `uiState` effect opens the action sheet
                                // once the fresh list arrives, pruning the selection and
                                // preselecting a shared group.
                                FilledTonalButton(
                                    enabled = !isBatchUnfollowing,
                                    onClick = {
                                        shouldExitBatchMode = true
                                        viewModel.loadFollowing(mid)
                                    },
                                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
                                    modifier = Modifier.height(36.dp)
                                ) {
                                    Icon(CupertinoIcons.Default.TagFill, null, modifier = Modifier.size(16.dp))
                                    Spacer(modifier = Modifier.width(4.dp))
                                    Text("打标签")
                                }
                                
                                // Unfollow opens the confirm dialog directly while batch mode
                                // stays on. Both buttons are disabled while a batch unfollow is
                                // running.
                                FilledTonalButton(
                                    enabled = !isBatchUnfollowing,
                                    onClick = { showBatchUnfollowConfirm = true },
                                    colors = ButtonDefaults.filledTonalButtonColors(containerColor = MaterialTheme.colorScheme.errorContainer),
                                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
                                    modifier = Modifier.height(36.dp)
                                ) {
                                    // While the batch unfollow runs, a small spinner replaces the
                                    // trash icon, and the label keeps its place after the spacer.
                                    if (isBatchUnfollowing) {
                                        LoadingIndicator(
                                            modifier = Modifier.size(16.dp),
                                            contentColor = MaterialTheme.colorScheme.onPrimary
                                        )
                                    } else {
                                        Icon(CupertinoIcons.Default.Trash, null, modifier = Modifier.size(16.dp))
                                    }
                                    Spacer(modifier = Modifier.width(4.dp))
                                    Text("批量取关")
                                }
                            }
                        }
                    }

                }
            } else {
                // Initial loading state catchall
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // Any state not matched above, such as a loading state, lands here and shows
                    // the same loading animation.
                    LoadingAnimation()
                }
            }
        }

        // 批量操作菜单
        if (showGroupActionSheet) {
            // Dismissing the action sheet discards the selection. Batch mode was already turned
            // off when the tag flow opened this sheet.
            BottomSheet(
                onDismissRequest = {
                    showGroupActionSheet = false
                    selectedMids = setOf()
                }
            ) {
                Column(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
                    Text("调整 ${selectedMids.size} 人关注", fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(bottom = 12.dp))
                    
                    // Moves straight to the group selector. The selection and `previousGroupIds`
                    // carry over because neither is reset here.
                    CupertinoActionSheetRow(
                        icon = CupertinoIcons.Default.Checkmark,
                        text = "设置分组",
                        onClick = {
                            showGroupActionSheet = false
                            showGroupSelectorSheet = true
                        }
                    )
                    // Moves to the same confirm dialog as the bar's unfollow button, still holding
                    // the pruned selection.
                    CupertinoActionSheetRow(
                        icon = CupertinoIcons.Default.PersonBadgeMinus,
                        text = "批量取关",
                        textColor = MaterialTheme.colorScheme.error,
                        showDivider = false,
                        onClick = {
                            showGroupActionSheet = false
                            showBatchUnfollowConfirm = true
                        }
                    )
                }
            }
        }

        if (showGroupSelectorSheet) {
            // Dismissing the selector also discards the selection, so any later batch call would
            // see no users.
            BottomSheet(
                onDismissRequest = {
                    showGroupSelectorSheet = false
                    selectedMids = setOf()
                }
            ) {
                // Keyed on the selection, so group data for managing is requested when the sheet
                // opens with users and again if the selection changes while it is shown.
                LaunchedEffect(selectedMids) {
                    if (selectedMids.isNotEmpty()) {
                        viewModel.loadGroupsForManage()
                    }
                }
                
                Column(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text("选择分组 (已选 ${selectedMids.size} 人)", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                        Spacer(modifier = Modifier.weight(1f))
                        NativeTextButton(onClick = {
                            showGroupSelectorSheet = false
                            showGroupActionSheet = true
                        }) {
                            Text("返回")
                        }
                    }
                    
                    // An empty tag list shows a spinner for as long as it stays empty, whatever
                    // the reason.
                    if (followGroupTags.isEmpty()) {
                        Box(modifier = Modifier.fillMaxWidth().height(100.dp), Alignment.Center) {
                            CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
                        }
                    } else {
                        LazyColumn(modifier = Modifier.heightIn(max = 300.dp).padding(vertical = 8.dp)) {
                            item {
                                // The default-group row sets the shared `selectedGroupId`, so the
                                // list behind the sheet filters to that id as well.
                                CupertinoActionSheetRow(
                                    text = "默认分组",
                                    showCheckmark = selectedGroupId == DEFAULT_FOLLOW_GROUP_ID,
                                    onClick = {
                                        selectedGroupId = DEFAULT_FOLLOW_GROUP_ID
                                    }
                                )
                            }
                            items(followGroupTags, key = { it.tagid }) { tag ->
                                CupertinoActionSheetRow(
                                    text = tag.name,
                                    showCheckmark = selectedGroupId == tag.tagid,
                                    onClick = {
                                        selectedGroupId = tag.tagid
                                    }
                                )
                            }
                        }
                    }
                    
                    Row(modifier = Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                        // The three buttons share one pattern: close the sheet, call the view
                        // model only when a group is chosen, then clear the selection. With no
                        // group chosen nothing is sent, but the selection is still cleared.
                        OutlinedButton(
                            onClick = {
                                showGroupSelectorSheet = false
                                val gid = selectedGroupId
                                if (gid != null) {
                                    viewModel.batchAddToGroup(selectedMids.toList(), gid)
                                }
                                selectedMids = setOf()
                            },
                            modifier = Modifier.weight(1f).padding(horizontal = 6.dp)
                        ) {
                            Text("添加")
                        }
                        
                        OutlinedButton(
                            onClick = {
                                showGroupSelectorSheet = false
                                val gid = selectedGroupId
                                if (gid != null) {
                                    // Removal takes the same mid list and group id as adding,
                                    // taken before the selection is cleared just below.
                                    viewModel.batchRemoveFromGroup(selectedMids.toList(), gid)
                                }
                                selectedMids = setOf()
                            },
                            modifier = Modifier.weight(1f).padding(horizontal = 6.dp)
                        ) {
                            Text("移除")
                        }
                        
                        Button(
                            onClick = {
                                showGroupSelectorSheet = false
                                val gid = selectedGroupId
                                if (gid != null) {
                                    // Setting a group also passes the overlap recorded by the tag
                                    // flow. When the users' groups differed, that overlap is an
                                    // empty set.
                                    viewModel.batchSetGroup(selectedMids.toList(), gid, previousGroupIds = previousGroupIds)
                                }
                                selectedMids = setOf()
                            },
                            modifier = Modifier.weight(1f).padding(horizontal = 6.dp)
                        ) {
                            Text("设置")
                        }
                    }
                }
            }
        }

        if (showBatchUnfollowConfirm) {
            // Confirm sends the current selection, clears it and leaves batch mode. Dismiss only
            // hides the dialog, so opening it from the batch bar and cancelling keeps the ticks.
            AlertDialog(
                onDismissRequest = { showBatchUnfollowConfirm = false },
                title = { Text("确认批量取消关注？") },
                text = { Text("即将取消关注 ${selectedMids.size} 人。") },
                confirmButton = {
                    TextButton(onClick = {
                        showBatchUnfollowConfirm = false
                        viewModel.batchUnfollow(selectedMids.toList())
                        selectedMids = setOf()
                        isBatchMode = false
                    }) {
                        Text("确认", color = MaterialTheme.colorScheme.error)
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showBatchUnfollowConfirm = false }) {
                        Text("取消")
                    }
                }
            )
        }
    }
}

/** 选中用户的分组（忽略 0）不完全一致时返回 true */
fun hasMultipleGroups(groupIdsBySelectedUser: ArrayList<Set<Long>>): Boolean {
    // Group 0 is dropped from each user's set before comparing. Examples: [{0, 3}, {3}] gives
    // false, [{3}, {4}] gives true, and one user or an empty list gives false.
    if (groupIdsBySelectedUser.isEmpty()) return false
    val groupsBySelectedUser = groupIdsBySelectedUser.map { groupIds ->
        groupIds.filterNot { it == 0L }.toSet()
    }
    return groupsBySelectedUser.distinct().size > 1
}

/** 所有选中用户的分组（忽略 0）一致时返回该分组集合，否则返回空集 */
fun intersectGroupIds(groupIdsBySelectedUser: ArrayList<Set<Long>>): Set<Long> {
    // The shared set is returned only when all users' sets are equal after dropping 0; partial
    // overlaps give an empty set. Examples: [{0, 3}, {3}] gives {3}, [{3, 5}, {3}] gives an empty
    // set, and an empty list gives an empty set.
    if (groupIdsBySelectedUser.isEmpty()) return emptySet<Long>()
    val groupsBySelectedUser = groupIdsBySelectedUser.map { groupIds ->
        groupIds.filterNot { it == 0L }.toSet()
    }
    val firstGroups = groupsBySelectedUser.first()
    return if (groupsBySelectedUser.all { it == firstGroups }) firstGroups else emptySet<Long>()
}

/**
 * A non-empty loaded list comes back as a copy with `isLoadingMore` cleared. Every other input,
 * including loading and error states, becomes an empty state carrying the given message; the
 * screen only ever passes an empty loaded list.
 */
fun normalizeUiState(
    uiState: FollowingUiState,
    locateGroupSelectorFailedMessage: String
): FollowingUiState {
    if (uiState is UsersLoadedState && uiState.users.isNotEmpty()) {
        return uiState.copy(isLoadingMore = false)
    }
    return FollowingEmptyState(message = locateGroupSelectorFailedMessage)
}

@Composable
fun FollowingOfficialVerifyBadgeView(
    badge: VerifyBadgeInfo
) {
    // A thin wrapper that forwards the badge to `VerifyBadge` unchanged.
    VerifyBadge(badge)
}

@Composable
fun FollowingUserItem(
    user: FollowingUser,
    showCheckbox: Boolean,
    checked: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Rebuilt only when the verify data changes. A null result means no badge, and the name row
    // then skips the spacer and badge.
    val officialBadge = remember(user.officialVerify) {
        val officialVerify = user.officialVerify
        createBadgeFromCode(officialVerify.type, verifyDesc = officialVerify.desc)
    }
    // `mtime` is read as seconds since the epoch and shown as a local date in the system zone.
    // Zero or a negative value gives an empty string, which hides the line below.
    val followSinceText = remember(user.mtime) {
        val mtime = user.mtime
        // The zone is read inside a block keyed only on `mtime`, so a later zone change shows up
        // only once `mtime` changes.
        val zoneId = ZoneId.systemDefault()
        if (mtime <= 0L) {
            ""
        } else {
            val formattedDate = Instant.ofEpochSecond(mtime)
                .atZone(zoneId)
                .toLocalDate()
                .format(FollowingDateFormats.formatter)
            "关注于 $formattedDate"
        }
    }
    // The whole row is clickable and passes the caller's `onClick`. In batch mode the caller turns
    // that into a selection toggle.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 头像
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(normalizeSearchImageUrl(user.face))
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surfaceVariant),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(12.dp))

        // 用户信息
        Column(modifier = Modifier.weight(1f)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // `fill = false` lets a long name take only the width it needs and shrink with an
                // ellipsis, leaving room for the badge after it.
                Text(
                    text = user.uname,
                    fontWeight = FontWeight.Medium,
                    fontSize = 15.sp,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f, fill = false)
                )
                if (officialBadge != null) {
                    Spacer(modifier = Modifier.width(6.dp))
                    FollowingOfficialVerifyBadgeView(officialBadge)
                }
            }
            // The follow date line and its spacer appear only when a date could be formatted.
            if (followSinceText.isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = followSinceText,
                    maxLines = 1,
                    fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.primary,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // An empty signature leaves out both the spacer and the text, so the row gets shorter.
            if (user.sign.isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = user.sign,
                    fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        if (showCheckbox) {
            // The checkbox ignores its new value and calls the same `onClick` as the row, so the
            // caller's toggle alone decides the ticked state.
            Checkbox(
                checked = checked,
                onCheckedChange = { onClick() }
            )
        }
    }
}

@Composable
fun AnimatedBlurFadeText(
    text: String,
    modifier: Modifier = Modifier,
    content: @Composable (String) -> Unit
) {
    // `blurProgress` runs from 0 to 1 and is used directly as the blur radius in dp.
    // `alphaProgress` is the layer alpha and rests at 1.
    val blurProgress = remember { Animatable(0f) }
    val alphaProgress = remember { Animatable(1f) }
    // On each new text the blur rises to 1dp over 84ms, then alpha drops to 0 and the blur resets
    // at once, then alpha returns to 1 over 116ms, which makes about 200ms in all. A newer text
    // cancels the running sequence and starts again from the current values. The sequence also
    // runs on first composition.
    LaunchedEffect(text) {
        blurProgress.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 84, easing = FastOutSlowInEasing)
        )
        alphaProgress.snapTo(0f)
        blurProgress.snapTo(0f)
        alphaProgress.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 116, easing = FastOutSlowInEasing)
        )
    }
    // The 200ms cross-fade runs alongside the blur and alpha sequence. The outgoing and incoming
    // text read the same two `Animatable` values, so both are blurred and faded together.
    AnimatedContent(
        targetState = text,
        transitionSpec = {
            fadeIn(animationSpec = tween(200)) togetherWith fadeOut(animationSpec = tween(200))
        },
        label = "following-count-blur-fade"
    ) { currentText ->
        Box(
            modifier = modifier
                .graphicsLayer { alpha = alphaProgress.value }
                .blur(blurProgress.value.dp)
        ) {
            // `content` gets the text of the state being shown. A caller may ignore it, as the
            // search hint does, and then only the animation reacts to the change.
            content(currentText)
        }
    }
}
