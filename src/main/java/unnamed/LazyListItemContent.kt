/*
 * Draws one row or grid cell of a lazy list or lazy grid, using the kind number to pick how to
 * draw it and the index to pick the item from a shared list. invoke sends each call to one private
 * renderer. Each renderer casts its untyped arguments and merges caller and composer change
 * information into a dirty bit set. It then either draws the item inside a replace group or tells
 * the composer to skip that group. Every renderer except the system-notice one caches a
 * click-action object in the composer's slot table and rebuilds it only when onItemClick or the
 * item changed. The two top-level stability values are read by reflection on first use and passed
 * as change flags to two item composables.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Album
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.android.purebilibili.core.database.entity.BlockedUp
import com.android.purebilibili.data.model.response.BangumiEpisode
import com.android.purebilibili.data.model.response.BangumiItem
import com.android.purebilibili.data.model.response.FollowBangumiItem
import com.android.purebilibili.data.model.response.MentionSearchUser
import com.android.purebilibili.data.model.response.SearchUpItem
import com.android.purebilibili.data.model.response.SpaceAudioItem
import com.android.purebilibili.data.model.response.SystemNoticeItem
import com.android.purebilibili.data.model.response.TimelineEpisode
import com.android.purebilibili.data.model.response.VideoItem

// Stability flags the Compose compiler generated for these model classes; Kotlin sources cannot name the field.
private val videoItemStability: Int = VideoItem::class.java.getField("\$stable").getInt(null)
/**
 * getField sees only public fields, and getInt(null) reads the field as a static. Both values load
 * when this file's top-level class is first initialized, which happens on first access to either
 * one. If the field is missing, NoSuchFieldException is thrown at that point, inside the renderer
 * that needed the value.
 */
private val followBangumiItemStability: Int = FollowBangumiItem::class.java.getField("\$stable").getInt(null)

/**
 * Holds one slot's setup for a lazy layout. kind picks the renderer, items is indexed by the
 * position the layout passes in, and onItemClick is wrapped into per-item click actions. The list
 * is stored as given and read on every recomposition, so it must cover every index the layout was
 * told about. Otherwise items[itemIndex] throws IndexOutOfBoundsException.
 */
