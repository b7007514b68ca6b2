/*
 * Holds stateless helpers for a user's dynamic feed: merging pages of favourite folders, labelling
 * counts with a 万 abbreviation, and picking an author name and a text from a dynamic item.
 */
package unnamed

import com.android.purebilibili.data.model.response.FavFolder
import com.android.purebilibili.data.model.response.SpaceDynamicItem
import java.util.Locale

internal object SpaceDynamicUtils {
    /** 合并收藏夹列表 */
    fun mergeFavFolders(prev: List<FavFolder>, next: List<FavFolder>): List<FavFolder> {
        // If either list is empty, the other one is returned as it is, without a copy.
        if (prev.isEmpty()) return next
        if (next.isEmpty()) return prev
        // Keyed by id in insertion order, so folders keep the order of prev, and ids seen only in
        // next are added at the end.
        val merged = LinkedHashMap<Long, FavFolder>()
        prev.forEach { folder -> merged[folder.id] = folder }
        next.forEach { folder ->
            val old = merged[folder.id]
            merged[folder.id] = if (old == null) {
                folder
            } else {
                // For a duplicate id, the entry from next wins, but a zero or negative fid or mid
                // and a blank title or cover fall back to the old values. media_count takes the
                // larger value, so old 12 and new 10 give 12.
                folder.copy(
                    fid = if (folder.fid > 0) folder.fid else old.fid,
                    mid = if (folder.mid > 0) folder.mid else old.mid,
                    title = folder.title.ifBlank { old.title },
                    cover = folder.cover.ifBlank { old.cover },
                    media_count = maxOf(folder.media_count, old.media_count)
                )
            }
        }
        return merged.values.toList()
    }

    /** Appends the count to the label, abbreviating values from 10000 up with 万. */
    fun formatCount(count: Int, prefix: String): String {
        // A zero or negative count returns the prefix alone, with no trailing space.
        if (count <= 0) return prefix
        val formatted = if (count >= 10000) {
            val w = count / 10000.0
            if (count % 10000 == 0) "${count / 10000}万"
            else "${"%.1f".format(Locale.US, w).trimEnd('0').trimEnd('.')}万"
        } else {
            count.toString()
        }
        return "$prefix $formatted"
    }

    /** Extract the author's display name, falling back to 动态. */
    fun getAuthorName(item: SpaceDynamicItem): String {
        return item.modules.module_author?.name?.takeIf { it.isNotBlank() } ?: "动态"
    }

    /** Extract main text content (文字描述). */
    fun getDynamicText(item: SpaceDynamicItem): String {
        val dynamicModule = item.modules.module_dynamic
        val major = dynamicModule?.major

        val richTextFromDesc = dynamicModule?.desc?.rich_text_nodes
            ?.joinToString("") { node -> node.text.orEmpty() }
            ?.trim()

        // The first non-blank entry wins: the joined rich-text nodes of desc, then the plain desc
        // text, the opus summary, the article and archive descriptions, and finally the titles.
        val orderedSources = listOf(
            richTextFromDesc,
            dynamicModule?.desc?.text,
            major?.opus?.summary?.rich_text_nodes
                ?.joinToString("") { node -> node.text.orEmpty() }
                ?.trim(),
            major?.opus?.summary?.text,
            major?.article?.desc,
            major?.archive?.desc,
            major?.opus?.title,
            major?.article?.title,
            major?.archive?.title
        )

        // Returns an empty string when every source is null or blank.
        return orderedSources.firstOrNull { !it.isNullOrBlank() } ?: ""
    }
}
