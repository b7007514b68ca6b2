/*
 * Renders one item of a lazy list or lazy grid. caseIndex picks one of five item bodies, and the
 * item is read from items at the index the lazy layout passes in. Each branch casts the four
 * untyped captures to the callbacks, state holders or transition scopes it needs, so the caller
 * must supply matching types for the chosen case or a ClassCastException is thrown. Every branch
 * first folds scope and index changes into a dirty mask. It then either composes the item inside a
 * replace group, optionally wrapped in trace events, or skips to the group end.
 */
package unnamed

import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.android.purebilibili.data.model.response.SpaceAggregateArchiveItem
import com.android.purebilibili.data.model.response.SpaceVideoItem

/**
 * Holds the item list and four captures that every branch reads in its own way. caseIndex is fixed
 * at construction, so one instance always renders the same kind of item. Cases 0, 1 and 2 expect a
 * LazyItemScope, while every other value expects a LazyGridItemScope.
 */
class ItemContentLambda2(
    val items: List<*>,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val caseIndex: Int
) : FourArgFunction {
    /**
     * Arguments arrive untyped: scopeArg is the lazy item scope, indexArg a Number position into
     * items, composerArg the Composer and changedArg the caller's change flags. The result is
     * always Unit, and an index outside items throws from the list lookup.
     */
    override fun invoke(
        scopeArg: Any?,
        indexArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        // Any caseIndex other than 0 to 3, negatives included, falls into the grid video branch.
        when (caseIndex) {
            0 -> {
                val items = items
                // Its three-argument function shape comes only from this cast; it is handed, with
                // the three state holders below, to the badge click helper.
                val LaunchedForegroundEffectProcessor = firstCapture as (Any?, Any?, Any?) -> Any?
                val dislikedDurations = secondCapture as MutableState<Any?>
                val followedUids = thirdCapture as MutableState<Any?>

                val highlightBvid = fourthCapture as MutableState<Any?>

                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // dirty starts from the caller's flags. Bits 0x6 describe the scope and bits 0x30
                // the index, and a pair left at zero means the caller did not know, so it is
                // filled in here.
                var dirty = changed
                // When the scope pair is zero, the composer compares the scope with the last one
                // seen: 4 marks it changed and 2 unchanged.
                if ((changed and 6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                // Same check for the index one pair higher: 32 means changed and 16 unchanged. For
                // example, changed = 0 with both inputs unchanged gives dirty = 2 | 16 = 18.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32  else 16
                }

                // 0x93 keeps bits 1, 2, 16 and 128. The first argument is false only when the
                // masked value is exactly 146 (2 + 16 + 128), meaning neither input changed, bit
                // 128 is set and bit 0 is clear; that lets the composer skip. With dirty = 18, the
                // masked value is 18, not 146, so the body runs.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 0b1)) {
                    // Trace events are emitted only while tracing is active. The same check guards
                    // traceEventEnd, so start and end stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018,
                            dirty,
                            -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    // The item must be a Uri; any other type throws here.
                    val uri = items[index] as Uri
                    // Closed by endReplaceGroup before tracing ends. Each branch uses its own key,
                    // so groups from different item kinds do not share slots.
                    composer.startReplaceGroup(-679033664)
                    // A 64 dp rounded, outlined tile holding the picked image with a remove badge
                    // drawn over it.
                    Box(
                        modifier = Modifier
                            .size(64.dp)
                            .clipRounded(8f)
                            .border(
                                1.dp,
                                MaterialTheme.colorScheme.outlineVariant,
                                RoundedCornerShape(8.dp)
                            )
                    ) {
                        AsyncImage(
                            model = uri,
                            contentDescription = "已选图片",
                            modifier = Modifier.fillMaxSize()
                        )
                        // Rebuilt only when uri or the processor changes. The three state holders
                        // are captured as they are at the moment the helper is built.
                        val badgeClick = remember(uri, LaunchedForegroundEffectProcessor) {
                            SelectedImageBadgeClick(
                                LaunchedForegroundEffectProcessor,
                                dislikedDurations,
                                uri,
                                followedUids,
                                highlightBvid
                            )
                        }
                        // Declared after the image, so it draws on top at the top-end corner. A
                        // 999 dp corner radius turns the small surface into a pill or circle.
                        Surface(
                            shape = RoundedCornerShape(999.dp),
                            color =  MaterialTheme.colorScheme.surface.copy(alpha = 0.9f),
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(3.dp)
                                .clickable(onClick = badgeClick as () -> Unit),
                        ) {
                            // With 2 dp padding inside a 16 dp box, the close glyph is drawn at 12
                            // dp.
                            Icon( 
                                Icons.Default.Close, 
                                contentDescription =  "移除", 
                                modifier = Modifier.size(16.dp).padding(2.dp),
                            )
                        }
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Nothing changed and skipping is allowed, so the composer keeps this item's
                    // previous output.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 1 renders one filter chip per SortOrder; fourthCapture is not read here.
            1 -> {
                val uniqueSharesT = firstCapture as (Any?) -> Any?
                val cdnCache = secondCapture as MutableState<*>
                val lastSyncLatency = thirdCapture as MutableState<*>

                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }

                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018,
                            dirty,
                            -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    // Every entry of items must be a SortOrder for this case.
                    val order = items[index] as SortOrder
                    composer.startReplaceGroup(154630918)
                    // A chip is selected when its order equals the current value of cdnCache. If
                    // that value is null or of another type, no chip is selected.
                    val isSelected = cdnCache.value == order
                    // The state must hold a Boolean. While it is true every chip is disabled, so
                    // no click reaches uniqueSharesT.
                    val enabled = !(lastSyncLatency.value as Boolean)
                    // Unselected chips use the surface pair of colors, and selected chips the
                    // primary container pair.
                    val colors = FilterChipDefaults.filterChipColors(
                        containerColor = MaterialTheme.colorScheme.surface,
                        labelColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        selectedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                        selectedLabelColor = MaterialTheme.colorScheme.onPrimaryContainer
                    )
                    // A click only passes this chip's order to uniqueSharesT. The chip never
                    // writes cdnCache itself, so the selection moves only if that callback updates
                    // the state.
                    FilterChip(
                        selected = isSelected,
                        onClick = {
                            uniqueSharesT(order)
                        },
                        label = { Text(order.title) },
                        enabled = enabled, 
                        colors = colors
                    )
                    // Closes the chip's replace group before the trace end check.
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 2 renders a user avatar cell with a tap action, a long-press menu and dimming
            // for hidden users.
            2 -> {
                val filteredNodeIds = items
                // Used as they stand: dislikedUids receives taps, followedUids the block menu item
                // and updatedValue the search menu item, each called with source.uid.
                val dislikedUids = secondCapture as (Any?) -> Any?
                val followedUids = fourthCapture as (Any?) -> Any?
                val localBvid = firstCapture as Long?
                val updatedValue = thirdCapture as (Any?) -> Any?

                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }

                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018,
                            dirty,
                            -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    // Items must be FlagItem instances for this case.
                    val source = filteredNodeIds[index] as FlagItem
                    composer.startReplaceGroup(-1566306044)
                    // The user is selected only when localBvid is non-null and equals uid; a null
                    // value selects nobody.
                    val isSelected = localBvid != null && localBvid == source.uid
                    val isMuted = source.hidden
                    // Menu visibility is remembered per item, starts closed and resets when the
                    // item leaves composition.
                    var showMenu by remember { androidx.compose.runtime.mutableStateOf(false) }
                    // Hidden users get the suffix appended, so name "A" is shown as "A(隐)".
                    val displayName = if (isMuted) "${source.name}(隐)" else source.name

                    Box {
                        // A tap sends the uid and a long press opens the menu. The whole column is
                        // drawn at half opacity for hidden users.
                        Column(
                            modifier = Modifier
                                .combinedClickable(
                                    onClick = {
                                        dislikedUids(source.uid)
                                    },
                                    onLongClick = { showMenu = true }
                                )
                                .padding(4.dp)
                                .alpha(if (isMuted) 0.5f else 1f),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) { 

                            Box(
                                contentAlignment = Alignment.TopStart
                            ) {
                                // 48 dp circular avatar; the 2 dp primary ring is added only for
                                // the selected user.
                                Box(modifier = Modifier
                                    .size(48.dp)
                                    .clip(CircleShape)
                                    .then(if (isSelected)
                                        Modifier.border(
                                            2.dp,
                                            MaterialTheme.colorScheme.primary,
                                            CircleShape
                                        ) else Modifier)
                                ) {
                                    AsyncImage(
                                        model = ImageRequest.Builder(LocalContext.current)
                                            .data(
                                                if (source.avatarUrl.startsWith("http://", false))
                                                    source.avatarUrl.replace("http://", "https://")
                                                else source.avatarUrl
                                            )
                                            .crossfade(true)
                                            .build(),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .clip(CircleShape),
                                        contentScale = ContentScale.Crop
                                    )
                                }
                            }
                            // The badge sits below the avatar and appears only when showBadge is
                            // true.
                            if (source.showBadge) {
                                UserBadge(modifier = Modifier.padding(top = 2.dp))
                            }
                            Spacer(modifier = Modifier.height(4.dp))
                            // The name stays on one line, is ellipsized within 64 dp and takes the
                            // selected or unselected label color.
                            Text(
                                text = displayName,
                                fontSize = 11.sp,
                                color = if (isSelected) MaterialTheme.selectedLabelColor() else MaterialTheme.unselectedLabelColor(),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.width(64.dp)
                            )
                        }

                        // 菜单
                        DropdownMenu(expanded = showMenu, onDismissRequest = { showMenu = false }) {
                            // Closes the menu before passing the uid, so the menu is gone whatever
                            // the callback does.
                            DropdownMenuItem(
                                text = { Text("搜索投稿视频") },
                                leadingIcon = { Icon(Icons.Default.Search, null) },
                                onClick = {
                                    showMenu = false
                                    updatedValue(source.uid)
                                }
                            )
                            // Same order for blocking: the menu closes first, then followedUids
                            // gets the uid.
                            DropdownMenuItem(
                                text = { Text("屏蔽此用户") },
                                leadingIcon = { Icon(Icons.Default.Close, null) },
                                onClick = {
                                    showMenu = false
                                    followedUids(source.uid)
                                }
                            )
                        }
                    }
                    // Ends the avatar cell's group after the menu, so the menu's remembered state
                    // belongs to this item.
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 3 renders a grid cell for an aggregate archive entry.
            3 -> {
                val pinnedTidsCount = items
                val loadStatus = firstCapture as (Any?) -> Any?
                val lastRemovedVideo = secondCapture as (Any?) -> Any?
                val playbackStateMustRefresh = thirdCapture as (Any?) -> Any?
                val firstVisibleItemIndex = fourthCapture as (Any?, Any?) -> Any?
                val scope = scopeArg as LazyGridItemScope
                // Only the scope and index change flags feed the skip decision; the scope itself
                // is not used for layout.
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }

                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1117249557,
                            dirty,
                            -1,
                            "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)"
                        )
                    }
                    // Items must be SpaceAggregateArchiveItem instances here.
                    val archive = pinnedTidsCount[index] as SpaceAggregateArchiveItem
                    composer.startReplaceGroup(879369118)
                    // Each click calls the three single-argument callbacks with the archive in
                    // this order, then the two-argument one with jumpUrl and title. An exception
                    // in an earlier call stops the later ones.
                    val onArchiveClicked =
                        { ->
                            loadStatus(archive)
                            lastRemovedVideo(archive)
                            playbackStateMustRefresh(archive)
                            firstVisibleItemIndex.invoke(
                                archive.jumpUrl,
                                archive.title
                            )
                        }
                    // The card receives a click lambda that is created anew whenever this item
                    // recomposes.
                    SpaceArchiveCard(
                        archive,
                        onArchiveClicked
                    )
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Fallback branch: a grid cell for a space video, with shared-element transition
                // scopes.
                val items = items
                val itemTypeLengthList = firstCapture as (Any?) -> Any?
                val exceptionId = secondCapture as (Any?) -> Any?
                val getReportedTypes = thirdCapture as SharedTransitionScope
                val reportNewVideoTypes = fourthCapture as AnimatedVisibilityScope

                val scope = scopeArg as LazyGridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }

                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1117249557,
                            dirty,
                            -1,
                            "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)"
                        )
                    }
                    // Items must be SpaceVideoItem instances; any other type throws.
                    val video = items[index] as SpaceVideoItem
                    composer.startReplaceGroup(-1540814676)
                    // itemTypeLengthList is called with the bvid and must return a Number, which
                    // is widened to Long; for example, Int 1200 becomes 1200L.
                    val playCount = (itemTypeLengthList(video.bvid) as Number).toLong()
                    // The card state is built from the video and that count. A click hands the
                    // whole video to exceptionId, and history progress is looked up by bvid.
                    DynamicTextBar(
                        video,
                        AnimatorScaleUtil.buildCardState(video, playCount),
                        onArchiveClickedAction = {
                            exceptionId(video)
                        },
                        historyProgress = historyProgressOf(video.bvid), 
                        sharedTransitionScope = getReportedTypes,
                        animatedVisibilityScope = reportNewVideoTypes
                    )
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                // Like every branch, it returns Unit whether the body ran or was skipped.
                return Unit
            }
        }
    }
}
