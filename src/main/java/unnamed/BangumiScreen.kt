/*
 * Renders the bangumi page from BangumiViewModel's flows: screen collects the mode, type and
 * per-mode states, then composes either a full-page search or the main scaffold with its chip rows
 * and mode content. The search query and its visibility live in screen's remembered state, and
 * closing the search resets both along with the view model's search. piliPlusHomeContent picks the
 * index grid, the timeline or the followed list from a BangumiMode ordinal. The index grid pages
 * on through snapshotFlow watching its layout, while the search and followed lists page on when
 * their footer item composes. The search bar builds its submit and clear actions from the listener
 * classes, remembered against the values they capture.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.sp
import com.android.purebilibili.feature.search.BangumiSearchResultCard
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.MagnifyingGlass
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.android.purebilibili.data.model.response.BangumiFilter
import com.android.purebilibili.data.model.response.BangumiItem
import com.android.purebilibili.data.model.response.BangumiSearchItem
import com.android.purebilibili.data.model.response.BangumiType
import com.android.purebilibili.data.model.response.FollowBangumiItem
import com.android.purebilibili.data.model.response.TimelineDay
import com.android.purebilibili.data.model.response.TimelineEpisode
import com.android.purebilibili.feature.bangumi.BangumiViewModel

/**
 * The bangumi page (the `bangumi` route): the season types, then either the index, filtered by
 * order, area, status and year and paging on as its end shows, or the release timeline by day.
 * A season opens through [onSeasonClick], a timeline episode through [onEpisodeClick] (season, episode).
 */
