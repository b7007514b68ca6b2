/*
 * Renders one category item of a lazy list as Compose content, in the four-argument form taking
 * scope, index, composer and changed mask. It marks the item whose id equals selectedId, derives a
 * 0-to-1 closeness from the pager position, and passes a remembered click action to
 * ItemContent.categoryTabItem.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemsIndexedContent implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final boolean readOnly;
    public final Function1 onClickVibrated;
    public final int selectedId;
    public final boolean softDisabled;
    public final PagerScrollState pagerState;

    public ItemsIndexedContent(List list, int i, PagerScrollState pagerScrollState, boolean z, boolean z2, Function1 function1) {
        items = list;
        selectedId = i;
        pagerState = pagerScrollState;
        readOnly = z;
        softDisabled = z2;
        onClickVibrated = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj1).intValue();
        Composer composer = (Composer) obj2;
        int intValue2 = ((Number) obj3).intValue();
        int i = intValue2;
        // When the caller left the scope bits unset, asks the composer and records 4 for changed
        // or 2 for unchanged; the index bits use 32 and 16 the same way.
        if ((intValue2 & 6) == 0) {
            i = intValue2 | (composer.changed(lazyItemScope) ? 4 : 2);
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 146, meaning 2, 16 and 128 are set
        // and the 1 bit is clear, for example unchanged scope and index with 128 passed in.
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, i, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            PartitionCategory categoryTab = (PartitionCategory) items.get(intValue);
            composer.startReplaceGroup(-1467919145);
            boolean z = categoryTab.id == selectedId;
            // Pager position 2.3 gives index 2 the value 0.7, while index 4 gets -0.7, clamped to
            // 0.
            float fT = kotlin.ranges.RangesKt.coerceIn(1.0f - Math.abs(pagerState.getPosition() - ((float) intValue)), 0.0f, 1.0f);
            // The non-short-circuit | makes both changed calls run every time, keeping the
            // composer's slots aligned across recompositions.
            boolean zChanged = composer.changed(onClickVibrated) | composer.changed(categoryTab);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                Function1<PartitionCategory, kotlin.Unit> function1 = onClickVibrated;
                objRememberedValue = new ItemClickAction2(function1, categoryTab, 17);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            ItemContent.categoryTabItem(categoryTab, z, fT, readOnly, softDisabled, function0, composer, 0);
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
