/*
 * Renders one row of a lazy list of LiveAreaChild entries as a LiveAreaChip, acting as the
 * Function4 item lambda that Compose calls with scope, index, composer and change flags. invoke
 * reads the child at the index, marks the chip selected when the child's parsed id equals
 * perAreaStreamers, and remembers a ChipClickHandler built from clickCallback, the child and
 * onAreaClick. When the flags rule out any change, the group is skipped.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.android.purebilibili.data.model.response.LiveAreaChild;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LiveAreaItemContent implements kotlin.jvm.functions.Function4 {

    public final List items;
    /**
     * The id of the chip to show as selected; it is compared with each child's id parsed as an
     * int.
     */
    public final int perAreaStreamers;
    public final Function3 clickCallback;
    /**
     * Handed to ChipClickHandler and used as a remember key, so a new value rebuilds the handler.
     */
    public final int onAreaClick;

    public LiveAreaItemContent(List items, int perAreaStreamers, Function3 clickCallback, int onAreaClick) {
        this.items = items;
        this.perAreaStreamers = perAreaStreamers;
        this.clickCallback = clickCallback;
        this.onAreaClick = onAreaClick;
    }

    @Override
    public final Object invoke(Object item, Object index, Object composer, Object changed) {

        LazyItemScope scope = (LazyItemScope) item;
        int position = ((Number) index).intValue();
        Composer currentComposer = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();

        // Bits under mask 6 hold the scope's change state; when the caller left them 0 they are
        // filled here with 4 if the scope changed, else 2.
        int value1 = (changedFlags & 6) == 0
            ? changedFlags | (currentComposer.changed(scope) ? 4 : 2)
            : changedFlags;

        // Bits under mask 48 do the same for position: 32 when it changed, 16 when it did not.
        if ((changedFlags & 48) == 0) {
            value1 |= currentComposer.changed(position) ? 32 : 16;
        }

        boolean selected = true;
        // The row is skipped only when value1 & 147 equals 146, meaning bits 2, 16 and 128 are set
        // and bit 1 is clear; e.g. value1 of 18 still executes because bit 128 is clear.
        if (currentComposer.shouldExecute((value1 & 147) != 146, value1 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, value1, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }

            // position must be a valid index into items, or List.get throws.
            LiveAreaChild child = (LiveAreaChild) this.items.get(position);

            currentComposer.startReplaceGroup(570218709);
            String name = child.getName();
            // The chip is selected only when the parsed id equals perAreaStreamers. A null from
            // toIntOrNull leaves it unselected.
            Integer childId = kotlin.text.StringsKt.toIntOrNull(child.getId());
            if (childId == null || childId.intValue() != this.perAreaStreamers) {
                selected = false;
            }

            // The click handler is remembered and rebuilt only when one of its inputs changes
            Function3 callback = this.clickCallback;
            // The non-short-circuit | makes every changed call run, so each key is checked and
            // stored on every pass even after an earlier one has reported a change.
            boolean keysChanged = currentComposer.changed(callback) | currentComposer.changed(child);
            int areaClick = this.onAreaClick;
            keysChanged = keysChanged | currentComposer.changed(areaClick);

            Object rememberedValue = currentComposer.rememberedValue();
            if (keysChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ChipClickHandler(callback, child, areaClick);
                currentComposer.updateRememberedValue(rememberedValue);
            }

            LiveAreaChip.render(name, selected, (Function0) rememberedValue, currentComposer, 0);
            currentComposer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing was marked for recomposition, so the group's earlier output is kept as it
            // was.
            currentComposer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