@Composable
fun screen(
    onBack: () -> Unit,
    onSeasonClick: (Long) -> Unit,
    onEpisodeClick: (Long, Long) -> Unit,
    initialType: Int,
    viewModel: BangumiViewModel = viewModel()
) {
    // Kept as a State as well as delegated, because modeIndex below derives from the State object
    // itself.
    val modeState = viewModel.displayMode.collectAsStateWithLifecycle()
    val mode by modeState
    val type by viewModel.selectedType.collectAsStateWithLifecycle()
    // Keyed on initialType, so it runs on entry and whenever the requested type changes. If the
    // list is already loaded for that type, it skips reloading; for example, Success with type 2
    // and initialType 2 returns early, while type 1 sets 2 and loads.
    LaunchedEffect(initialType) {
        if (viewModel.listState.value is BangumiListState.Success && type == initialType) return@LaunchedEffect
        viewModel._selectedType.value = initialType
        viewModel.loadBangumiList()
    }
    // back from 我的追番 returns to the index (the tree's ActionFunction0 case 12)
    val back = { if (mode == BangumiMode.MY_FOLLOW) viewModel.setDisplayMode(BangumiMode.LIST) else onBack() }
    // Enabled only in 我的追番, so in the other modes the back press goes to the caller's handler.
    BackHandler(enabled = mode == BangumiMode.MY_FOLLOW) { viewModel.setDisplayMode(BangumiMode.LIST) }
    // the search: shown by the bar's 搜索, left by its back (the tree's ActionFunction0 case 11)
    val searchVisible = remember { mutableStateOf(false) }
    // The query is held here, not in the view model, so it lives only while this composable stays
    // in composition.
    val query = remember { mutableStateOf("") }
    // Hides the search, empties the field and clears the view model's search, so reopening starts
    // blank.
    val closeSearch = { searchVisible.value = false; query.value = ""; viewModel.clearSearch() }
    // This handler is registered after the 我的追番 one. While both are enabled, the dispatcher calls
    // this one, since it was added last.
    BackHandler(enabled = searchVisible.value, onBack = closeSearch)
    val listState = viewModel.listState.collectAsStateWithLifecycle()
    val timelineState = viewModel.timelineState.collectAsStateWithLifecycle()
    val myFollowState = viewModel.myFollowState.collectAsStateWithLifecycle()
    val followType = viewModel.myFollowType.collectAsStateWithLifecycle()
    // Readers recompose only when the ordinal changes, not on every emission of the mode flow.
    val modeIndex = remember { derivedStateOf { modeState.value.ordinal } }
    // Starts expanded and is handed to BangumiScreenContent together with the other states.
    val filtersExpanded = remember { mutableStateOf(true) }
    // Dispatches on the item's runtime type. A timeline episode opens with both its season and
    // episode ids; any other type is ignored.
    val onItem: (Any?) -> Unit = { item ->
        when (item) {
            is BangumiItem -> onSeasonClick(item.seasonId)
            is BangumiSearchItem -> onSeasonClick(item.seasonId)
            is TimelineEpisode -> onEpisodeClick(item.seasonId, item.epId)
            is FollowBangumiItem -> onSeasonClick(item.seasonId)
        }
    }
    // Can be null, so hiding is a safe call.
    val keyboard = LocalSoftwareKeyboardController.current
    // The search replaces the whole page, and the return below keeps the main scaffold from
    // composing meanwhile.
    if (searchVisible.value) {
        // Collected only while the search is shown, because it sits inside this branch.
        val searchState by viewModel._searchState.collectAsStateWithLifecycle()
        // the submit (DispatchLambda7 case 17): a blank query is ignored, the keyboard hides once the search starts
        val onSearch = { text: String -> if (text.isNotBlank()) { viewModel.searchBangumi(text); keyboard?.hide() } }
        AdaptiveScaffold(topBar = { BangumiSearchBar(query.value, { query.value = it }, onSearch, closeSearch) }) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) {
                // A plain local copy, because a delegated property cannot be smart-cast in the
                // checks below.
                val state = searchState
                // A null state shows 加载中... only once a query has been submitted, and nothing
                // otherwise. Retry resubmits the view model's query through onSearch, so a blank
                // query is ignored there too.
                if (state != null) BangumiResultContent(state, { viewModel.loadMoreSearchResults() }, { onSearch(viewModel.searchQuery) }, onItem)
                else if (viewModel.searchQuery.isNotEmpty()) BangumiMessage("加载中...")
            }
        }
        return
    }
    AdaptiveScaffold(topBar = {
        Box {
            // The back arrow uses back, which leaves 我的追番 for the index before it leaves the page.
            GlassTopAppBar(title = if (mode == BangumiMode.MY_FOLLOW) "我的追番" else "番剧影视", onBackClick = back, applyStatusBarsPadding = true)
            // There is no search entry while 我的追番 is shown.
            if (mode != BangumiMode.MY_FOLLOW) TextButton(onClick = { searchVisible.value = true }, Modifier.align(Alignment.BottomEnd)) { Text("搜索") }
        }
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            LazyRow(contentPadding = PaddingValues(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // These two chips switch modes through setDisplayMode.
                items(listOf(BangumiMode.LIST to "索引", BangumiMode.TIMELINE to "时间表")) { (item, label) ->
                    FilterChip(selected = item == mode, onClick = { viewModel.setDisplayMode(item) }, label = { Text(label) })
                }
                // 我的追番 is entered through openMyFollowEntry rather than setDisplayMode.
                item { FilterChip(selected = mode == BangumiMode.MY_FOLLOW, onClick = viewModel::openMyFollowEntry, label = { Text("我的追番") }) }
                // The type chips are hidden in 我的追番. The index shows every BangumiType, while the
                // timeline shows only those with values 1 and 4.
                if (mode != BangumiMode.MY_FOLLOW) items(BangumiType.entries.filter { mode == BangumiMode.LIST || it.value == 1 || it.value == 4 }) { item ->
                    FilterChip(selected = item.value == type, onClick = { viewModel.selectType(item.value) }, label = { Text(item.label) })
                }
            }
            // The filter rows show only in the index, and only while filtersExpanded is true.
            if (mode == BangumiMode.LIST && filtersExpanded.value) BangumiFilterRows(viewModel)
            if (mode == BangumiMode.MY_FOLLOW) MyFollowTypeRow(viewModel)
            // the tree's content of the page (BangumiScreenContent): the view of the mode, from the page's states
            AnimatedContent(mode.name, Modifier.fillMaxSize(), content = asItemContent(BangumiScreenContent(viewModel, followType, onItem,
                listState, timelineState, myFollowState, modeIndex, filtersExpanded)))
        }
    }
}

