package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import coil.compose.AsyncImage
import com.android.purebilibili.data.model.response.RelatedVideo
import com.android.purebilibili.data.model.response.ViewInfo
import com.android.purebilibili.feature.video.ui.overlay.attachPlayer
import com.android.purebilibili.feature.video.ui.overlay.createPlayerView
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel

/** One page of the story pager. */
private class StoryPage(val bvid: String, val aid: Long, val cid: Long, val title: String, val cover: String, val ownerName: String)

/**
 * The story page's portrait pager (the tree calls it under the shared short name `LoadingIndicator`; its body is in
 * no file): the seed video [info] first, then [related], one a page, swiped up and down. While [isActive], the settled
 * page's video plays through [playerViewModel] on a player of the pager's own, and the page is handed to
 * [onItemAction]; the other pages show their covers. A page shows its uploader and title (a touch on the title opens
 * the video's page through [onRelatedVideoClick]). "返回" runs [onBack]; "横屏观看" reports the video and its position
 * to [onCreatorInfoChange] (the exit snapshot) and leaves through [onCreatorClick].
 */
@Composable
fun LoadingIndicator(
    bvid: String,
    info: ViewInfo,
    related: List<RelatedVideo>,
    isActive: Boolean,
    onBack: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onClose: () -> Unit,
    onItemAction: (Any?) -> Unit,
    playerViewModel: PlayerViewModel,
    onCreatorInfoChange: (Any?, Any?, Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") onRepostStory: () -> Unit,
    onRelatedVideoClick: (String) -> Unit,
    onCreatorClick: () -> Unit
) {
    val pages = remember(bvid, info, related) {
        listOf(StoryPage(info.bvid, info.aid, info.cid, info.title, info.pic, info.owner.name)) +
            related.map { StoryPage(it.bvid, it.aid, it.cid, it.title, it.pic, it.owner.name) }
    }
    val pagerState = rememberPagerState { pages.size }
    val context = LocalContext.current
    val player = remember { ExoPlayer.Builder(context).build() }
    DisposableEffect(player) {
        playerViewModel.initWithContext(context)
        playerViewModel.attachPlayer(player)
        playerViewModel.setPortraitPlaybackSessionActive(true)
        onDispose {
            playerViewModel.setPortraitPlaybackSessionActive(false)
            player.release()
        }
    }
    val current = pages[pagerState.settledPage.coerceIn(0, pages.size - 1)]
    LaunchedEffect(current, isActive) {
        if (isActive) {
            onItemAction(current)
            playerViewModel.loadVideo(current.bvid, current.aid, current.cid)
        }
    }
    Box(Modifier.fillMaxSize()) {
        VerticalPager(pagerState, Modifier.fillMaxSize()) { index ->
            val page = pages[index]
            Box(Modifier.fillMaxSize().background(Color.Black)) {
                if (page === current) {
                    AndroidView({ createPlayerView(player, it) }, Modifier.fillMaxSize(), { attachPlayer(player, it) })
                } else {
                    AsyncImage(model = page.cover, contentDescription = null, modifier = Modifier.fillMaxSize())
                }
                Column(Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(16.dp)) {
                    if (page.ownerName.isNotBlank()) Text("@" + page.ownerName, color = Color.White)
                    Text(page.title, color = Color.White, modifier = Modifier.clickable { onRelatedVideoClick(page.bvid) })
                }
            }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            TextButton(onClick = onBack) { Text("返回", color = Color.White) }
            Spacer(Modifier.weight(1f))
            TextButton(onClick = {
                onCreatorInfoChange(current.bvid, player.currentPosition, null)
                onCreatorClick()
            }) { Text("横屏观看", color = Color.White) }
        }
    }
}
