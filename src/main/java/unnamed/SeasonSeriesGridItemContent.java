/*
 * Lazy-grid item renderer for season or series archive lists, selected by kind. For each index it
 * reads the item from countKey, computes Compose changed flags and skips when Compose allows.
 * Otherwise it remembers a click callback and draws an ArchiveGridItem with the item's title,
 * picture, formatted duration and publish time, and view and danmaku counts. The scopes colors and
 * content are passed through to ArchiveGridItem unchanged.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.android.purebilibili.data.model.response.SeasonArchiveItem;
import com.android.purebilibili.data.model.response.SeriesArchiveItem;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SeasonSeriesGridItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * kind fixes at construction which item class countKey is cast to, so a list of the other
     * class fails with ClassCastException at the cast in the render method.
     */
    public final int kind;
    public final List countKey;
    public final Function2 items;
    public final Function1 containerColor;
    public final SharedTransitionScope colors;
    public final AnimatedVisibilityScope content;

    public SeasonSeriesGridItemContent(List list, Function2 function2, Function1 function1, SharedTransitionScope sharedTransitionScope, AnimatedVisibilityScope animatedVisibilityScope, int i) {
        this.kind = i;
        this.countKey = list;
        this.items = function2;
        this.containerColor = function1;
        this.colors = sharedTransitionScope;
        this.content = animatedVisibilityScope;
    }

    // kind 0 renders season archive items, any other kind renders series archive items
    @Override
    public final Object invoke(Object $this$items, Object index, Object composer, Object changed) {
        if (this.kind != 0) {
            invokeSeries((LazyGridItemScope) $this$items, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
            return kotlin.Unit.INSTANCE;
        }
        invokeSeason((LazyGridItemScope) $this$items, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    private void invokeSeason(LazyGridItemScope $this$items, int index, Composer $composer, int $changed) {
        // Flag bits 0b110 describe the scope argument. When the caller left them 0,
        // composer.changed decides, setting 4 for changed or 2 for unchanged. Bits 0b110000 do the
        // same for index, using 32 or 16.
        int i = ($changed & 6) == 0 ? $changed | ($composer.changed($this$items) ? 4 : 2) : $changed;
        if (($changed & 48) == 0) {
            i |= $composer.changed(index) ? 32 : 16;
        }
        // Skipping needs (i & 147) == 146, meaning bits 2, 16 and 128 are set and bit 1 is clear.
        // For example, $changed 0 with both arguments unchanged gives i = 18, and 18 & 147 = 18,
        // so the body still runs. Bit 1 is also passed on as the force flag.
        if (!$composer.shouldExecute((i & 147) != 146, i & 1)) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1117249557, i, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
        }
        // index must be within countKey's bounds, or List.get throws IndexOutOfBoundsException.
        SeasonArchiveItem item = (SeasonArchiveItem) this.countKey.get(index);
        // The replace group brackets only the remember step and the item call. Every path past
        // this point must close it with endReplaceGroup.
        $composer.startReplaceGroup(-1134285192);
        boolean z = $composer.changed(this.items) | $composer.changed(item) | $composer.changed(this.containerColor);
        Object value$iv$iv = $composer.rememberedValue();
        // The click action is rebuilt only when items, the item or containerColor changed, or when
        // nothing is stored yet. Otherwise the same object is reused, so ArchiveGridItem sees a
        // stable callback across recompositions.
        if (z || value$iv$iv == Composer.Companion.getEmpty()) {
            value$iv$iv = new ItemClickAction(8, item, this.containerColor, this.items);
            $composer.updateRememberedValue(value$iv$iv);
        }
        EmptyStateComposables.ArchiveGridItem(item.getTitle(), item.getPic(), AppHelper.formatDuration(item.getDuration()), AppHelper.formatRelativeTimeNow(item.getPubdate()), item.getStat().getView(), item.getStat().getDanmaku(), null, null, (Function0) value$iv$iv, StringChecks.nonBlankOrNull(item.getBvid()), this.colors, this.content, null, $composer, 0, 0, 4288);
        $composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Same steps as invokeSeason, differing only in the item class SeriesArchiveItem, the
     * replace-group key, and the first ItemClickAction argument (9 instead of 8).
     */
    private void invokeSeries(LazyGridItemScope $this$items, int index, Composer $composer, int $changed) {
        int i = ($changed & 6) == 0 ? $changed | ($composer.changed($this$items) ? 4 : 2) : $changed;
        if (($changed & 48) == 0) {
            i |= $composer.changed(index) ? 32 : 16;
        }
        if (!$composer.shouldExecute((i & 147) != 146, i & 1)) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1117249557, i, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
        }
        SeriesArchiveItem item = (SeriesArchiveItem) this.countKey.get(index);
        $composer.startReplaceGroup(1840074701);
        boolean z = $composer.changed(this.items) | $composer.changed(item) | $composer.changed(this.containerColor);
        Object value$iv$iv = $composer.rememberedValue();
        if (z || value$iv$iv == Composer.Companion.getEmpty()) {
            value$iv$iv = new ItemClickAction(9, item, this.containerColor, this.items);
            $composer.updateRememberedValue(value$iv$iv);
        }
        EmptyStateComposables.ArchiveGridItem(item.getTitle(), item.getPic(), AppHelper.formatDuration(item.getDuration()), AppHelper.formatRelativeTimeNow(item.getPubdate()), item.getStat().getView(), item.getStat().getDanmaku(), null, null, (Function0) value$iv$iv, StringChecks.nonBlankOrNull(item.getBvid()), this.colors, this.content, null, $composer, 0, 0, 4288);
        $composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
