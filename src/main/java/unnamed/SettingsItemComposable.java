/*
 * Captures the arguments of one settingsItem call and replays them when invoked with a Composer,
 * so the item can be drawn again with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SettingsItemComposable implements Function2 {
    public final int changedFlags;
    public final long primary;
    public final long secondary;
    public final Function0 onAction;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final Function2 content;
    public final Function2 trailingContent;
    public final Function3 header;
    public final String label;

    /**
     * Parameters are stored under other names (onClick as onAction, onValueChangeFinished as
     * onSelect, title as header), and invoke passes them back in this constructor's order.
     */
    public SettingsItemComposable(String str, long j, long j2, Function0 onClick, Function1 onValueChange, Function2 content, Function1 onValueChangeFinished, Function2 trailingIcon, Function3 title, int changedFlags) {
        this.label = str;
        this.primary = j;
        this.secondary = j2;
        this.onAction = onClick;
        this.onChange = onValueChange;
        this.content = content;
        this.onSelect = onValueChangeFinished;
        this.trailingContent = trailingIcon;
        this.header = title;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer currentComposer = (Composer) composer;
        ((Integer) i).intValue();
        // Bit 0 is ORed into the saved flags before updateChangedFlags adjusts them for the new
        // call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SettingsItems.settingsItem(this.label, this.primary, this.secondary, this.onAction, this.onChange, this.content, this.onSelect, this.trailingContent, this.header, currentComposer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
