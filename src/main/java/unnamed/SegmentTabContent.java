/*
 * Item body for a lazy list of segment tabs. For each index it takes the item text and its display
 * label and works out how selected the tab is from the fractional selected offset. It then draws
 * one lightweight top tab, with a badge looked up from the label. The selected tab gets a modifier
 * that reports its position into a float state, and the tab at the drag index gets a pointer
 * handler for drag gestures. The click lambda is remembered and rebuilt only when the handlers,
 * index, selected index or content state change.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SegmentTabContent implements kotlin.jvm.functions.Function4 {
    public final Map $badges;
    public final boolean $compact;
    public final boolean $dimmed;
    public final PagerDragState $dragState;
    public final ArrayList $items;
    public final ArrayList $labelWidths;
    public final ArrayList $labels;
    public final boolean $outlined;
    public final Density $density;
    public final float $indicatorWidth;
    public final float $selectedOffset;
    public final boolean $selectable;
    public final DesignSystem $style;
    public final boolean $highlighted;
    public final boolean $glassVisible;
    public final Function1 $onSelect;
    public final Function1 $onDrag;
    public final AnimationSpecHolder $contentState;
    public final MutableFloatState $offsetState$delegate;
    public final MutableState $dragOffsetState$delegate;
    public final int $dragIndex;
    public final boolean $enabled;
    public final int $selectedIndex;

    public SegmentTabContent(
            ArrayList items,
            ArrayList labels,
            float selectedOffset,
            DesignSystem style,
            boolean enabled,
            boolean selectable,
            int selectedIndex,
            int dragIndex,
            PagerDragState dragState,
            Density density,
            ArrayList labelWidths,
            boolean highlighted,
            boolean dimmed,
            float indicatorWidth,
            Map badges,
            boolean compact,
            boolean outlined,
            boolean glassVisible,
            Function1 onSelect,
            Function1 onDrag,
            AnimationSpecHolder contentState,
            MutableFloatState offsetState,
            MutableState dragOffsetState) {
        this.$items = items;
        this.$labels = labels;
        this.$selectedOffset = selectedOffset;
        this.$style = style;
        this.$enabled = enabled;
        this.$selectable = selectable;
        this.$selectedIndex = selectedIndex;
        this.$dragIndex = dragIndex;
        this.$dragState = dragState;
        this.$density = density;
        this.$labelWidths = labelWidths;
        this.$highlighted = highlighted;
        this.$dimmed = dimmed;
        this.$indicatorWidth = indicatorWidth;
        this.$badges = badges;
        this.$compact = compact;
        this.$outlined = outlined;
        this.$glassVisible = glassVisible;
        this.$onSelect = onSelect;
        this.$onDrag = onDrag;
        this.$contentState = contentState;
        this.$offsetState$delegate = offsetState;
        this.$dragOffsetState$delegate = dragOffsetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope scope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int i = ((Number) obj4).intValue();
        // Bits 2 and 4 carry the scope's change state, and bits 16 and 32 carry the index's. When
        // the caller left them unset, they are filled from the composer's own comparison.
        if ((i & 6) == 0) {
            i |= composer.changed(scope) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= composer.changed(index) ? 32 : 16;
        }
        // When the masked flags equal 146, both parameters were reported unchanged and no run is
        // forced. In that case shouldExecute may let the body be skipped up to the group end.
        if (!composer.shouldExecute((i & 147) != 146, i & 1)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2039820996, i, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
        }
        // Indexing the item list directly throws for an index outside it. The label list may be
        // shorter, and a missing or null label falls back to the item text.
        String str = (String) this.$items.get(index);
        composer.startReplaceGroup(-547420488);
        ArrayList list = this.$labels;
        String str2 = (String) CollectionsKt.getOrNull(list, index);
        if (str2 == null) {
            str2 = str;
        }
        // One minus the distance from the selected offset, clamped to 0 to 1. With offset 2.3,
        // index 2 gets 0.7, index 3 gets 0.3 and index 4 gets 0.
        float selectionFraction = RangesKt.coerceIn(1.0f - Math.abs(this.$selectedOffset - index), 0.0f, 1.0f);
        // True for every style except IOS. Under IOS it follows the enabled flag.
        boolean zEnabled = this.$style != DesignSystem.IOS || this.$enabled;
        int i2 = this.$selectedIndex;
        boolean selectable = this.$selectable;
        Modifier modifier;
        // Only the selected tab, and only when tabs are selectable, gets the position callback.
        // The callback is created once and remembered, so recomposition reuses the same instance.
        // Each branch opens a replace group with its own key, so the slot table stays aligned when
        // the selection moves.
        if (selectable && index == i2) {
            composer.startReplaceGroup(-546946158);
            Modifier.Companion companion = Modifier.Companion;
            Object positionRemembered = composer.rememberedValue();
            if (positionRemembered == Composer.Companion.getEmpty()) {
                positionRemembered = new KeyNavLambda(this.$offsetState$delegate, 5);
                composer.updateRememberedValue(positionRemembered);
            }
            modifier = OnGloballyPositionedModifierKt.onGloballyPositioned(companion, (Function1) positionRemembered);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-546720075);
            composer.endReplaceGroup();
            modifier = Modifier.Companion;
        }
        // Only the tab at the drag index gets a pointer input handler. It is given the indicator
        // width converted from dp to pixels and a remembered callback built on the drag offset
        // state.
        if (index == this.$dragIndex) {
            composer.startReplaceGroup(-546561107);
            float indicatorWidthPx = this.$density.toPx_0680j_4(this.$indicatorWidth);
            int size = this.$labelWidths.size();
            Object dragRemembered = composer.rememberedValue();
            if (dragRemembered == Composer.Companion.getEmpty()) {
                dragRemembered = new DragOffsetLambda(this.$dragOffsetState$delegate, 4);
                composer.updateRememberedValue(dragRemembered);
            }
            // The keys are the drag state, the pixel width and the number of label widths, and a
            // change in any of them restarts the gesture handler.
            modifier = SuspendingPointerInputFilterKt.pointerInput(modifier, new Object[]{this.$dragState, Float.valueOf(indicatorWidthPx), Integer.valueOf(size)}, new DragGestureHandler(this.$dragState, indicatorWidthPx, (Function0) dragRemembered));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-546083831);
            composer.endReplaceGroup();
        }
        // Badges are keyed by upper-case label text. A label of " hot " is trimmed and upper-cased
        // with Locale.ROOT to HOT, so the lookup does not depend on the device locale. A label
        // with no badge gets null.
        TopTabSkinIconPaths topTabSkinIconPaths = (TopTabSkinIconPaths) this.$badges.get(StringsKt.trim(str2).toString().toUpperCase(Locale.ROOT));
        // True only for a strip that is MD3 and not selectable, compact or outlined.
        boolean plainMd3 = (selectable || this.$compact || this.$outlined || this.$style != DesignSystem.MD3) ? false : true;
        GlassMode glassMode = this.$glassVisible ? GlassMode.GLASS_VISIBLE : GlassMode.NORMAL;
        // The index counts as changed when its flag bit 32 is set, or when its flags are uncertain
        // and the composer reports a change. The non-short-circuit | makes every changed call run,
        // so the composer records each value.
        boolean zChanged = composer.changed(this.$onSelect) | ((((i & 112) ^ 48) > 32 && composer.changed(index)) || (i & 48) == 32) | composer.changed(i2) | composer.changed(this.$onDrag) | composer.changedInstance(this.$contentState);
        Object clickRemembered = composer.rememberedValue();
        if (zChanged || clickRemembered == Composer.Companion.getEmpty()) {
            // The lambda captures the current index and selected index, so it must be rebuilt when
            // either changes or it would act on stale positions.
            clickRemembered = new TabClickLambda(this.$onSelect, index, this.$selectedIndex, this.$onDrag, this.$contentState);
            composer.updateRememberedValue(clickRemembered);
        }
        // (i << 6) & 7168 moves the index's change bits from 16 to 64 up to 1024 to 4096. That is
        // the slot of the fourth argument, which is the index.
        ModalUtils.lightweightTopTabItem(
                this.$style,
                str,
                str2,
                index,
                selectionFraction,
                this.$selectedIndex,
                this.$highlighted,
                this.$dimmed,
                this.$indicatorWidth,
                zEnabled,
                topTabSkinIconPaths,
                this.$enabled,
                plainMd3,
                glassMode,
                0L,
                modifier,
                (Function0) clickRemembered,
                composer,
                (i << 6) & 7168,
                0,
                65536);
        // Closes the replace group opened before the label lookup, after both conditional groups
        // have closed.
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
