/*
 * Supplies item content for two lazy lists, chosen by kind, and marks the item whose index equals
 * selectedIndex. Kind 0 draws a rounded Surface chip for one block of 50 episodes, labelled with
 * the first and last episode number of that block. Any other kind draws a TimelineDayItem for the
 * list element at the item's index. In both branches a click lambda built with the item index and
 * the shared MutableIntState is remembered and rebuilt only when the index changes.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;

import com.android.purebilibili.data.model.response.TimelineDay;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class BangumiItemContentLambda implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final List items;
    /**
     * Shared with the click lambdas, so writing an index there changes which item is drawn as
     * selected on the next composition.
     */
    public final MutableIntState selectedIndex;

    public BangumiItemContentLambda(List list, MutableIntState mutableIntState, int i) {
        this.kind = i;
        this.items = list;
        this.selectedIndex = mutableIntState;
    }

    @Override // unnamed.ItemContentFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                lazyItemScope.getClass();
                int i = intValue2;
                // Bits 48 describe the index argument; when the caller has not set them,
                // changed(intValue) fills in 32 for a new index or 16 for the same one.
                if ((i & 48) == 0) {
                    i |= composer.changed(intValue) ? 32 : 16;
                }
                // The body may be skipped only when the masked bits are exactly 144, which
                // requires the "index unchanged" bit 16; a new index always runs it.
                if (composer.shouldExecute((i & 145) != 144, i & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1695289714, i, -1, "com.android.purebilibili.feature.bangumi.EpisodeSelectionSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BangumiDetailScreen.kt:1316)");
                    }
                    // Each chip covers 50 episodes, numbered from 1. For example, with index 2 and
                    // 120 items the range is 101 to min(150, 120) = 120.
                    int i2 = (intValue * 50) + 1;
                    int iMin = Math.min((intValue + 1) * 50, this.items.size());
                    MutableIntState mutableIntState = this.selectedIndex;
                    boolean z = intValue == mutableIntState.getIntValue();
                    long j;
                    if (z) {
                        // Each color branch has its own replace group with a distinct key, so
                        // switching between selected and unselected never mixes their slots.
                        composer.startReplaceGroup(1380823577);
                        j = UiHelpers.primaryColor(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1380824832);
                        j = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSurfaceVariant_0d7_KjU();
                        composer.endReplaceGroup();
                    }
                    RoundedCornerShape roundedCornerShapeRoundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(16.0f));
                    // Bits 112 equal 32 only when the index changed, so the click lambda is
                    // recreated for the new index and kept otherwise.
                    boolean zChanged = (i & 112) == 32;
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new SelectIndexLambda(intValue, mutableIntState, 1);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // The chip label is a remembered composable lambda that gets the start, end
                    // and selected flag, so the text follows selection as well.
                    SurfaceKt.Surface_o_FOJdg((Function0) objRememberedValue, null, false, roundedCornerShapeRoundedCornerShape, j, 0L, 0.0f, 0.0f, null, null, ComposableLambdaKt.rememberComposableLambda(-32273667, true, new EpisodeRangeLambda(i2, iMin, 1, z), composer, 54), composer, 0, 6, 998);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Integer) obj4).intValue();
                // Fails with a NullPointerException if the lazy item scope is null.
                lazyItemScope2.getClass();
                int i3 = intValue4;
                if ((i3 & 48) == 0) {
                    i3 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute((i3 & 145) != 144, i3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2025526513, i3, -1, "com.android.purebilibili.feature.bangumi.TimelineView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BangumiTimelineScreen.kt:102)");
                    }
                    // The item index is used directly as the position in items, so the list must
                    // hold at least as many entries as the lazy list shows.
                    TimelineDay timelineDay = (TimelineDay) this.items.get(intValue3);
                    MutableIntState mutableIntState2 = this.selectedIndex;
                    boolean z2 = intValue3 == mutableIntState2.getIntValue();
                    boolean zChanged2 = (i3 & 112) == 32;
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        // Same selection logic as the episode chips, but kind 4 selects a
                        // different click behaviour.
                        objRememberedValue2 = new SelectIndexLambda(intValue3, mutableIntState2, 4);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    TimelineDayItemKt.TimelineDayItem(timelineDay, z2, (Function0) objRememberedValue2, composer2, 0);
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
