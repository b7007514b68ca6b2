/*
 * Shows the rooms of one live area, with its sibling child areas above as a row of chips. The page
 * opens the area from its route arguments. LiveAreaViewModel then supplies the area tree, the area
 * currently open, and its rooms. A tapped chip calls openArea again in place, so the title, the
 * marked chip and the room grid all follow openedArea rather than the route arguments. A tapped
 * room card is passed to onRoomClick.
 */
package com.android.purebilibili.feature.live

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.purebilibili.data.model.response.LiveRoom
import com.android.purebilibili.feature.home.components.cards.LiveRoomCard
import unnamed.LiveAreaItemContent
import unnamed.LiveAreaViewModel
import unnamed.asItemContent

/**
 * The `live_area_detail` page (`LiveAreaDetailKey`: a parent area, one of its child areas and its title; the tree's page is
 * in no file): the parent's child areas as the tree's chips ([LiveAreaItemContent], the area shown marked; another opens in
 * place), then the area's rooms on air as the home room cards; a room opens its room.
 */
@Composable
fun LiveAreaDetailScreen(
    parentAreaId: Int, areaId: Int, title: String, onBack: () -> Unit, onRoomClick: (LiveRoom) -> Unit,
    viewModel: LiveAreaViewModel = viewModel()
) {
    // Keyed on the route's ids only, so a chip tap does not re-run this effect. The effect runs
    // again only when the route opens a different area.
    LaunchedEffect(parentAreaId, areaId) { viewModel.openArea(parentAreaId, areaId, title) }
    val areas by viewModel.areas.collectAsStateWithLifecycle()
    val opened by viewModel.openedArea.collectAsStateWithLifecycle()
    val rooms by viewModel.rooms.collectAsStateWithLifecycle()
    // Children of the area whose id is parentAreaId. The list is empty until the areas load, or if
    // no area matches, and then the chip row is empty.
    val children = areas.firstOrNull { it.id == parentAreaId }?.list.orEmpty()
    // Remembered per view model, so the chips get the same lambda instance on every recomposition.
    val openArea: (Int, Int, String) -> Unit = remember(viewModel) { { parent, area, name -> viewModel.openArea(parent, area, name) } }
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onBack) { Icon(Icons.AutoMirrored.Outlined.ArrowBack, "返回") }
            // The route's title shows until openedArea is set.
            Text(opened?.title ?: title, style = MaterialTheme.typography.titleMedium)
        }
        LazyRow(contentPadding = PaddingValues(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The marked chip is the opened area, or the route's areaId before anything is opened.
            items(children.size, itemContent = asItemContent(LiveAreaItemContent(children, opened?.areaId ?: areaId, openArea, parentAreaId)))
        }
        LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize(), contentPadding = PaddingValues(12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Rooms are keyed by roomid. The card also receives the room's position in the grid.
            itemsIndexed(rooms, key = { _, room -> room.roomid }) { index, room -> LiveRoomCard(room, index, false, false, onClick = onRoomClick) }
        }
    }
}