class LazyListItemContent(
    @JvmField val kind: Int,
    @JvmField val items: List<Any>,
    @JvmField val onItemClick: Function1<Any, Unit>,
) : ItemContentFunction {

    // The lazy layout calls this for each composed item with four arguments: the item scope, the
    // Int index, the Composer and the Int change flags. All four are typed Any? so one class can
    // serve both list and grid content. The result is whatever the chosen renderer returns, which
    // in this class is always Unit.
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // Any kind outside 0 to 22, negative values included, falls to the system-notice renderer.
        // A wrong kind therefore shows up as a ClassCastException when that renderer casts the
        // element to SystemNoticeItem.
        return when (kind) {
            0 -> renderBangumiEpisodeItem(scope, index, composer, changed)
            1 -> renderPreviewBangumiEpisodeItem(scope, index, composer, changed)
            // Kinds 2 and 3 share one grid renderer. They differ only in the replace-group key and
            // in the variant number given to BangumiEpisodeClickAction.
            2 -> renderBangumiEpisodeGridItem(scope, index, composer, changed, 693652271, 2)
            3 -> renderBangumiEpisodeGridItem(scope, index, composer, changed, 1949039993, 3)
            4 -> renderFollowBangumiItem(scope, index, composer, changed)
            5 -> renderBangumiItem(scope, index, composer, changed)
            6 -> renderTimelineEpisodeItem(scope, index, composer, changed)
            7 -> renderTimelineDayItem(scope, index, composer, changed)
            8 -> renderBlockedUpItem(scope, index, composer, changed)
            9 -> renderMentionSearchUserItem(scope, index, composer, changed)
            10 -> renderAlbumGridItem(scope, index, composer, changed)
            11 -> renderAlbumItem(scope, index, composer, changed)
            12 -> renderArtistGridItem(scope, index, composer, changed)
            13 -> renderArtistItem(scope, index, composer, changed)
            14 -> renderPlaylistGridItem(scope, index, composer, changed)
            15 -> renderPlaylistItem(scope, index, composer, changed)
            16 -> renderListItem(scope, index, composer, changed)
            17 -> renderSearchUpItem(scope, index, composer, changed)
            18 -> renderFollowBangumiGridItem(scope, index, composer, changed)
            19 -> renderVideoItem(scope, index, composer, changed)
            20 -> renderSpaceAudioGridItem(scope, index, composer, changed)
            21 -> renderSpaceAudioItem(scope, index, composer, changed)
            22 -> renderFollowBangumiCardGridItem(scope, index, composer, changed)
            else -> renderSystemNoticeItem(scope, index, composer, changed)
        }
    }

    // Draws a SystemNoticeItem in a list scope. It splits the notice text into plain and linked
    // segments and styles the linked ones. It caches the resulting AnnotatedString per text and
    // theme color. Then it passes the string, the notice and onItemClick to
    // SystemNoticeRowContent, which is shown inside a full-width FeedCard.
    private fun renderSystemNoticeItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        // These four casts open every renderer in this class. A grid scope, or a non-Number index
        // or flags value, throws ClassCastException here.
        val itemScope = scope as LazyItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        // Builds the dirty bits Compose uses to decide whether to skip. Bits 1 and 2 describe the
        // scope and bits 4 and 5 describe the index. The lower bit of each pair means unchanged
        // and the higher bit means changed. Bit 0 comes from the caller and forces recomposition.
        val dirty = run {
            var flags = changedFlags
            // The composer is asked only when the caller left both bits of the pair clear; a known
            // answer from the caller is kept. Example: changed = 0 and the composer finds the same
            // scope instance, so 0b0010 is added.
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            // The index is compared with the Int stored in this slot from the previous
            // composition. An item that moved to a new position sets 0b0010_0000.
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        // Skipping needs the masked bits to equal exactly 0b1001_0010. That means scope unchanged,
        // index unchanged, bit 0x80 set and force bit clear. This method never sets 0x80 itself,
        // so it must come from the caller. Example: changed = 0 with both parts unchanged gives
        // dirty 0b0001_0010, so the test is true and the item is drawn.
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            // Tracing runs only while a trace is being recorded. Each traceEventStart here is
            // closed by the traceEventEnd after endReplaceGroup, so the two must stay paired.
            if (isTraceInProgress()) {
                traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            // The element is read again by position on every run. An element of another type
            // throws ClassCastException here.
            val notice = items[itemIndex] as SystemNoticeItem
            // Each renderer opens exactly one replace group with its own key and closes it before
            // returning. Calls to the composer between the two lines land in that group.
            resolvedComposer.startReplaceGroup(2107989705)
            // The compiler turns this composable lambda into a ComposableLambda, run below with the item's composer.
            val noticeContent: @Composable () -> Unit = {
                val content = notice.content
                if (isTraceInProgress()) {
                    // This inner trace wraps only the annotated-string step and is closed before
                    // FeedCard is called.
                    traceEventStart(
                        -605305731,
                        0,
                        -1,
                        "com.android.purebilibili.feature.message.feed.rememberSystemNoticeAnnotatedContent (SystemNoticeScreen.kt:226)",
                    )
                }
                val primary = MaterialTheme.colorScheme.primary
                val annotatedContent = remember(content, primary) {
                    // This block runs only on first composition or when content or the primary
                    // color changes, because remember is keyed on both. Switching themes therefore
                    // rebuilds the link coloring.
                    val builder = AnnotatedString.Builder()
                    SystemNoticeParser.CONFIG
                    // Links are written as #{text}{link} inside the plain notice text.
                    val segments: Iterable<NoticeSegment> = if (content.length != 0) {
                        // The text is scanned left to right, and cursor marks the first character
                        // not yet put into a segment.
                        val list = ArrayList<NoticeSegment>()
                        var cursor = 0
                        while (cursor < content.length) {
                            // Each search starts at cursor, so text before the first marker and
                            // between markers is kept. If any of the three searches fails, the
                            // loop stops. The rest of the text, including an unfinished marker, is
                            // then emitted as plain text after the loop.
                            val markerStart = content.indexOf("#{", cursor)
                            if (markerStart < 0) {
                                break
                            }
                            val textStart = markerStart + 2
                            val separator = content.indexOf("}{", textStart)
                            if (separator < 0) {
                                break
                            }
                            val linkStart = separator + 2
                            // The first closing brace after the link start ends the marker, so a
                            // link that contains a closing brace is cut at that brace.
                            val markerEnd = content.indexOf('}', linkStart)
                            if (markerEnd < 0) {
                                break
                            }
                            // Trace for "Hi #{here}{/x} end": markerStart is 3, separator is 9,
                            // linkStart is 11 and markerEnd is 13. "Hi " goes to addTextSegments,
                            // the marker becomes the text "here" with normalizeLink("/x"), and
                            // cursor moves to 14. The remaining " end" is then added after the
                            // loop.
                            if (markerStart > cursor) {
                                SystemNoticeParser.addTextSegments(content.substring(cursor, markerStart), list)
                            }
                            // Spaces around the visible text are trimmed. A marker whose text is
                            // empty after trimming is dropped, link included, and adds nothing to
                            // the output.
                            val text = content.substring(textStart, separator).trim()
                            val link = SystemNoticeParser.normalizeLink(content.substring(linkStart, markerEnd))
                            if (text.length > 0) {
                                // If the link is blank after normalizeLink, the segment stores
                                // null and is drawn as plain text.
                                list.add(NoticeSegment(text, if (link.isBlank()) null else link))
                            }
                            // cursor always moves forward. markerEnd is at least markerStart + 4,
                            // so cursor ends up past the marker and the loop cannot repeat on the
                            // same input.
                            cursor = markerEnd + 1
                        }
                        if (cursor < content.length) {
                            SystemNoticeParser.addTextSegments(content.substring(cursor), list)
                        }
                        list
                    } else {
                        // An empty notice gives no segments, so the builder yields an empty
                        // AnnotatedString.
                        emptyList()
                    }
                    // Plain segments are appended as they are. Linked segments get a string
                    // annotation tagged "link" that holds the link, plus a span in the primary
                    // color; both cover exactly the appended text.
                    for (segment in segments) {
                        val link = segment.link
                        val text = segment.text
                        if (link == null) {
                            builder.append(text)
                            continue
                        }
                        // The annotation is pushed before the style, so it is popped last, after
                        // the colored span is closed.
                        builder.pushStringAnnotation("link", link)
                        val styleIndex = builder.pushStyle(SpanStyle(color = primary))
                        // pop(styleIndex) runs in finally, so the style is closed even if append
                        // throws. The annotation pop that follows then still matches its push.
                        try {
                            builder.append(text)
                        } finally {
                            builder.pop(styleIndex)
                        }
                        builder.pop()
                    }
                    // The finished string is the value remember caches and returns until one of
                    // its keys changes.
                    builder.toAnnotatedString()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                MessageFeedCommon.FeedCard(
                    Modifier.fillMaxWidth(),
                    rememberComposableLambda(-18126094, true, SystemNoticeRowContent(notice, annotatedContent, onItemClick)),
                    currentComposer,
                    54,
                )
            }
            (noticeContent as ComposableLambda).invoke(resolvedComposer, 0)
            // The notice lambda is called directly with this item's composer and flags 0.
            // Everything it emits, FeedCard included, belongs to the replace group closed here.
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipping, skipToGroupEnd keeps what this group emitted last time and does not
            // read items at all.
            resolvedComposer.skipToGroupEnd()
        }
        // Unit is returned as Any to fit the untyped invoke signature; the lazy layout does not
        // use the value.
        return Unit
    }

    // Draws a BangumiEpisode row in a list scope with click variant 0. The preview renderer and
    // the shared grid renderer below differ only in scope type, group key and variant.
    private fun renderBangumiEpisodeItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val itemScope = scope as LazyItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = run {
            var flags = changedFlags
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            val episode = items[itemIndex] as BangumiEpisode
            resolvedComposer.startReplaceGroup(-1090167609)
            // This uses or, not ||, so both changed calls always run. Each call reads and writes
            // one slot, and skipping one would shift every later slot read in this group. changed
            // compares with equals, so an equal but newly created episode keeps the cached action.
            val invalid = resolvedComposer.changed(onItemClick) or resolvedComposer.changed(episode)
            var onClick = resolvedComposer.rememberedValue()
            // rememberedValue returns Composer.Empty for a slot that was never written. The action
            // is therefore built on first composition, and again whenever the callback or the
            // episode changed.
            if (invalid || onClick === Composer.Empty) {
                onClick = BangumiEpisodeClickAction(onItemClick, episode, 0)
                resolvedComposer.updateRememberedValue(onClick)
            }
            // The cached object is cast to a function with no arguments. Flags 0 give
            // BangumiEpisodeItem no change information, so it checks its own arguments.
            BangumiEpisodeItemKt.BangumiEpisodeItem(episode, onClick as Function0<*>, resolvedComposer, 0)
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            resolvedComposer.skipToGroupEnd()
        }
        return Unit
    }

    // Same flow as renderBangumiEpisodeItem. It keeps its action under its own group key and
    // builds BangumiEpisodeClickAction with variant 1 instead of 0.
    private fun renderPreviewBangumiEpisodeItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val itemScope = scope as LazyItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = run {
            var flags = changedFlags
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            val episode = items[itemIndex] as BangumiEpisode
            resolvedComposer.startReplaceGroup(1916572505)
            val invalid = resolvedComposer.changed(onItemClick) or resolvedComposer.changed(episode)
            var onClick = resolvedComposer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = BangumiEpisodeClickAction(onItemClick, episode, 1)
                resolvedComposer.updateRememberedValue(onClick)
            }
            BangumiEpisodeItemKt.BangumiEpisodeItem(episode, onClick as Function0<*>, resolvedComposer, 0)
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            resolvedComposer.skipToGroupEnd()
        }
        return Unit
    }

    // Grid renderer shared by kinds 2 and 3. groupKey is used directly as the replace-group key,
    // and clickVariant is passed unchanged to BangumiEpisodeClickAction.
    private fun renderBangumiEpisodeGridItem(
        scope: Any?,
        index: Any?,
        composer: Any?,
        changed: Any?,
        groupKey: Int,
        clickVariant: Int,
    ): Any {
        // The scope must be a LazyGridItemScope. Used from a plain lazy list, this kind fails on
        // this cast.
        val itemScope = scope as LazyGridItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = run {
            var flags = changedFlags
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)")
            }
            val episode = items[itemIndex] as BangumiEpisode
            resolvedComposer.startReplaceGroup(groupKey)
            val invalid = resolvedComposer.changed(onItemClick) or resolvedComposer.changed(episode)
            var onClick = resolvedComposer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = BangumiEpisodeClickAction(onItemClick, episode, clickVariant)
                resolvedComposer.updateRememberedValue(onClick)
            }
            BangumiEpisodeItemKt.BangumiEpisodeItem(episode, onClick as Function0<*>, resolvedComposer, 0)
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            resolvedComposer.skipToGroupEnd()
        }
        return Unit
    }

    // Draws a FollowBangumiItem as a list row through FollowBangumiRow, with
    // FollowBangumiClickAction variant 0.
    private fun renderFollowBangumiItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val itemScope = scope as LazyItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = run {
            var flags = changedFlags
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            }
            val bangumi = items[itemIndex] as FollowBangumiItem
            resolvedComposer.startReplaceGroup(-297334723)
            // changedInstance compares references. Any new FollowBangumiItem object, even one
            // equal to the old one, rebuilds the click action, whereas the episode renderers above
            // compare with equals.
            val invalid = resolvedComposer.changed(onItemClick) or resolvedComposer.changedInstance(bangumi)
            var onClick = resolvedComposer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = FollowBangumiClickAction(onItemClick, bangumi, 0)
                resolvedComposer.updateRememberedValue(onClick)
            }
            BangumiTimelineKt.FollowBangumiRow(bangumi, onClick as Function0<*>, resolvedComposer, 0)
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            resolvedComposer.skipToGroupEnd()
        }
        return Unit
    }

    // Draws a BangumiItem as a BangumiCard in a grid cell. It is the only renderer in this class
    // that passes a modifier built from the item scope.
    private fun renderBangumiItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val itemScope = scope as LazyGridItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = run {
            var flags = changedFlags
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1942245546, dirty, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:576)")
            }
            val bangumi = items[itemIndex] as BangumiItem
            resolvedComposer.startReplaceGroup(-1450466916)
            // animateItem comes from the grid item scope and animates the card as it appears,
            // disappears or moves within the grid.
            val modifier = with(itemScope) { Modifier.animateItem() }
            val invalid = resolvedComposer.changed(onItemClick) or resolvedComposer.changed(bangumi)
            var onClick = resolvedComposer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                // ItemClickAction is shared by several renderers, which pass different numbers: 2
                // here, then 6, 8, 12 and 14 for the blocked user, mention user, emoticon and
                // search renderers.
                onClick = ItemClickAction(onItemClick, bangumi, 2)
                resolvedComposer.updateRememberedValue(onClick)
            }
            BangumiCardKt.BangumiCard(bangumi, onClick as Function0<*>, modifier, resolvedComposer, 0)
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            resolvedComposer.skipToGroupEnd()
        }
        return Unit
    }

    // Draws a TimelineEpisode as a TimelineEpisodeRow with TimelineEpisodeClickAction variant 0.
    // The next renderer takes the same item type but draws TimelineDayItem with variant 1.
    private fun renderTimelineEpisodeItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val itemScope = scope as LazyItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = run {
            var flags = changedFlags
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            }
            val episode = items[itemIndex] as TimelineEpisode
            resolvedComposer.startReplaceGroup(1900846090)
            val invalid = resolvedComposer.changed(onItemClick) or resolvedComposer.changed(episode)
            var onClick = resolvedComposer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = TimelineEpisodeClickAction(onItemClick, episode, 0)
                resolvedComposer.updateRememberedValue(onClick)
            }
            BangumiTimelineKt.TimelineEpisodeRow(episode, onClick as Function0<*>, resolvedComposer, 0)
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            resolvedComposer.skipToGroupEnd()
        }
        return Unit
    }

    // Same item type and click action as the timeline-episode renderer. It differs in composable,
    // group key and variant 1, and the action is rebuilt under the same equals-based change check.
    private fun renderTimelineDayItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val itemScope = scope as LazyItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = run {
            var flags = changedFlags
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            }
            val episode = items[itemIndex] as TimelineEpisode
            resolvedComposer.startReplaceGroup(-1827796178)
            val invalid = resolvedComposer.changed(onItemClick) or resolvedComposer.changed(episode)
            var onClick = resolvedComposer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = TimelineEpisodeClickAction(onItemClick, episode, 1)
                resolvedComposer.updateRememberedValue(onClick)
            }
            TimelineDayItemKt.TimelineDayItem(episode, onClick as Function0<*>, resolvedComposer, 0)
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            resolvedComposer.skipToGroupEnd()
        }
        return Unit
    }

    // Draws a BlockedUp by passing its ten fields to BlockedUpItem one at a time, then the click
    // action and two trailing flag words of 0.
    private fun renderBlockedUpItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val itemScope = scope as LazyItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = run {
            var flags = changedFlags
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            val blockedUp = items[itemIndex] as BlockedUp
            resolvedComposer.startReplaceGroup(-332626034)
            // Every field is read on each run, but only the whole BlockedUp object is compared,
            // with equals, to decide whether the click action is rebuilt.
            val mid = blockedUp.mid
            val name = blockedUp.name
            val face = blockedUp.face
            val reason = blockedUp.reason
            val blockedAt = blockedUp.blockedAt
            val requiresBackendPull = blockedUp.requiresBackendPull
            val migrationKey = blockedUp.migrationKey
            val latestSupportedAction = blockedUp.latestSupportedAction
            val lastModifiedByPlatform = blockedUp.lastModifiedByPlatform
            val lastModifiedAtMillis = blockedUp.lastModifiedAtMillis
            val invalid = resolvedComposer.changed(onItemClick) or resolvedComposer.changed(blockedUp)
            var onClick = resolvedComposer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ItemClickAction(onItemClick, blockedUp, 6)
                resolvedComposer.updateRememberedValue(onClick)
            }
            BlockedUpItemKt.BlockedUpItem(
                mid,
                name,
                face,
                reason,
                blockedAt,
                requiresBackendPull,
                migrationKey,
                latestSupportedAction,
                lastModifiedByPlatform,
                lastModifiedAtMillis,
                onClick as Function0<*>,
                resolvedComposer,
                0,
                0,
            )
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            resolvedComposer.skipToGroupEnd()
        }
        return Unit
    }

    // Builds the row for a MentionSearchUser right here instead of calling a separate item
    // composable. The row holds an avatar, a spacer, and a column with the name and a formatted
    // fan count.
    private fun renderMentionSearchUserItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val itemScope = scope as LazyItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = run {
            var flags = changedFlags
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            val user = items[itemIndex] as MentionSearchUser
            resolvedComposer.startReplaceGroup(-298652091)
            // fillMaxWidth comes before clickable, and clickable comes before padding. The whole
            // row width, including the 12 dp by 8 dp padding, therefore responds to taps.
            val fillWidth = Modifier.fillMaxWidth()
            val invalid = resolvedComposer.changed(onItemClick) or resolvedComposer.changed(user)
            var onClick = resolvedComposer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ItemClickAction(onItemClick, user, 8)
                resolvedComposer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val rowModifier = fillWidth
                .clickable(onClick = onClick as () -> Unit)
                .padding(horizontal = 12.dp, vertical = 8.dp)
            // The compiler turns this composable lambda into a ComposableLambda, run below with the item's composer.
            val rowContent: @Composable () -> Unit = {
                Row(
                    modifier = rowModifier,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The avatar is loaded from user.face with the user's name as its content
                    // description. The radius 17 given to clipRounded is half of the 34 dp size.
                    AsyncImage(
                        model = user.face,
                        contentDescription = user.name,
                        modifier = AvatarModifiers.clipRounded(Modifier.size(34.dp), 17.0f),
                    )
                    Spacers.horizontal(10.0f, 6, currentComposer, Modifier)
                    // weight(1f) gives the text column the width left after the avatar and spacer.
                    // That bounded width is what lets the name's one-line Ellipsis overflow take
                    // effect.
                    Column(modifier = Modifier.weight(1.0f)) {
                        Text(
                            text = user.name,
                            color = MaterialTheme.colorScheme.onSurface,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        // The fan count is scaled by size. At least 100,000,000 divides by 1E08,
                        // at least 10,000 divides by 10,000, and smaller counts print whole.
                        // Examples: 123,456,789 gives "1.2" and 25,000 gives "2.5", each with its
                        // own escaped unit; 999 gives "999". A fixed escaped suffix is then
                        // appended.
                        val fans = user.fans
                        val fansText = StringConcat.concat(
                            if (fans >= 100000000L) {
                                // %.1f rounds, so 99,999,999 becomes "10000.0" with the smaller
                                // unit's suffix. String.format uses the default locale, so the
                                // decimal mark can differ by device.
                                String.format("%.1f\u4ebf", fans / 1E08)
                            } else if (fans >= 10000L) {
                                String.format("%.1f\u4e07", fans / 10000.0)
                            } else {
                                fans.toString()
                            },
                            " \u7c89\u4e1d",
                        )
                        Text(
                            text = fansText,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
            (rowContent as ComposableLambda).invoke(resolvedComposer, 0)
            // rowContent is called inline with the item's composer, so its Row and children belong
            // to the replace group closed here.
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            resolvedComposer.skipToGroupEnd()
        }
        return Unit
    }

    // Draws a ListenAlbum in a grid cell through ListenLibraryRow with the album icon and
    // AlbumClickAction variant 0. renderAlbumItem does the same in a list scope with variant 1.
    private fun renderAlbumGridItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val itemScope = scope as LazyGridItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = run {
            var flags = changedFlags
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)")
            }
            val album = items[itemIndex] as ListenAlbum
            resolvedComposer.startReplaceGroup(-775155158)
            val title = album.title
            val description = album.description
            // isBlank treats a description of only spaces as missing. In that case the subtitle is
            // the track count joined to a fixed escaped suffix by TextHelpers.withSuffix.
            val subtitle = if (description.isBlank()) {
                TextHelpers.withSuffix(album.trackCount, " \u9996 \u00b7 \u4e13\u8f91")
            } else {
                description
            }
            val cover = album.cover
            val icon = Icons.Filled.Album
            // An album counts as changed by equals, so rebuilding the list with equal ListenAlbum
            // values keeps the cached action.
            val invalid = resolvedComposer.changed(onItemClick) or resolvedComposer.changed(album)
            var onClick = resolvedComposer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = AlbumClickAction(onItemClick, album, 0)
                resolvedComposer.updateRememberedValue(onClick)
            }
            ListenLibraryRowKt.ListenLibraryRow(
                title,
                subtitle,
                cover,
                icon,
                onClick as Function0<*>,
                Modifier.fillMaxWidth(),
                false,
                resolvedComposer,
                196608,
                64,
            )
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            resolvedComposer.skipToGroupEnd()
        }
        return Unit
    }

    // List-scope twin of renderAlbumGridItem. The same subtitle fallback and icon apply, but the
    // group key differs and the click variant is 1.
    private fun renderAlbumItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val itemScope = scope as LazyItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = run {
            var flags = changedFlags
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            val album = items[itemIndex] as ListenAlbum
            resolvedComposer.startReplaceGroup(-1562315020)
            val title = album.title
            val description = album.description
            val subtitle = if (description.isBlank()) {
                TextHelpers.withSuffix(album.trackCount, " \u9996 \u00b7 \u4e13\u8f91")
            } else {
                description
            }
            val cover = album.cover
            val icon = Icons.Filled.Album
            val invalid = resolvedComposer.changed(onItemClick) or resolvedComposer.changed(album)
            var onClick = resolvedComposer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = AlbumClickAction(onItemClick, album, 1)
                resolvedComposer.updateRememberedValue(onClick)
            }
            ListenLibraryRowKt.ListenLibraryRow(
                title,
                subtitle,
                cover,
                icon,
                onClick as Function0<*>,
                Modifier.fillMaxWidth(),
                false,
                resolvedComposer,
                196608,
                64,
            )
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            resolvedComposer.skipToGroupEnd()
        }
        return Unit
    }

    // Draws a ListenArtist with the person icon in a grid cell. The subtitle is built from the
    // size of artist.songs, so it is recomputed on every run.
    private fun renderArtistGridItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val itemScope = scope as LazyGridItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = run {
            var flags = changedFlags
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)")
            }
            val artist = items[itemIndex] as ListenArtist
            resolvedComposer.startReplaceGroup(804282360)
            val name = artist.name
            val subtitle = TextHelpers.withSuffix(artist.songs.size, " \u9996 \u00b7 \u6b4c\u624b")
            val cover = artist.cover
            val icon = Icons.Filled.Person
            val modifier = Modifier.fillMaxWidth()
            // The artist is compared by reference, as with FollowBangumiItem and VideoItem.
            // Replacing the ListenArtist object rebuilds the click action even if its contents are
            // equal.
            val invalid = resolvedComposer.changed(onItemClick) or resolvedComposer.changedInstance(artist)
            var onClick = resolvedComposer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ArtistClickAction(onItemClick, artist, 0)
                resolvedComposer.updateRememberedValue(onClick)
            }
            // Unlike the album and playlist rows, this call passes true as ListenLibraryRow's
            // boolean argument and different flag words.
            ListenLibraryRowKt.ListenLibraryRow(
                name,
                subtitle,
                cover,
                icon,
                onClick as Function0<*>,
                modifier,
                true,
                resolvedComposer,
                1769472,
                0,
            )
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            resolvedComposer.skipToGroupEnd()
        }
        return Unit
    }

    // List-scope twin of renderArtistGridItem. Only the group key and click variant 1 differ.
    private fun renderArtistItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val itemScope = scope as LazyItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = run {
            var flags = changedFlags
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            val artist = items[itemIndex] as ListenArtist
            resolvedComposer.startReplaceGroup(-1498659470)
            val name = artist.name
            val subtitle = TextHelpers.withSuffix(artist.songs.size, " \u9996 \u00b7 \u6b4c\u624b")
            val cover = artist.cover
            val icon = Icons.Filled.Person
            val modifier = Modifier.fillMaxWidth()
            val invalid = resolvedComposer.changed(onItemClick) or resolvedComposer.changedInstance(artist)
            var onClick = resolvedComposer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ArtistClickAction(onItemClick, artist, 1)
                resolvedComposer.updateRememberedValue(onClick)
            }
            ListenLibraryRowKt.ListenLibraryRow(
                name,
                subtitle,
                cover,
                icon,
                onClick as Function0<*>,
                modifier,
                true,
                resolvedComposer,
                1769472,
                0,
            )
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            resolvedComposer.skipToGroupEnd()
        }
        return Unit
    }

    // Draws a ListenPlaylist in a grid cell with the library icon. The subtitle always comes from
    // trackCount; there is no description fallback as there is for albums.
    private fun renderPlaylistGridItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val itemScope = scope as LazyGridItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = run {
            var flags = changedFlags
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)")
            }
            val playlist = items[itemIndex] as ListenPlaylist
            resolvedComposer.startReplaceGroup(-2075083995)
            val title = playlist.title
            val subtitle = TextHelpers.withSuffix(playlist.trackCount, " \u9996 \u00b7 \u64ad\u653e\u5217\u8868")
            val cover = playlist.cover
            val icon = Icons.Filled.LibraryMusic
            val invalid = resolvedComposer.changed(onItemClick) or resolvedComposer.changed(playlist)
            var onClick = resolvedComposer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = PlaylistClickAction(onItemClick, playlist, 0)
                resolvedComposer.updateRememberedValue(onClick)
            }
            ListenLibraryRowKt.ListenLibraryRow(
                title,
                subtitle,
                cover,
                icon,
                onClick as Function0<*>,
                Modifier.fillMaxWidth(),
                false,
                resolvedComposer,
                196608,
                64,
            )
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            resolvedComposer.skipToGroupEnd()
        }
        return Unit
    }

    // List-scope twin of renderPlaylistGridItem. Only the group key and PlaylistClickAction
    // variant 1 differ.
    private fun renderPlaylistItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val itemScope = scope as LazyItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = run {
            var flags = changedFlags
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            val playlist = items[itemIndex] as ListenPlaylist
            resolvedComposer.startReplaceGroup(-296993451)
            val title = playlist.title
            val subtitle = TextHelpers.withSuffix(playlist.trackCount, " \u9996 \u00b7 \u64ad\u653e\u5217\u8868")
            val cover = playlist.cover
            val icon = Icons.Filled.LibraryMusic
            val invalid = resolvedComposer.changed(onItemClick) or resolvedComposer.changed(playlist)
            var onClick = resolvedComposer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = PlaylistClickAction(onItemClick, playlist, 1)
                resolvedComposer.updateRememberedValue(onClick)
            }
            ListenLibraryRowKt.ListenLibraryRow(
                title,
                subtitle,
                cover,
                icon,
                onClick as Function0<*>,
                Modifier.fillMaxWidth(),
                false,
                resolvedComposer,
                196608,
                64,
            )
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            resolvedComposer.skipToGroupEnd()
        }
        return Unit
    }

    // Draws a LiveEmoticonItem in a list scope through LiveEmoticonListItem, with ItemClickAction
    // number 12 and an equals-based change check.
    private fun renderListItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val itemScope = scope as LazyItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = run {
            var flags = changedFlags
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            val emoticon = items[itemIndex] as LiveEmoticonItem
            resolvedComposer.startReplaceGroup(1243482658)
            val invalid = resolvedComposer.changed(onItemClick) or resolvedComposer.changed(emoticon)
            var onClick = resolvedComposer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ItemClickAction(onItemClick, emoticon, 12)
                resolvedComposer.updateRememberedValue(onClick)
            }
            LiveEmoticonListItemKt.LiveEmoticonListItem(emoticon, onClick as Function0<*>, resolvedComposer, 0)
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            resolvedComposer.skipToGroupEnd()
        }
        return Unit
    }

    // Draws a SearchUpItem through SearchUpListItem with ItemClickAction number 14. The action is
    // rebuilt when the callback or the item changes by equals.
    private fun renderSearchUpItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val itemScope = scope as LazyItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = run {
            var flags = changedFlags
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            val item = items[itemIndex] as SearchUpItem
            resolvedComposer.startReplaceGroup(-408004815)
            val invalid = resolvedComposer.changed(onItemClick) or resolvedComposer.changed(item)
            var onClick = resolvedComposer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ItemClickAction(onItemClick, item, 14)
                resolvedComposer.updateRememberedValue(onClick)
            }
            SearchUpListItemKt.SearchUpListItem(item, onClick as Function0<*>, resolvedComposer, 0)
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            resolvedComposer.skipToGroupEnd()
        }
        return Unit
    }

    // Grid version for a followed bangumi, drawn as PgcFollowBangumiCard with
    // FollowBangumiClickAction variant 1. Kind 22 draws the same item type as FollowBangumiCard
    // with variant 2.
    private fun renderFollowBangumiGridItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val itemScope = scope as LazyGridItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = run {
            var flags = changedFlags
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1942245546, dirty, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:576)")
            }
            val bangumi = items[itemIndex] as FollowBangumiItem
            resolvedComposer.startReplaceGroup(608616078)
            val invalid = resolvedComposer.changed(onItemClick) or resolvedComposer.changedInstance(bangumi)
            var onClick = resolvedComposer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = FollowBangumiClickAction(onItemClick, bangumi, 1)
                resolvedComposer.updateRememberedValue(onClick)
            }
            PgcFollowBangumiCardKt.PgcFollowBangumiCard(bangumi, onClick as Function0<*>, resolvedComposer, 0)
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            resolvedComposer.skipToGroupEnd()
        }
        return Unit
    }

    // Draws a VideoItem from a list scope through VideoGridItem with VideoClickAction variant 2.
    // Its last argument is the reflected videoItemStability, not the 0 most renderers pass.
    private fun renderVideoItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val itemScope = scope as LazyItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = run {
            var flags = changedFlags
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            }
            val video = items[itemIndex] as VideoItem
            resolvedComposer.startReplaceGroup(-2061737252)
            // A new VideoItem instance always counts as changed here, because the comparison is by
            // reference.
            val invalid = resolvedComposer.changed(onItemClick) or resolvedComposer.changedInstance(video)
            var onClick = resolvedComposer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = VideoClickAction(onItemClick, video, 2)
                resolvedComposer.updateRememberedValue(onClick)
            }
            VideoGridItemKt.VideoGridItem(video, onClick as Function0<*>, resolvedComposer, videoItemStability)
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            resolvedComposer.skipToGroupEnd()
        }
        return Unit
    }

    // Draws a SpaceAudioItem as a SpaceAudioCard in a grid cell with SpaceAudioClickAction variant
    // 0.
    private fun renderSpaceAudioGridItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val itemScope = scope as LazyGridItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = run {
            var flags = changedFlags
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)")
            }
            val spaceAudio = items[itemIndex] as SpaceAudioItem
            resolvedComposer.startReplaceGroup(1044066838)
            val invalid = resolvedComposer.changed(onItemClick) or resolvedComposer.changed(spaceAudio)
            var onClick = resolvedComposer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = SpaceAudioClickAction(onItemClick, spaceAudio, 0)
                resolvedComposer.updateRememberedValue(onClick)
            }
            SpaceCardsKt.SpaceAudioCard(spaceAudio, onClick as Function0<*>, resolvedComposer, 0)
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            resolvedComposer.skipToGroupEnd()
        }
        return Unit
    }

    // Like kind 20, this casts the scope to LazyGridItemScope and draws SpaceAudioCard. Only the
    // group key and click variant 1 differ.
    private fun renderSpaceAudioItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val itemScope = scope as LazyGridItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = run {
            var flags = changedFlags
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)")
            }
            val spaceAudio = items[itemIndex] as SpaceAudioItem
            resolvedComposer.startReplaceGroup(-2135557256)
            val invalid = resolvedComposer.changed(onItemClick) or resolvedComposer.changed(spaceAudio)
            var onClick = resolvedComposer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = SpaceAudioClickAction(onItemClick, spaceAudio, 1)
                resolvedComposer.updateRememberedValue(onClick)
            }
            SpaceCardsKt.SpaceAudioCard(spaceAudio, onClick as Function0<*>, resolvedComposer, 0)
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            resolvedComposer.skipToGroupEnd()
        }
        return Unit
    }

    // Draws a FollowBangumiItem as a FollowBangumiCard in a grid cell with
    // FollowBangumiClickAction variant 2. Like kinds 4 and 18, it compares the item by reference.
    private fun renderFollowBangumiCardGridItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val itemScope = scope as LazyGridItemScope
        val itemIndex = (index as Number).toInt()
        val resolvedComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = run {
            var flags = changedFlags
            if ((changedFlags and 0b0110) == 0) {
                flags = flags or if (resolvedComposer.changed(itemScope)) 0b0100 else 0b0010
            }
            if ((changedFlags and 0b0011_0000) == 0) {
                flags = flags or if (resolvedComposer.changed(itemIndex)) 0b0010_0000 else 0b0001_0000
            }
            flags
        }
        if (resolvedComposer.shouldExecute((dirty and 0b1001_0011) != 0b1001_0010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)")
            }
            val bangumi = items[itemIndex] as FollowBangumiItem
            resolvedComposer.startReplaceGroup(1043024924)
            val invalid = resolvedComposer.changed(onItemClick) or resolvedComposer.changedInstance(bangumi)
            var onClick = resolvedComposer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = FollowBangumiClickAction(onItemClick, bangumi, 2)
                resolvedComposer.updateRememberedValue(onClick)
            }
            // The flags argument is the reflected followBangumiItemStability value. The first call
            // here is what triggers that value's reflective read if nothing has read it yet.
            SpaceCardsKt.FollowBangumiCard(bangumi, onClick as Function0<*>, resolvedComposer, followBangumiItemStability)
            resolvedComposer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            resolvedComposer.skipToGroupEnd()
        }
        return Unit
    }
}
