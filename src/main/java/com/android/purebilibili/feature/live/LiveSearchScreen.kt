/*
 * Searches live content by a typed keyword and shows the results in two tabs, one per search type.
 * Submitting with the keyboard's search action or the button runs search, which queries rooms
 * first and then streamers in one coroutine, and replaces a tab's list only when its query
 * succeeds. The tab row reads both lists to label the tabs. The lazy list below shows whichever
 * list the selected tab picks, and tapping a row hands that item to onRoomClick.
 */
package com.android.purebilibili.feature.live

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.LiveRoomSearchItem
import com.android.purebilibili.data.model.response.SearchType
import com.android.purebilibili.feature.search.liveRoomItemContent
import com.android.purebilibili.feature.search.liveRoomItemDetails
import kotlinx.coroutines.launch
import unnamed.DurationFilter
import unnamed.LiveCountText
import unnamed.SearchMergeItem
import unnamed.SearchRepository
import unnamed.SearchSort
import unnamed.SortOrder

/**
 * The live search page (the tree's page is in no file; written from its pieces): a keyword, then its two tabs, the rooms
 * on air and the streamers, each labelled with its count by the tree's [LiveCountText] (0: 正在直播, 1: 主播); a result is
 * drawn as the search page's live items and opens its room.
 */
@Composable
fun LiveSearchScreen(onBack: () -> Unit, onRoomClick: (LiveRoomSearchItem) -> Unit) {
    // The keyword survives recreation. The two result lists and the selected tab below do not, so
    // they come back empty and at tab 0.
    var keyword by rememberSaveable { mutableStateOf("") }
    val rooms = remember { mutableStateListOf<LiveRoomSearchItem>() }
    val streamers = remember { mutableStateListOf<LiveRoomSearchItem>() }
    val selectedTab = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    // Does nothing for a blank keyword; otherwise it sends the trimmed keyword, so "  abc " is
    // searched as "abc". A query that does not succeed leaves that tab's earlier results in place,
    // and the streamer query still runs after it.
    val search: () -> Unit = {
        if (keyword.isNotBlank()) scope.launch {
            // Pairs each search type with the list it fills. Only live-item results are kept, each
            // mapped to its room, so any other result kind returned for a type is dropped.
            listOf(SearchType.LIVE to rooms, SearchType.LIVE_USER to streamers).forEach { (type, list) ->
                SearchRepository.searchWithOptions(keyword.trim(), type.id, SearchSort.DEFAULT, SortOrder.DESC, DurationFilter.ALL)
                    .onSuccess { (items, _) -> list.clear(); list += items.filterIsInstance<SearchMergeItem.LiveItem>().map { it.room } }
            }
        }
    }
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("返回") }
            // material3's text fields need a newer foundation than the build's (foundation.style): a plain field
            BasicTextField(keyword, { keyword = it }, Modifier.weight(1f), singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search), keyboardActions = KeyboardActions(onSearch = { search() }),
                decorationBox = { field -> Box { if (keyword.isEmpty()) Text("搜索直播"); field() } })
            TextButton(search) { Text("搜索") }
        }
        // Tab 0 shows rooms and tab 1 streamers. Each label is built from its own list and index,
        // so the labels follow the lists as searches refill them.
        PrimaryTabRow(selectedTab.intValue) {
            Tab(selectedTab.intValue == 0, { selectedTab.intValue = 0 }, text = { LiveCountText(rooms, 0).invoke(currentComposer, 0) })
            Tab(selectedTab.intValue == 1, { selectedTab.intValue = 1 }, text = { LiveCountText(streamers, 1).invoke(currentComposer, 0) })
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // The selected tab is read on each recomposition, so switching tabs swaps the whole
            // list without running a new search.
            items(if (selectedTab.intValue == 0) rooms else streamers) { room ->
                Column(Modifier.fillMaxWidth().clickable { onRoomClick(room) }.padding(12.dp)) {
                    // Both tabs draw rows with the same item pieces, because streamer results are
                    // also held as room items.
                    liveRoomItemContent(room)
                    liveRoomItemDetails(room)
                }
            }
        }
    }
}
