/*
 * Renders one item of a lazy grid or list from its index: kind 0 draws a video card from a list of
 * VideoItem, and any other kind draws a lyric line from a list of LyricLine. The captured fields
 * are shared by both modes but read as different types, as the field notes show, so the caller
 * must pair each kind with matching values. Each call settles the change flags, skips when the
 * composer allows, and otherwise reads the item at the index. It then composes the card or line
 * inside a replace group with a remembered click callback.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

import com.android.purebilibili.data.model.response.VideoItem;
import com.android.purebilibili.feature.audio.lyrics.LyricLine$Companion;
import com.android.purebilibili.feature.home.components.cards.StoryVideoCardKt;
import com.android.purebilibili.feature.home.components.cards.VideoCardKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoGridItemContent implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final List items;
    /**
     * In kind 0 the value 1 picks the story card layout; in the lyric mode it is the index of the
     * current line.
     */
    public final int selectedIndex;
    public final Object stateHolder;         // FeedSpacing or ListStyle
    public final Object listState;         // DensityLevel or LyricDocument
    /**
     * Passed to the card in kind 0; in the lyric mode it turns on the blur levels.
     */
    public final boolean isGridMode;
    public final boolean isSelectable;
    public final Object collector;   // kotlin.jvm.functions.Function4 or MutableState
    public final Object selectedState;     // State<BottomInputState> or Function1
    /**
     * Read as a Boolean on every call; the lyric mode casts it to MutableState.
     */
    public final State playingState;

    /**
     * Kind comes last; every value is stored without checks, and a wrong type only fails later at
     * the cast in invoke.
     */
    public VideoGridItemContent(List list, int i, Object o1, Object o2, boolean z, boolean z1, Object o3, Object o4, State state, int i1) {
        this.kind = i1;
        this.items = list;
        this.selectedIndex = i;
        this.stateHolder = o1;
        this.listState = o2;
        this.isGridMode = z;
        this.isSelectable = z1;
        this.collector = o3;
        this.selectedState = o4;
        this.playingState = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0: {
                DensityLevel densityLevel = (DensityLevel) this.listState;
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int i = ((Number) p4).intValue();
                FeedSpacing feedSpacing = (FeedSpacing) this.stateHolder;
                kotlin.jvm.functions.Function4 itemAction = (kotlin.jvm.functions.Function4) this.collector;
                State inputState = (State) this.selectedState;
                // Bits 1 and 2 of the flags describe the scope and bits 4 and 5 the index; when
                // the caller left them unset, they are filled from composer.changed, using 4 or 32
                // for changed and 2 or 16 for unchanged.
                int i2 = (i & 6) == 0 ? i | (composer.changed(lazyGridItemScope) ? 4 : 2) : i;
                if ((i & 48) == 0) {
                    i2 |= composer.changed(index) ? 32 : 16;
                }
                // Skips only when the masked flags equal 146: flags of 146 bypass both fills and
                // skip, while flags of 0 with unchanged inputs become 2 | 16 = 18, which does not
                // match, so the body runs.
                if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1942245546, i2, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:576)");
                    }
                    // Throws IndexOutOfBoundsException when the index is outside items.
                    VideoItem item = (VideoItem) this.items.get(index);
                    composer.startReplaceGroup(1274131639);
                    if (this.selectedIndex == 1) {
                        composer.startReplaceGroup(1274225196);
                        boolean inputVisible = ((BottomInputState) inputState.getValue()).inputVisible;
                        boolean isCommentSending = ((BottomInputState) inputState.getValue()).commentSending;
                        float f = feedSpacing.cardSpacing;
                        // Only the story card receives storySpacing, converted to Dp.
                        float resValue = Dp.constructor_impl(feedSpacing.storySpacing);
                        boolean animationEnabled = feedSpacing.animationEnabled;
                        boolean currentlyPlaying = ((Boolean) this.playingState.getValue()).booleanValue();
                        // The click callback is rebuilt only when the action or the item changes,
                        // so an unchanged card keeps the same callback instance across
                        // recompositions.
                        boolean changed = composer.changed(itemAction) | composer.changedInstance(item);
                        Object obj3 = composer.rememberedValue();
                        if (changed || obj3 == Composer.Companion.getEmpty()) {
                            obj3 = new VideoItemInvoker(itemAction, item, 0);
                            composer.updateRememberedValue(obj3);
                        }
                        // i2 & 112 forwards only the index's change bits to the card.
                        StoryVideoCardKt.StoryVideoCard_DZQ6CP0(item, index, inputVisible, densityLevel, isCommentSending, null, this.isGridMode, this.isSelectable, false, false, false, false, false, false, null, f, resValue, animationEnabled, currentlyPlaying, false, null, null, null, null, null, (Function2) obj3, composer, i2 & 112, 0, 0, 33062688);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1275496444);
                        boolean inputVisible2 = ((BottomInputState) inputState.getValue()).inputVisible;
                        boolean isCommentSending2 = ((BottomInputState) inputState.getValue()).commentSending;
                        float f2 = feedSpacing.cardSpacing;
                        boolean animationEnabled2 = feedSpacing.animationEnabled;
                        boolean currentlyPlaying2 = ((Boolean) this.playingState.getValue()).booleanValue();
                        boolean changed2 = composer.changed(itemAction) | composer.changedInstance(item);
                        Object obj3 = composer.rememberedValue();
                        if (changed2 || obj3 == Composer.Companion.getEmpty()) {
                            // The invoker is tagged 1 here and 0 in the story branch, so the two
                            // card paths get different variants.
                            obj3 = new VideoItemInvoker(itemAction, item, 1);
                            composer.updateRememberedValue(obj3);
                        }
                        VideoCardKt.ElegantVideoCard(item, index, 0L, false, inputVisible2, densityLevel, isCommentSending2, null, this.isGridMode, this.isSelectable, false, false, false, false, false, false, false, false, false, false, null, false, null, f2, animationEnabled2, 0, null, currentlyPlaying2, null, null, null, null, null, null, null, null, null, (Function2) obj3, composer, i2 & 112, 0, 0, 0, 1988099212, 63);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int i = ((Number) p4).intValue();
                Function1 onLineClick = (Function1) this.selectedState;
                MutableState seekState = (MutableState) this.collector;
                LyricDocument document = (LyricDocument) this.listState;
                // Same flag handling as the grid branch: scope bits first, then index bits.
                int i2 = (i & 6) == 0 ? i | (composer.changed(lazyItemScope) ? 4 : 2) : i;
                if ((i & 48) == 0) {
                    i2 |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, i2, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    // Throws IndexOutOfBoundsException when the index is outside the lyric lines.
                    LyricLine line = (LyricLine) this.items.get(index);
                    composer.startReplaceGroup(-878095122);
                    boolean isCurrent = index == this.selectedIndex;
                    long position = ((ListStyle) this.stateHolder).currentPosition - document.offsetMs;
                    boolean playing = (Boolean) ((MutableState) this.playingState).getValue();
                    // Lines further from the current one fade out; the extra level applies only in grid mode
                    int distance = Math.abs(index - this.selectedIndex);
                    // Opacity by distance from the current line: 0 gives 100, 1 gives 46, 2 gives
                    // 30 and anything farther gives 20.
                    int opacityPercent = distance != 0 ? distance != 1 ? distance != 2 ? 20 : 30 : 46 : 100;
                    int blurLevel = !this.isGridMode || distance == 0 ? 0 : distance != 1 ? distance != 2 ? 7 : 4 : 2;
                    LyricLineStyle style = new LyricLineStyle(blurLevel, opacityPercent);
                    // The click action is rebuilt when the seek state, the handler, the line or
                    // the document changes; otherwise the remembered one is reused.
                    boolean changed = composer.changed(seekState) | composer.changed(onLineClick) | composer.changedInstance(line)
                            | composer.changedInstance(document);
                    Object obj3 = composer.rememberedValue();
                    if (changed || obj3 == Composer.Companion.getEmpty()) {
                        obj3 = new LyricLineClickAction(onLineClick, line, document, seekState);
                        composer.updateRememberedValue(obj3);
                    }
                    Function0 onClick = (Function0) obj3;
                    LyricLine$Companion companion = LyricLine.Companion;
                    LyricComposables.LyricLineItem(line, isCurrent, position, playing, style, this.isSelectable, onClick, composer, 8);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
