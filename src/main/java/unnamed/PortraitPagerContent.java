/*
 * Composable content for one page of a portrait video pager, called with the pager scope, a page
 * index, the composer and change flags. It looks up the page's item and derives per-page values
 * from the shared states: whether the page is current, whether it plays, its aspect ratio and its
 * start delay. It remembers the callbacks each page needs and hands everything to
 * MutableStateUtil.renderVideoPage; a page without an item composes only an empty group.
 * Remembered values are read back by position, so the order of the remember blocks must not change
 * between compositions.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.media3.exoplayer.ExoPlayer;

import com.android.purebilibili.data.model.response.Dimension;
import com.android.purebilibili.data.model.response.RelatedVideo;
import com.android.purebilibili.data.model.response.ViewInfo;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PortraitPagerContent implements z73 {
    /**
     * Page items; an index past the end or below zero yields no item rather than an exception.
     */
    public final SnapshotStateList items;
    public final MutableState selectedState;
    public final Function1 onIndexChange;
    public final PagerState pagerState;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final PlayerViewModel playerViewModel;
    public final VideoCommentViewModel commentViewModel;
    public final ExoPlayer player;
    public final boolean showControls;
    public final DanmakuManager interactionState;
    public final boolean isLoggedIn;
    public final boolean isMuted;
    public final PanelScope sheetState;
    public final Function3 itemContent;
    public final Function0 onLikeClick;
    public final Function0 onCoinClick;
    public final Function3 onActionClick;
    public final SnapshotStateList comments;
    public final SnapshotStateMap aspectRatioCache;
    /**
     * Delay given to the first page only; see the clamp below.
     */
    public final long delayMs;
    public final MutableState controlsVisible;
    public final CoroutineScope gestureState;
    public final MutableState subtitleText;
    public final MutableState positionMs;
    public final MutableState durationMs;
    public final MutableState isPlaying;
    public final MutableState relatedList;
    /**
     * Compared with lastPageCount, and the equality is passed on as pageCountStable.
     */
    public final MutableIntState pageCount;
    public final MutableIntState lastPageCount;
    /**
     * Handed, with the page and pagerState, to the remembered aspect-ratio callback.
     */
    public final MutableFloatState aspectRatio;
    public final MutableState widthState;

    public PortraitPagerContent(SnapshotStateList items, MutableState selected, Function1 onIndexChange, PagerState pagerState, Function0 onBack, Function0 onRetry, PlayerViewModel playerViewModel, VideoCommentViewModel commentViewModel, ExoPlayer player, boolean showControls, DanmakuManager interactionState, boolean isLoggedIn, boolean isMuted, PanelScope sheetState, Function3 itemContent, Function0 onLikeClick, Function0 onCoinClick, Function3 onActionClick, SnapshotStateList comments, SnapshotStateMap aspectRatioCache, long delayMs, MutableState controlsVisible, CoroutineScope gestureState, MutableState subtitleText, MutableState positionMs, MutableState durationMs, MutableState isPlaying, MutableState relatedList, MutableIntState pageCount, MutableIntState lastPageCount, MutableFloatState aspectRatio, MutableState widthState) {
        super();
        this.items = items;
        this.selectedState = selected;
        this.onIndexChange = onIndexChange;
        this.pagerState = pagerState;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.playerViewModel = playerViewModel;
        this.commentViewModel = commentViewModel;
        this.player = player;
        this.showControls = showControls;
        this.interactionState = interactionState;
        this.isLoggedIn = isLoggedIn;
        this.isMuted = isMuted;
        this.sheetState = sheetState;
        this.itemContent = itemContent;
        this.onLikeClick = onLikeClick;
        this.onCoinClick = onCoinClick;
        this.onActionClick = onActionClick;
        this.comments = comments;
        this.aspectRatioCache = aspectRatioCache;
        this.delayMs = delayMs;
        this.controlsVisible = controlsVisible;
        this.gestureState = gestureState;
        this.subtitleText = subtitleText;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.isPlaying = isPlaying;
        this.relatedList = relatedList;
        this.pageCount = pageCount;
        this.lastPageCount = lastPageCount;
        this.aspectRatio = aspectRatio;
        this.widthState = widthState;
    }

    @Override
    public final Object invoke(Object pager, Object index, Object composer, Object flags) {
        PagerScope scope = (PagerScope)pager;
        int page = (Integer)index;
        Composer currentComposer = (Composer)composer;
        int changedFlags = (Integer)flags;
        scope.getClass();
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1107302687, changedFlags, -1, "com.android.purebilibili.feature.video.ui.pager.PortraitVideoPager.<anonymous> (PortraitVideoPager.kt:1070)");
        }

        // getOrNull returns null for page 5 of a three-item list, which leads to the empty branch
        // below.
        Object item = kotlin.collections.CollectionsKt.getOrNull(this.items, page);
        // The selection callback is remembered before the item check, so it holds its slot on
        // every call. It is rebuilt only when selectedState or onIndexChange changed, or on first
        // composition, when the slot holds the Empty marker.
        boolean selectChanged = currentComposer.changed(this.selectedState) | currentComposer.changed(this.onIndexChange);
        Object rememberedSelect = currentComposer.rememberedValue();
        if(selectChanged || rememberedSelect == Composer.Companion.getEmpty()) {
            rememberedSelect = new OverlayActionLambda2(this.onIndexChange, this.selectedState, 8);
            currentComposer.updateRememberedValue(rememberedSelect);
        }

        Function1 onSelect = (Function1)rememberedSelect;
        if(item != null) {
            // Each branch has its own group key, so the slots of the item branch are not reused by
            // the empty branch.
            currentComposer.startReplaceGroup(-1989123340);
            boolean isViewInfo = item instanceof ViewInfo;
            String bvid;
            // ViewInfo and RelatedVideo supply their bvid; any other item type gets an empty
            // string, which is used below as the cache key.
            if(isViewInfo) {
                bvid = ((ViewInfo)item).getBvid();
            }
            else {
                bvid = item instanceof RelatedVideo ? ((RelatedVideo)item).getBvid() : "";
            }

            boolean isCurrent;
            if(page == this.pagerState.getCurrentPage()) {
                isCurrent = true;
            }
            else {
                isCurrent = false;
            }

            String subtitle = (String)this.subtitleText.getValue();
            long position = ((Number)this.positionMs.getValue()).longValue();
            long duration = ((Number)this.durationMs.getValue()).longValue();
            boolean playing;
            // Only the pager's current page reports the shared isPlaying value; every other page
            // is composed as not playing.
            if(page == this.pagerState.getCurrentPage()) {
                playing = ((Boolean)this.isPlaying.getValue()).booleanValue();
            }
            else {
                playing = false;
            }

            List related = (List)this.relatedList.getValue();
            // A cached ratio for the bvid wins. On a miss, only a ViewInfo with a dimension yields
            // a ratio, so a RelatedVideo without a cache entry passes null. The computed ratio is
            // not stored back in the cache here.
            Float ratio = (Float)this.aspectRatioCache.get(bvid);
            if(ratio == null) {
                ratio = null;
                ViewInfo info;
                if(isViewInfo) {
                    info = (ViewInfo)item;
                }
                else {
                    info = null;
                }

                if(info != null) {
                    Dimension dimension = info.getDimension();
                    if(dimension != null) {
                        ratio = MutableStateUtil.aspectRatioOf(dimension);
                    }
                }
            }

            boolean pageCountStable = this.pageCount.getIntValue() == this.lastPageCount.getIntValue();
            int isFirstPage = page == 0 ? 1 : 0;
            Set sharedSet = SetHolder.VALUES;
            // For example, delayMs 300 gives 300 on page 0, delayMs -5 gives 0 on page 0, and page
            // 3 gets 0 whatever delayMs is.
            long startDelay;
            // only the first page uses the configured delay, and never a negative one
            if(isFirstPage == 0 || (startDelay = this.delayMs) < 0L) {
                startDelay = 0L;
            }

            // Bits 0x70 of the flags, XOR 0x30, decide whether the page is compared. Flags 0 give
            // 48, above 32, so changed(page) runs. Flags 0x20 give 16 and skip that compare, but
            // 0x20 & 0x30 equals 32, so the callback is rebuilt anyway. Flags 0x10 give 32, so
            // only a pagerState change rebuilds it.
            int pageFlags = changedFlags & 0x70 ^ 0x30;
            boolean ratioChanged = (pageFlags > 32 && currentComposer.changed(page) || (changedFlags & 0x30) == 32) | currentComposer.changed(this.pagerState);
            Object rememberedRatio = currentComposer.rememberedValue();
            // Rebuilt on a change or on first composition, capturing page, pagerState and the
            // aspectRatio state with tag 4.
            if(ratioChanged || rememberedRatio == Composer.Companion.getEmpty()) {
                rememberedRatio = new DispatchLambda2(page, this.pagerState, this.aspectRatio, 4);
                currentComposer.updateRememberedValue(rememberedRatio);
            }

            Function1 onAspectRatio = (Function1)rememberedRatio;
            // Same keys as the aspect-ratio callback; this one captures widthState with tag 5.
            boolean widthChanged = (pageFlags > 32 && currentComposer.changed(page) || (changedFlags & 0x30) == 32) | currentComposer.changed(this.pagerState);
            Object rememberedWidth = currentComposer.rememberedValue();
            if(widthChanged || rememberedWidth == Composer.Companion.getEmpty()) {
                rememberedWidth = new DispatchLambda2(page, this.pagerState, this.widthState, 5);
                currentComposer.updateRememberedValue(rememberedWidth);
            }

            Function1 onWidth = (Function1)rememberedWidth;
            MutableState controlsState = this.controlsVisible;
            boolean controlsShown = ((Boolean)controlsState.getValue()).booleanValue();
            // Keyed on the state object itself, not on its value, which is read separately into
            // controlsShown.
            boolean controlsChanged = currentComposer.changed(controlsState);
            Object rememberedControls = currentComposer.rememberedValue();
            if(controlsChanged || rememberedControls == Composer.Companion.getEmpty()) {
                rememberedControls = new SizeCallback(controlsState, 27);
                currentComposer.updateRememberedValue(rememberedControls);
            }

            Function1 onControlsVisible = (Function1)rememberedControls;
            // changedInstance compares the coroutine scope by identity, while items and pagerState
            // go through changed.
            boolean itemsChanged = currentComposer.changed(this.items) | currentComposer.changedInstance(this.gestureState) | currentComposer.changed(this.pagerState);
            Object rememberedItems = currentComposer.rememberedValue();
            if(itemsChanged || rememberedItems == Composer.Companion.getEmpty()) {
                rememberedItems = new MultiCaseLambda(21, this.items, this.gestureState, this.pagerState);
                currentComposer.updateRememberedValue(rememberedItems);
            }

            Function1 onItemsAction = (Function1)rememberedItems;
            // Places the $stable values of the two view model classes at bit 12 and bit 15 for the
            // call below.
            int stableFlags = PlayerViewModel.$stable << 12 | VideoCommentViewModel.$stable << 15;
            // Every derived value and remembered callback is passed by position, so the argument
            // order must match renderVideoPage's parameter list.
            MutableStateUtil.renderVideoPage(item, isCurrent, this.onBack, this.onRetry, this.playerViewModel, this.commentViewModel, this.player, subtitle, position, duration, this.showControls, playing, this.interactionState, this.isLoggedIn, this.isMuted, this.sheetState, this.itemContent, this.onLikeClick, onSelect, this.onCoinClick, this.onActionClick, related, this.comments, ratio, pageCountStable, startDelay, onAspectRatio, onWidth, controlsShown, onControlsVisible, onItemsAction, currentComposer, stableFlags, 512, 0, 0);
            currentComposer.endReplaceGroup();
        }
        else {
            // An empty group with its own key keeps the group structure consistent when a page has
            // no item.
            currentComposer.startReplaceGroup(-1986002973);
            currentComposer.endReplaceGroup();
        }

        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // Always returns Unit; rendering happens through the composer.
        return kotlin.Unit.INSTANCE;
    }
}
