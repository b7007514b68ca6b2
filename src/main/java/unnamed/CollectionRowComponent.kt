/*
 * Builds the collection row for a UGC season. It flattens the season's sections into one episode
 * list, locates the current episode in that list, reads the saved sort order for the season, and
 * hands the results to CollectionRowLambda inside a full-width transparent Surface. The season ID,
 * the flat list and the effective AID are remembered against their inputs. The episode index is
 * computed again on every recomposition.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import com.android.purebilibili.data.model.response.UgcSeason
import com.android.purebilibili.data.model.response.UgcEpisode

/**
 * 合集行组件
 * 可展开查看完整分 P 列表
 */
@Composable
fun CollectionRow(
    season: UgcSeason,
    currentBvid: String,
    currentAid: Long,
    onNavigate: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    
    // 本地图标定义
    val CollectionIcon = rememberAppShareIcon()
    
    // 合集 ID
    val seasonIdLong = remember(season) { BiliContentUtils.resolveSeasonId(season) }
    
    // 所有 Section 的剧集合并为一个列表
    val allEpisodesFlat = remember(season.sections) {
        // Sections are appended in their own order, so a flat index follows the order in which
        // episodes appear across the sections.
        val list = mutableListOf<UgcEpisode>()
        season.sections.forEach { list.addAll(it.episodes) }
        list
    }
    
    // 解析当前播放的 AID
    val effectiveAid = remember(currentBvid, allEpisodesFlat, currentAid) {
        BiliContentUtils.findEpisodeAid(currentAid, currentBvid, allEpisodesFlat)
    }
    
    // 读取本地保存的排序状态
    val savedAscending = SettingsManager.seasonSortOrderFlow(context, seasonIdLong)
        .collectAsState(initial = SeasonUiState.ASCENDING)
    
    // 动态计算当前集数 (1-based)，用于显示 "X/Y"，未找到时为 0
    val resolvedIndex = BiliContentUtils.findEpisodeIndex(currentAid, currentBvid, allEpisodesFlat)

    // findEpisodeIndex counts from 0, and a negative value means the episode was not found. Index
    // 4 is shown as episode 5, and -1 is shown as 0.
    val currentEpisodeNumber = if (resolvedIndex >= 0) resolvedIndex + 1 else 0
    
    // 总集数：优先使用合集列表中实际返回的数量，列表为空时使用 ep_count
    val totalCount = if (allEpisodesFlat.isNotEmpty()) allEpisodesFlat.size else season.ep_count

    Surface(
        modifier = modifier.fillMaxWidth(), // 占据整行
        shape = RectangleShape, 
        color = Color.Transparent // 背景透明
    ) {
        CollectionRowLambda(
            onNavigate,
            seasonIdLong,
            currentBvid,
            effectiveAid,
            season,
            context,
            currentEpisodeNumber,
            totalCount,
            savedAscending,
            CollectionIcon
        )
    }
}