/**
 * The view of the page's mode ([modeIndex], a [BangumiMode] ordinal): the index grid paging on through [onLoadMore] as
 * its end shows (its top reported to [onFiltersExpanded]: the filters show there), the timeline by day, or the followed
 * seasons of [followType] (again through [onOpenMyFollow] after an error, paging on through [onMoreMyFollow]). A season or
 * episode touched goes to [onItemClick]; each error offers its retry.
 */
@Composable
fun piliPlusHomeContent(
    listState: BangumiListState, timelineState: TimelineState, myFollowState: MyFollowState, modeIndex: Int, followType: Int,
    onRetryList: () -> Unit, onRetryTimeline: () -> Unit, onMoreMyFollow: () -> Unit, onLoadMore: () -> Unit,
    onOpenMyFollow: () -> Unit, onItemClick: (Any?) -> Unit, onFiltersExpanded: (Boolean) -> Unit
) {
    // modeIndex must be a valid BangumiMode ordinal, since entries[modeIndex] throws for any other
    // value.
    when (BangumiMode.entries[modeIndex]) {
        BangumiMode.LIST -> BangumiIndexContent(listState, onRetryList, onLoadMore, onFiltersExpanded, onItemClick)
        BangumiMode.TIMELINE -> BangumiTimelineContent(timelineState, onRetryTimeline, onItemClick)
        // Keying on followType discards MyFollowContent's composition when the type changes, so
        // its footer effect starts over for the new list.
        BangumiMode.MY_FOLLOW -> key(followType) { MyFollowContent(myFollowState, onOpenMyFollow, onMoreMyFollow, onItemClick) }
    }
}

/**
 * The bangumi page's search bar (the tree's body, ComposeContentLambda7 tag 3): back, the field with its clear button,
 * and 搜索; the keyboard's search and 搜索 hand [searchQuery] to [onSearch].
 */
@Composable
fun BangumiSearchBar(searchQuery: String, onQueryChange: (String) -> Unit, onSearch: (String) -> Unit, onBack: () -> Unit) {
    Column {
        // This spacer reserves the status bar height, so the 64dp bar starts below it.
        Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
        // The 64dp height includes 8dp of vertical padding on each side, which leaves 48dp for the
        // buttons and the field.
        Row(
            modifier = Modifier.fillMaxWidth().height(64.dp).padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back arrow calls onBack, which in screen is closeSearch.
            IconButton(onClick = onBack, content = BangumiSearchBarContents.leadingButtonContent)
            Spacer(Modifier.width(4.dp))
            // RoundedCornerShape(50) means 50 percent, so the 42dp-high field has
            // fully round ends.
            Row(
                modifier = Modifier.weight(1f)
                    .height(42.dp)
                    .clip(RoundedCornerShape(50))
                    .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f))
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is decorative, so it has no content description.
                Icon(
                    CupertinoIcons.Default.MagnifyingGlass,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                )
                Spacer(Modifier.width(8.dp))
                // The action captures the query value, so it is keyed on searchQuery.
                // Without that key, the keyboard search would submit stale text.
                val onSearchAction = remember(onSearch, searchQuery) {
                    // Kind 0 is the keyboard's search action, and it submits the query captured at
                    // remember time.
                    SearchSubmitListener(onSearch, searchQuery, 0)
                }
                // The field is single-line and shows the search key on the keyboard. Its
                // decoration box, SearchBarTextContent kind 5, shows the hint only while the query
                // is empty.
                BasicTextField(
                    value = searchQuery,
                    onValueChange = onQueryChange,
                    modifier = Modifier.weight(1f),
                    textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 15.sp,
                    ),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = onSearchAction),
                    singleLine = true,
                    cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                    decorationBox = asItemContent(rememberComposableLambda(
                        1737182965,
                        true,
                        SearchBarTextContent(searchQuery, 5),
                    )),
                )
                // The clear button appears only while there is text.
                if (searchQuery.isNotEmpty()) {
                    // Keyed only on onQueryChange, because the clear action always sends "" and
                    // captures no query.
                    val onClear = remember(onQueryChange) { ClearQueryAction(onQueryChange, 13) }
                    IconButton(
                        onClick = onClear,
                        modifier = Modifier.size(28.dp),
                        content = BangumiSearchBarContents.clearButtonContent,
                    )
                }
            }
            Spacer(Modifier.width(12.dp))
            // Kind 1 is the 搜索 button. Like the keyboard action, it is re-created whenever the
            // query changes, so it submits the current text.
            val onSubmit = remember(onSearch, searchQuery) { SearchSubmitListener(onSearch, searchQuery, 1) }
            // The button is disabled for an empty query. The keyboard search action
            // above has no such check.
            TextButton(
                onClick = onSubmit,
                enabled = searchQuery.isNotEmpty(),
                content = asItemContent(rememberComposableLambda(
                    121913817,
                    true,
                    SearchBarTextContent(searchQuery, 6),
                )),
            )
        }
    }
}

