package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** What one page of the home pager shows: a feed tab, or the partition page (the [FeedCategory.PARTITION] tab). */
sealed interface HomePage

/** The partition page: the tree's partition rail and list ([PartitionContent]). */
data object PartitionPage : HomePage

/** The page of one feed tab. */
data class CategoryPage(val category: FeedCategory) : HomePage

/** Page [page] of a pager over [categories]: the partition page for its tab, else the tab's feed; null past them. */
fun resolveHomePage(page: Int, categories: List<FeedCategory>): HomePage? = when (val category = categories.getOrNull(page)) {
    null -> null
    FeedCategory.PARTITION -> PartitionPage
    else -> CategoryPage(category)
}

/** What a touch on a video of the partition page opens (bvid, cid, cover); the home screen provides it. */
val LocalPartitionVideoClick = compositionLocalOf<(String, Long, String) -> Unit> { { _, _, _ -> } }

/** What a bangumi category of the partition page opens (its bangumi type); the home screen provides it. */
val LocalPartitionCategoryClick = compositionLocalOf<(Int) -> Unit> { {} }

/**
 * The partition page inside the home pager: the tree's [PartitionContent] below the home chrome
 * ([topPadding]); its videos open through [LocalPartitionVideoClick].
 */
@Composable
fun TabTitleContent(
    topPadding: Dp,
    pullThreshold: Float,
    onPageChange: (Int) -> Unit,
    onRefresh: (FeedCategory) -> Unit
) {
    val onVideoClick = LocalPartitionVideoClick.current
    PartitionContent(
        paddingValues = PaddingValues(top = topPadding, bottom = 88.dp),
        onVideoClick = { video -> onVideoClick(video.bvid, video.cid, video.pic) },
        onCategoryClick = LocalPartitionCategoryClick.current
    )
}
