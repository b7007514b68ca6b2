/*
 * Supplies per-item content for two indexed lazy layouts, choosing by the mode set by whichever
 * constructor ran. Mode 0 draws a live room card in a grid; any other mode draws a related video
 * entry in a list. Both paths build dirty flags for the scope and the index, skip when allowed,
 * and fetch the item by index from the shared list. Each path also remembers a click callback
 * keyed on the item and its handler, so the callback is rebuilt only when either changes. What
 * callback, extra and keys hold depends on the mode, so each branch casts them differently.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.android.purebilibili.data.model.response.LiveRoom;
import com.android.purebilibili.data.model.response.RelatedVideo;
import com.android.purebilibili.data.model.response.ViewInfo;
import com.android.purebilibili.feature.home.components.cards.LiveRoomCardKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ItemContentLambda3 implements QuadFunction {
    /**
     * 0 selects the grid branch; the second constructor stores 1, and every non-zero value takes
     * the list branch.
     */
    public final int mode;
    public final List items;
    public final boolean compact;
    public final boolean highlighted;
    /**
     * In mode 0 this is a ContinuationRef whose value is a FeedItemList; in mode 1 it is the
     * Function2 click handler.
     */
    public final Object callback;
    /**
     * In mode 0 this is the Modifier for the first cell when that feed list is empty; in mode 1 it
     * is the ViewInfo whose bvid forms the provided string.
     */
    public final Object extra;
    /**
     * In mode 0 this is the Function3 wrapped into each card's callback; in mode 1 it is the Set
     * handed to each video box.
     */
    public final Object keys;

    // Item of the live room grid (mode 0)
    public ItemContentLambda3(List list, boolean compact, boolean highlighted, ContinuationRef ref, Modifier modifier, Function3 function3) {
        this.mode = 0;
        this.items = list;
        this.compact = compact;
        this.highlighted = highlighted;
        this.callback = ref;
        this.extra = modifier;
        this.keys = function3;
    }

    // Item of the related video list (mode 1)
    public ItemContentLambda3(List list, Function2 function2, ViewInfo viewInfo, Set set, boolean compact, boolean highlighted) {
        this.mode = 1;
        this.items = list;
        this.callback = function2;
        this.extra = viewInfo;
        this.keys = set;
        this.compact = compact;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) obj;
                int gridIndex = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int gridChanged = ((Number) obj4).intValue();
                Function3 function3 = (Function3) this.keys;
                // When the caller left the scope bits clear, they are filled from the composer: 4
                // if the scope changed, 2 if not. The index bits below get 32 or 16 the same way.
                // For example, changed 0 with both unchanged gives 2 | 16 = 18.
                int gridDirty = (gridChanged & 6) == 0 ? gridChanged | (composer.changed(lazyGridItemScope) ? 4 : 2) : gridChanged;
                if ((gridChanged & 48) == 0) {
                    gridDirty |= composer.changed(gridIndex) ? 32 : 16;
                }
                // This skips only when the masked bits equal 146. With gridDirty 18 the masked
                // value is 18, so the card is drawn.
                if (composer.shouldExecute((gridDirty & 147) != 146, gridDirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1942245546, gridDirty, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:576)");
                    }
                    // The index must exist in items; List.get throws for one it does not have.
                    LiveRoom liveRoom = (LiveRoom) this.items.get(gridIndex);
                    composer.startReplaceGroup(-1291253599);
                    // Only cell 0 gets the supplied modifier, and only while the feed list is
                    // empty; every other cell uses the plain Modifier.
                    Modifier modifier = (((FeedItemList) ((ContinuationRef) this.callback).value).isEmpty() && gridIndex == 0) ? (Modifier) this.extra : Modifier.Companion;
                    boolean changedInstance = composer.changed(function3) | composer.changed(liveRoom);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt on first composition (empty slot) or when the
                    // handler or room changes; otherwise the same remembered instance is reused.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new LiveRoomCallback(function3, liveRoom, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Masking with 112 forwards only the bits above the scope slot, which carry
                    // the index state, as the card's changed flags.
                    LiveRoomCardKt.LiveRoomCard(liveRoom, gridIndex, this.compact, this.highlighted, modifier, (Function1) rememberedValue, composer, gridDirty & 112, 0);
                    // This must pair with startReplaceGroup on every path through the branch, or
                    // the composer's group structure breaks.
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int listIndex = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int listChanged = ((Number) obj4).intValue();
                Function2 function2 = (Function2) this.callback;
                int listDirty = (listChanged & 6) == 0 ? listChanged | (composer2.changed(lazyItemScope) ? 4 : 2) : listChanged;
                if ((listChanged & 48) == 0) {
                    listDirty |= composer2.changed(listIndex) ? 32 : 16;
                }
                if (composer2.shouldExecute((listDirty & 147) != 146, listDirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, listDirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    // The same index precondition as the grid branch applies here.
                    RelatedVideo relatedVideo = (RelatedVideo) this.items.get(listIndex);
                    composer2.startReplaceGroup(2008603951);
                    boolean changedInstance2 = composer2.changed(relatedVideo) | composer2.changed(function2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ItemClickAction2(relatedVideo, function2, 22);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function0 = (Function0) rememberedValue2;
                    // Nested content reads "video/" followed by the bvid; for bvid X that is
                    // "video/X". The box lambda is remembered under a fixed key and captures the
                    // video, the key set, both flags and the click action.
                    CompositionLocalKt.CompositionLocalProvider(ComposeLocals.getLocalString().provides("video/" + ((ViewInfo) this.extra).getBvid()), ComposableLambdaKt.rememberComposableLambda(-672667707, true, new RelatedVideoBoxContent(relatedVideo, (Set) this.keys, this.compact, this.highlighted, function0), composer2, 54), composer2, ProvidedValue.$stable | 48);
                    composer2.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