/** The seasons a bangumi search found ([state], a [SuccessResult2]), paging on through [onLoadMore] as the end shows; a season touched goes to [onItemClick]. */
@Composable
fun BangumiResultContent(state: ResultBase, onLoadMore: () -> Unit, onRetry: () -> Unit, onItemClick: (Any?) -> Unit) {
    // Any state other than SuccessResult2 shows only a retry button.
    if (state !is SuccessResult2) return TextButton(onClick = onRetry, Modifier.fillMaxWidth()) { Text("重试") }
    // An empty result shows a message, with no list and no load-more footer.
    if (state.items.isEmpty()) return BangumiMessage("没有找到相关番剧")
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 8.dp)) {
        // Only BangumiSearchItem entries are listed. Lazy keys must be unique, so a seasonId must
        // not repeat within the items.
        items(state.items.filterIsInstance<BangumiSearchItem>(), key = { it.seasonId }) { item ->
            BangumiSearchResultCard(item, SearchResultCardAppearance(false, false), { onItemClick(item) }, item.seasonTypeName)
        }
        // The footer is composed only when the list scrolls to its end, which makes its presence
        // the load-more trigger.
        item {
            // Fires once per item count while more pages exist. With 20 items shown it loads once,
            // and after the page arrives it fires again only if the footer is still composed at
            // the new count of 40.
            if (state.hasMore) LaunchedEffect(state.items.size) { onLoadMore() }
            // The footer text follows hasMore, so it reads 加载中... while more pages are expected.
            BangumiMessage(if (state.hasMore) "加载中..." else "没有更多了")
        }
    }
}

@Composable
private fun BangumiFilterRows(viewModel: BangumiViewModel) {
    // Each row rebuilds the whole filter with copy, so changing one field keeps the other three.
    val filter by viewModel.filter.collectAsStateWithLifecycle()
    // The cast must match the option keys' type: the order, area and status keys are Int, and the
    // year keys are String.
    BangumiFilterRow(BangumiFilter.ORDER_OPTIONS, filter.order) { viewModel.updateFilter(filter.copy(order = it as Int)) }
    BangumiFilterRow(BangumiFilter.AREA_OPTIONS, filter.area) { viewModel.updateFilter(filter.copy(area = it as Int)) }
    BangumiFilterRow(BangumiFilter.STATUS_OPTIONS, filter.isFinish) { viewModel.updateFilter(filter.copy(isFinish = it as Int)) }
    BangumiFilterRow(BangumiFilter.YEAR_OPTIONS, filter.year) { viewModel.updateFilter(filter.copy(year = it as String)) }
}

@Composable
private fun BangumiIndexContent(state: BangumiListState, onRetry: () -> Unit, onLoadMore: () -> Unit, onTop: (Boolean) -> Unit, onItemClick: (Any?) -> Unit) {
    // Remembered here, so the scroll position and both effects below survive changes between
    // Loading, Error and Success.
    val gridState = remember { LazyGridState() }
    LaunchedEffect(gridState) {
        // Pairs the last visible index with the total count, the footer included, and snapshotFlow
        // emits only when the pair changes. With a total of 41, a last index of 38 meets 41 - 3
        // and loads; an empty grid with a total of 0 never loads.
        snapshotFlow { gridState.layoutInfo.let { (it.visibleItemsInfo.lastOrNull()?.index ?: -1) to it.totalItemsCount } }
            .collect { (last, total) -> if (total > 0 && last >= total - 3) onLoadMore() }
    }
    // Reports true while the first item is at the top, emitting only when that changes.
    LaunchedEffect(gridState) { snapshotFlow { gridState.firstVisibleItemIndex == 0 }.collect(onTop) }
    when (state) {
        BangumiListState.Loading -> BangumiMessage("加载中...")
        is BangumiListState.Error -> TextButton(onClick = onRetry, Modifier.fillMaxWidth()) { Text("${state.message} 重试") }
        is BangumiListState.Success -> if (state.items.isEmpty()) BangumiMessage("暂无内容") else LazyVerticalGrid(
            columns = GridCells.Adaptive(110.dp), state = gridState, modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(12.dp), horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // seasonId is the lazy key, so it must be unique across the loaded pages.
            items(state.items, key = { it.seasonId }) { item -> BangumiIndexCell(item) { onItemClick(item) } }
            // The footer spans the full row, whatever number of columns GridCells.Adaptive(110.dp)
            // gives.
            item(span = { GridItemSpan(maxLineSpan) }) { BangumiMessage(if (state.hasMore) "加载中..." else "没有更多了") }
        }
    }
}

