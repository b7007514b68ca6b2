package com.android.purebilibili.feature.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.android.purebilibili.data.model.response.VideoItem
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.BangumiSearchItem
import com.android.purebilibili.data.model.response.SearchArticleItem
import com.android.purebilibili.data.model.response.SearchPhotoItem
import com.android.purebilibili.data.model.response.SearchTopicItem
import com.android.purebilibili.data.model.response.SearchUpItem
import unnamed.SearchResultCardAppearance

/** The card frame the typed results share: a rounded surface, translucent when the appearance asks for glass. */
@Composable
private fun SearchResultCardFrame(appearance: SearchResultCardAppearance, onClick: (() -> Unit)?, content: @Composable () -> Unit) {
    val surface = MaterialTheme.colorScheme.surfaceVariant
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)
            .background(if (appearance.glassEnabled) surface.copy(alpha = 0.6f) else surface, RoundedCornerShape(12.dp))
            .then(if (onClick == null) Modifier else Modifier.clickable(onClick = onClick)).padding(12.dp)
    ) { content() }
}

@Composable
private fun CardTitle(text: String) =
    Text(text, style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)

@Composable
private fun CardLine(text: String) =
    Text(text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis)

/** A user result: name, sign, videos and fans. */
@Composable
fun UpSearchResultCard(item: SearchUpItem, appearance: SearchResultCardAppearance, onClick: () -> Unit) =
    SearchResultCardFrame(appearance, onClick) {
        CardTitle(item.uname)
        CardLine("${item.usign} · ${item.videos} 视频 · ${item.fans} 粉丝")
    }

/** A bangumi or film result: title with the tab's badge, then its type, areas and episode count. */
@Composable
fun BangumiSearchResultCard(item: BangumiSearchItem, appearance: SearchResultCardAppearance, onClick: () -> Unit, badgeText: String) =
    SearchResultCardFrame(appearance, onClick) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(badgeText, Modifier.background(MaterialTheme.colorScheme.primary, RoundedCornerShape(4.dp)).padding(horizontal = 4.dp),
                style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onPrimary)
            Text(" ")
            CardTitle(item.title)
        }
        CardLine(listOf(item.seasonTypeName, item.areas, if (item.episodes.isEmpty()) "" else "${item.episodes.size} 话").filter { it.isNotBlank() }.joinToString(" · "))
    }

/** An article result: title, summary, category, views and likes. */
@Composable
fun ArticleSearchResultCard(article: SearchArticleItem, appearance: SearchResultCardAppearance, onClick: () -> Unit) =
    SearchResultCardFrame(appearance, onClick) {
        CardTitle(article.title)
        if (article.desc.isNotBlank()) CardLine(article.desc)
        CardLine(listOf(article.categoryName, "${article.view} 阅读", "${article.like} 点赞").filter { it.isNotBlank() }.joinToString(" · "))
    }

/** A topic result: its title and description. */
@Composable
fun TopicSearchResultCard(topic: SearchTopicItem, appearance: SearchResultCardAppearance, onClick: () -> Unit) =
    SearchResultCardFrame(appearance, onClick) {
        CardTitle("#" + topic.title)
        if (topic.description.isNotBlank()) CardLine(topic.description)
    }

/** An album result (nothing opens from it): title, author, picture count, views and likes. */
@Composable
fun PhotoSearchResultCard(photo: SearchPhotoItem, appearance: SearchResultCardAppearance) =
    SearchResultCardFrame(appearance, null) {
        CardTitle(photo.title)
        CardLine(listOf(photo.uname, "${photo.count} 张", "${photo.view} 浏览", "${photo.like} 点赞").filter { it.isNotBlank() }.joinToString(" · "))
    }

/** A video result's title with the words the search matched (the `<em>` parts the site marks) in the primary colour; null without marks. */
@Composable
fun rememberSearchHighlightedTitle(video: VideoItem): AnnotatedString? {
    val color = MaterialTheme.colorScheme.primary
    return remember(video.searchHighlightedTitle, color) { highlightedTitle(video.searchHighlightedTitle, SpanStyle(color = color)) }
}

/** [marked] with each `<em ...>...</em>` part in [style] and the tags dropped; null when nothing is marked. */
fun highlightedTitle(marked: String, style: SpanStyle): AnnotatedString? {
    val parts = Regex("<em[^>]*>(.*?)</em>").findAll(marked).toList()
    if (parts.isEmpty()) return null
    return buildAnnotatedString {
        var at = 0
        parts.forEach { part ->
            append(marked.substring(at, part.range.first))
            withStyle(style) { append(part.groupValues[1]) }
            at = part.range.last + 1
        }
        append(marked.substring(at))
    }
}
