/*
 * Provides fixed pieces of the video info section: two lazy-list message items, a close icon, a
 * related-videos header item and a skeleton layout for the BGM detail card. Values with a
 * LazyItemScope receiver go in as item content of a lazy list, and the others fit any plain
 * composable slot. Each top-level lambda is created once and shared.
 */
package com.android.purebilibili.feature.video.ui.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Xmark
import unnamed.skeletonBox

/**
 * Shown in place of extra music details that could not be loaded. It uses the same 0.78 alpha and
 * bodySmall style as noRelatedVideosItem, but adds 12.dp of vertical padding.
 */
val bgmMoreInfoErrorItem: @Composable LazyItemScope.() -> Unit = @Composable {
    Text(
        "暂时无法加载更多音乐信息",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.78f),
        style = MaterialTheme.typography.bodySmall
    )
}
val noRelatedVideosItem: @Composable LazyItemScope.() -> Unit = @Composable {
    Text(
        "暂无相关视频",
        modifier = Modifier.padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.78f),
        style = MaterialTheme.typography.bodySmall
    )
}
internal val closeIconContent: @Composable () -> Unit = @Composable {
    Icon(
        CupertinoIcons.Default.Xmark,
        contentDescription = "关闭",
        modifier = Modifier.size(20.dp)
    )
}
// Skeleton placeholder for the BGM detail card: modifier, height, corner radius
internal val bgmDetailCardPlaceholder: @Composable () -> Unit = @Composable {
    // height comes before padding, so the 16.dp inset on each side is taken from inside
    // BGM_DETAIL_CARD_HEIGHT. That leaves the card height minus 32.dp for content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(BGM_DETAIL_CARD_HEIGHT)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        skeletonBox(Modifier.size(112.dp), 112.dp, 22.dp)
        Spacer(Modifier.width(14.dp))
        // weight(1f) gives this column the width left after the 112.dp square and the 14.dp
        // spacer. Each bar's fraction applies to that remainder, so 0.72 of a 200.dp remainder is
        // 144.dp.
        Column(modifier = Modifier.weight(1f)) {
            // The second arguments and spacer heights in this column add up to 156.dp. Changing
            // any of them changes how the column fits within the padded card height.
            skeletonBox(Modifier.fillMaxWidth(0.72f), 20.dp, 10.dp)
            Spacer(Modifier.height(8.dp))
            skeletonBox(Modifier.fillMaxWidth(0.46f), 16.dp, 8.dp)
            Spacer(Modifier.height(8.dp))
            skeletonBox(Modifier.fillMaxWidth(0.88f), 14.dp, 7.dp)
            Spacer(Modifier.height(6.dp))
            skeletonBox(Modifier.fillMaxWidth(0.34f), 14.dp, 7.dp)
            Spacer(Modifier.height(10.dp))
            skeletonBox(Modifier.fillMaxWidth(0.94f), 14.dp, 7.dp)
            Spacer(Modifier.height(6.dp))
            skeletonBox(Modifier.fillMaxWidth(0.66f), 14.dp, 7.dp)
            Spacer(modifier = Modifier.height(12.dp))
            skeletonBox(Modifier.width(84.dp), 14.dp, 7.dp)
        }
    }
}
val bgmRelatedHeaderItem: @Composable LazyItemScope.() -> Unit = @Composable {
    Spacer(Modifier.height(16.dp))
    BgmDiscoveryRelatedHeader()
}