@Composable
private fun BangumiFilterRow(options: List<Pair<Any, String>>, selected: Any, onSelect: (Any) -> Unit) {
    // An option is selected when its key equals the current value by equals, so Int and String
    // keys compare as such.
    LazyRow(contentPadding = PaddingValues(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(options) { option ->
            FilterChip(selected = option.first == selected, onClick = { onSelect(option.first) }, label = { Text(option.second) })
        }
    }
}

@Composable
private fun BangumiIndexCell(item: BangumiItem, onClick: () -> Unit) {
    Column(Modifier.clickable(onClick = onClick)) {
        // The cover is cropped to 3:4 at full cell width.
        AsyncImage(TEN_SCHEME.buildCoverUrl(item.cover), item.title, Modifier.fillMaxWidth().aspectRatio(3f / 4f).clip(appShape(ShapeRole.Chip)), contentScale = ContentScale.Crop)
        Text(item.title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
        // The line joins indexShow and the score with "分" appended, dropping empty parts. For
        // example, "更新至第3话" with "9.7" gives "更新至第3话 · 9.7分", and with an empty score just
        // "更新至第3话".
        Text(listOf(item.indexShow, item.score.takeIf { it.isNotEmpty() }?.let { "${it}分" }).filterNotNull().filter { it.isNotEmpty() }.joinToString(" · "),
            style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

@Composable
private fun BangumiTimelineContent(state: TimelineState, onRetry: () -> Unit, onItemClick: (Any?) -> Unit) {
    when (state) {
        // Each state has its own view: loading text, an error with retry, or the day list.
        TimelineLoading -> BangumiMessage("加载中...")
        is TimelineError -> TextButton(onClick = onRetry, Modifier.fillMaxWidth()) { Text("${state.error} 重试") }
        is TimelineSuccess -> if (state.days.all { it.episodes.isEmpty() }) BangumiMessage("暂无更新") else LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 8.dp)) {
            // Days without episodes get no header. Each header's key is built from its date, so
            // dates must not repeat.
            state.days.filter { it.episodes.isNotEmpty() }.forEach { day ->
                item(key = "day-${day.date}") { Text(timelineDayLabel(day), Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleSmall) }
                // The key joins the date and epId, so the same episode may appear under two days
                // without a key clash.
                items(day.episodes, key = { "${day.date}-${it.epId}" }) { episode -> timelineEpisodeHomeCard(episode) { onItemClick(episode) } }
            }
        }
    }
}

/** A day's header in the timeline: its date and weekday, "今天" for today. */
fun timelineDayLabel(day: TimelineDay): String =
    "${day.date} " + if (day.isToday == 1) "今天" else "周" + "一二三四五六日".getOrElse(day.dayOfWeek - 1) { ' ' }

/** One episode of the timeline: its cover, title, episode and release time, and its delay reason. */
@Composable
fun timelineEpisodeHomeCard(episode: TimelineEpisode, onClick: () -> Unit) {
    // The whole row is the touch target, and the padding sits inside the clickable area.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        // Falls back to squareCover when cover is empty.
        AsyncImage(TEN_SCHEME.buildCoverUrl(episode.cover.ifEmpty { episode.squareCover }), null, Modifier.size(80.dp, 60.dp).clip(appShape(ShapeRole.Chip)), contentScale = ContentScale.Crop)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(episode.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
            // Puts the index and release time on one line and appends 已追番 when follow is 1.
            Text("${episode.pubIndex}  ${episode.pubTime}" + if (episode.follow == 1) "  已追番" else "", style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.primary)
            // The delay reason shows only when delay is 1 and the reason is not empty.
            if (episode.delay == 1 && episode.delayReason.isNotEmpty()) Text(episode.delayReason, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error)
        }
    }
}

/** 我的追番's types (追番 / 追剧, with their totals). */
@Composable
private fun MyFollowTypeRow(viewModel: BangumiViewModel) {
    // The totals come from myFollowStats, so each chip's count follows that flow.
    val stats by viewModel.myFollowStats.collectAsStateWithLifecycle()
    val followType by viewModel.myFollowType.collectAsStateWithLifecycle()
    LazyRow(contentPadding = PaddingValues(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Type 1 is 追番 and type 2 is 追剧, each labelled with its total.
        items(listOf(Triple(1, "追番", stats.bangumiTotal), Triple(2, "追剧", stats.cinemaTotal))) { (item, label, total) ->
            FilterChip(selected = item == followType, onClick = { viewModel.selectMyFollowType(item) }, label = { Text("$label $total") })
        }
    }
}

/** 我的追番: the followed seasons of a type, each with its watch status, paging on as the end shows. */
@Composable
private fun MyFollowContent(state: MyFollowState, onRetry: () -> Unit, onLoadMore: () -> Unit, onItemClick: (Any?) -> Unit) {
    // Each state has its own view; the error's retry is onOpenMyFollow, which in
    // piliPlusHomeContent reopens the followed list.
    when (state) {
        MyFollowLoading -> BangumiMessage("加载中...")
        is MyFollowError -> TextButton(onClick = onRetry, Modifier.fillMaxWidth()) { Text("${state.error} 重试") }
        is MyFollowSuccess -> if (state.items.isEmpty()) BangumiMessage("还没有追番追剧") else LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 8.dp)) {
            // seasonId is the lazy key, so a season must not appear twice in the list.
            items(state.items, key = { it.seasonId }) { item ->
                Row(Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(horizontal = 16.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                    // This cover is 60 by 80dp, portrait, unlike the timeline's landscape 80 by
                    // 60dp.
                    AsyncImage(TEN_SCHEME.buildCoverUrl(item.cover), null, Modifier.size(60.dp, 80.dp).clip(appShape(ShapeRole.Chip)), contentScale = ContentScale.Crop)
                    Spacer(Modifier.width(12.dp))
                    Column(Modifier.weight(1f)) {
                        Text(item.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                        // Joins the type name, the newest episode's index and the progress,
                        // skipping empty parts; a missing newEp counts as empty.
                        Text(listOf(item.seasonTypeName, item.newEp?.indexShow.orEmpty(), item.progress).filter { it.isNotEmpty() }.joinToString(" · "),
                            style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                    // A status with no entry among the follow status options shows 已追.
                    Text(BangumiFollowUtils.followStatusOptions.firstOrNull { it.value == item.followStatus }?.label ?: "已追",
                        style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.primary)
                }
            }
            item {
                // Runs onLoadMore each time the footer composes with a new item count, without
                // checking hasMore; only the footer text below reflects hasMore.
                LaunchedEffect(state.items.size) { onLoadMore() }
                BangumiMessage(if (state.hasMore) "加载中..." else "没有更多了")
            }
        }
    }
}

/** The tree's action of the followed list of the type in [tab]: its next page while that type is shown, else that type's first page. */
class BangumiTabAction(private val viewModel: BangumiViewModel, private val tab: State<*>, @Suppress("unused") private val kind: Int) : () -> Unit {
    /**
     * tab must hold an Int type, since the cast throws otherwise.
     */
    override fun invoke() {
        val type = tab.value as Int
        // For the type already shown and loaded, this fetches the next page. For example, if type
        // 2 is shown in Success, tapping tab 2 loads more, while tab 1 selects type 1.
        if (type == viewModel.myFollowType.value && viewModel.myFollowState.value is MyFollowSuccess) viewModel.loadMoreMyFollow() else viewModel.selectMyFollowType(type)
    }
}

@Composable
private fun BangumiMessage(text: String) {
    // Centred secondary text used for loading, empty and end-of-list messages.
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant) }
}
