/*
 * Renders one page of a pager in the video content section. Page 0 shows the full section content,
 * page 1 shows the paged content, and any other index emits an empty group. The constructor values
 * are captured once and mostly passed straight through. A few callbacks are wrapped and cached in
 * the composer's remembered slots, so recompositions reuse the same instances. Each branch opens
 * its own replace group with a distinct key, and trace events bracket the whole call only while
 * tracing is active.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.android.purebilibili.data.model.response.AiSummaryData
import com.android.purebilibili.data.model.response.BgmInfo
import com.android.purebilibili.data.model.response.ViewInfo

/**
 * VideoContentSection 中 Pager 的 pageContent
 *
 * @see invoke 第 0 页渲染 VideoSectionContentFull，第 1 页渲染 VideoSectionContentPaged，其余页为空
 */
class VideoPagerContent(
        // Layout
        val bottomPadding: Float,
        val listState: LazyListState,
        val viewInfo: ViewInfo?,
        val sections: List<*>,
        val tabIndex: Int,
        val expandedKeys: Set<*>,
        val pageItems: List<*>?,
        val isCollapsed: Boolean,
        val isRefreshing: Boolean,
        val isPlaying: Boolean,
        val columnCount: Int,
        val contentHeight: Float,
        val isScrollEnabled: Boolean,
        val isEnabled: Boolean,
        val onRetry: Function0<*>,
        val onShare: Function0<*>,
        val onLike: Function0<*>,
        val onCoin: Function0<*>,
        val onFavorite: Function0<*>,
        val onSeek: Function1<*, *>,
        val onSelectItem: Function1<*, *>,
        val onPageChange: Function1<*, *>,
        val onTagClick: Function2<*, *, *>,
        val onReply: Function0<*>,
        val onDismiss: Function0<*>,
        val onOpenDetail: Function0<*>,
        val onItemLongPress: Function1<*, *>,
        val isDarkTheme: Boolean,
        val isCompact: Boolean,
        val hasSubtitle: Boolean,
        val title: String,
        val maxLines: Int?,
        val extraLines: Int?,
        val isTopBarVisible: Boolean,
        val onAiSummary: Function0<*>?,
        val aiSummary: AiSummaryData?,
        val playerState: PlayerUiState,
        val onDoubleTap: Function0<*>,
        val onLongPress: Function0<*>,
        val downloadState: VideoNoteUiState,
        val onFollow: Function0<*>,
        val onSubscribe: Function0<*>,
        val onPageScroll: Function2<*, *, *>,
        val onPageSelect: Function2<*, *, *>,
        val bgmInfo: BgmInfo?,
        val tags: List<*>,
        val onTagSelect: Function1<*, *>,
        val onPlaylistSelect: Function1<*, *>,
        val description: String,
        val isFollowing: Boolean,
        val isLiked: Boolean,
        val isFavorited: Boolean,
        val hostState: HomeHostState,
        val scrollState: LazyListState,
        val relatedVideos: List<*>,
        val itemCount: Int,
        val progressMap: Map<*, *>,
        val isBuffering: Boolean,
        val isMuted: Boolean,
        val danmakuConfig: DanmakuConfig,
        val isFullscreen: Boolean,
        val onFullscreenToggle: Function1<*, *>,
        val onHideControls: Function0<*>,
        val onSpeedChange: Function2<*, *, *>,
        val onQualitySelect: Function1<*, *>,
        val onVolumeChange: Function0<*>,
        val durationMs: Long,
        val isSeeking: Boolean,
        val hiddenKeys: Set<*>,
        val onRotate: Function1<*, *>,
        val onZoom: Function1<*, *>,
        val onClipChange: Function1<*, *>,
        val selectedKeys: Set<*>,
        val onDrag: Function1<*, *>,
        val onSwipe: Function2<*, *, *>,
        val onClose: Function1<*, *>,
        val isInitialized: Boolean,
        val visibilityState: MutableState<*>,
        val stateHolder: MutableState<*>,
        val progressState: State<*>,
        val coverState: MutableState<*>,
        val pageIndexState: MutableIntState,
        val loadingState: MutableState<*>,
        val errorState: MutableState<*>,
        val selectedState: MutableState<*>
) : ItemContentFunction {
    
    // The pager calls this with the item scope, the page index, the active Composer and the
    // changed bit mask. The page must be an Int and composerArg must be a Composer, or the casts
    // throw. The method always returns Unit.
    override fun invoke(scope: Any?, page: Any?, composerArg: Any?, changed: Any?): Any? {
        val pageIndex = page as Int
        val composer = composerArg as Composer
        val changedFlags = changed as Int
        // The start and end of the trace are gated on the same check, so a trace section opened
        // here is closed at the end of this method.
        if (isTraceInProgress()) {
            traceEventStart(-1531975132, changedFlags, -1,
                    "com.android.purebilibili.feature.video.screen.VideoContentSection.<anonymous>.<anonymous>.<anonymous> (VideoContentSection.kt:560)")
        }
        when (pageIndex) {
            0 -> {
                // The group opened here must be ended on every path before the trace ends; an
                // early return inside a branch would leave it open.
                composer.startReplaceGroup(-748498312)
                // bottomPadding is read as dp, so 16f gives 16.dp of padding below the content.
                val contentPadding = PaddingValues(bottom = bottomPadding.dp)
                // 包装后的回调仅在 onSeek 变化时重建
                val seekChanged = composer.changed(onSeek)
                // rememberedValue reads the next slot in order, so the sequence of remember reads
                // in this branch must stay the same across recompositions. Inserting or reordering
                // a read shifts every later slot.
                var rememberedSeek = composer.rememberedValue()
                if (seekChanged || rememberedSeek == Composer.Empty) {
                    rememberedSeek = ForwardingCallback(onSeek, 26)
                    composer.updateRememberedValue(rememberedSeek)
                }
                val seekCallback = rememberedSeek as Function0<*>
                var rememberedVisibility = composer.rememberedValue()
                // There is no changed check here: the wrapper of kind 23 is built from
                // visibilityState on the first composition and reused afterwards, even if a
                // different state object is passed later.
                if (rememberedVisibility == Composer.Empty) {
                    rememberedVisibility = StateCallback(visibilityState, 23)
                    composer.updateRememberedValue(rememberedVisibility)
                }
                val visibilityCallback = rememberedVisibility as Function0<*>
                var rememberedStateHolder = composer.rememberedValue()
                // Like the visibility wrapper, this kind 24 wrapper is built once from stateHolder
                // and kept for every later recomposition.
                if (rememberedStateHolder == Composer.Empty) {
                    rememberedStateHolder = StateCallback(stateHolder, 24)
                    composer.updateRememberedValue(rememberedStateHolder)
                }
                val stateHolderCallback = rememberedStateHolder as Function0<*>
                val pageScrollChanged = composer.changed(onPageScroll)
                var rememberedPageScroll = composer.rememberedValue()
                if (pageScrollChanged || rememberedPageScroll == Composer.Empty) {
                    // The kind 2 wrapper is rebuilt only when onPageScroll changes. It is used as
                    // a one-argument callback even though onPageScroll takes two arguments.
                    rememberedPageScroll = BinaryForwardingCallback(onPageScroll, 2)
                    composer.updateRememberedValue(rememberedPageScroll)
                }
                val pageScrollCallback = rememberedPageScroll as Function1<*, *>
                // The positional arguments must keep this exact order. The trailing integers are
                // Compose change and default masks, with the ViewInfo and AiSummaryData stability
                // bits shifted into their parameter positions.
                VideoContentSections.VideoSectionContentFull(
                    listState, Modifier, viewInfo, sections, tabIndex, expandedKeys, pageItems, isCollapsed,
                    isRefreshing, isPlaying, columnCount, contentHeight, isScrollEnabled, isEnabled, onRetry,
                    onShare, onLike, onCoin, onFavorite, seekCallback, onSelectItem, onPageChange, onTagClick,
                    visibilityCallback, onReply, onDismiss, onOpenDetail, onItemLongPress, contentPadding,
                    isDarkTheme, isCompact, hasSubtitle, title, maxLines, extraLines, isTopBarVisible,
                    onAiSummary, aiSummary, playerState, onDoubleTap, onLongPress, downloadState, onFollow,
                    onSubscribe, stateHolderCallback, pageScrollCallback, onPageSelect, bgmInfo, tags,
                    onTagSelect, onPlaylistSelect, description, isFollowing, isLiked, isFavorited, hostState,
                    composer, ViewInfo.`$stable` shl 6 or 0x30, 0, 3072, AiSummaryData.`$stable` shl 21,
                    24640, 0
                )
                composer.endReplaceGroup()
            }
            1 -> {
                // This key differs from page 0, so the slot table treats the two pages as
                // unrelated groups and never matches one page's remembered values against the
                // other's.
                composer.startReplaceGroup(-745076160)
                val contentPadding = PaddingValues(bottom = bottomPadding.dp)
                // progressState must currently hold a Boolean. Reading it during composition makes
                // a change to it recompose this page.
                val progressValue = progressState.value as Boolean
                var rememberedContent = composer.rememberedValue()
                // The item content is built once from the five state holders with kind 3 and then
                // reused. It is passed to the paged list as its per-item content.
                if (rememberedContent == Composer.Empty) {
                    rememberedContent = StateItemContent(coverState, pageIndexState, loadingState, errorState,
                            selectedState, 3)
                    composer.updateRememberedValue(rememberedContent)
                }
                val itemContent = rememberedContent as ItemContentFunction
                VideoContentSections.VideoSectionContentPaged(
                    scrollState, Modifier, viewInfo, relatedVideos, itemCount, progressMap, isBuffering,
                    isMuted, pageItems, danmakuConfig, isFullscreen, onFullscreenToggle, onHideControls,
                    onPageChange, onSpeedChange, onQualitySelect, onVolumeChange, itemContent, onTagSelect,
                    contentPadding, durationMs, isSeeking, hiddenKeys, onRotate, onZoom, onClipChange,
                    selectedKeys, onDrag, onSwipe, onClose, isInitialized, progressValue, hostState,
                    composer, ViewInfo.`$stable` shl 6 or 0x30, 12582912, 0, 0
                )
                composer.endReplaceGroup()
            }
            else -> {
                // Pages beyond 1 render nothing, but they still open and close a keyed group so
                // the group structure stays the same for every page index.
                composer.startReplaceGroup(-742907586)
                composer.endReplaceGroup()
            }
        }
        // This closes the trace section opened at the start, and it runs only under the same
        // tracing check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return Unit
    }
}
