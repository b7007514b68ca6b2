/*
 * Draws one live room as a column of cover, title and info line, and the whole column is a single
 * tap target that hands the room back to the caller. The card builds its own image loader over the
 * app's shared OkHttp client. Each line of text is capped so that cards keep an even height in the
 * grid.
 */
package com.android.purebilibili.feature.home.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.LiveRoom
import unnamed.SpaceDynamicUtils

/**
 * A live room's card in the home grid: its cover, title (one line when [compact]) and streamer with the viewers;
 * [highlighted] marks the title. A touch hands the room to [onClick].
 */
@Composable
fun LiveRoomCard(room: LiveRoom, index: Int, compact: Boolean, highlighted: Boolean, modifier: Modifier = Modifier, onClick: (LiveRoom) -> Unit) {
    val context = LocalContext.current
    // remember keeps one loader for as long as the card stays in composition; without it every
    // recomposition would build a new one. The loader's requests go through NetworkModule's OkHttp
    // client.
    val imageLoader = remember { ImageLoader.Builder(context).okHttpClient { NetworkModule.okHttpClient }.build() }
    // The click sits on the whole column, so the cover, the title and the info line all open the
    // room.
    Column(modifier.fillMaxWidth().clickable { onClick(room) }) {
        // The cover is held at 16:10 and cropped to fill that box. The surfaceVariant fill shows
        // while the image loads or when it fails.
        AsyncImage(
            room.displayCover(), room.title, imageLoader,
            Modifier.fillMaxWidth().aspectRatio(16f / 10f).clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.surfaceVariant),
            contentScale = ContentScale.Crop
        )
        // highlighted changes only the colour, to primary. The line count is 1 when compact and 2
        // otherwise, and longer titles end in an ellipsis.
        Text(
            room.title, maxLines = if (compact) 1 else 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium,
            color = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
        )
        // The streamer's name and the viewer count are joined by a middle dot. The count's wording
        // comes from SpaceDynamicUtils.formatCount. With maxLines 1 and no overflow set, a long
        // line is cut off rather than ellipsised.
        Text("${room.uname} · ${SpaceDynamicUtils.formatCount(room.viewerCount(), "观看")}", style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1)
    }
}
