/*
 * Restart lambda for two section-title composables: it captures every argument so Compose can call
 * the same composable again with the stored values. The constructor used fixes mode. The one whose
 * sixth argument is a Function1 sets mode 1, and the other sets mode 0. When Compose invokes it
 * with a Composer and an Integer, invoke calls SectionTitle for mode 0 or SectionTitleWithCallback
 * for mode 1. It passes the stored fields plus adjusted flag words. All fields are final, so every
 * invocation passes the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {

    /**
     * Selects the target in invoke: 0 for SectionTitle, any other value for
     * SectionTitleWithCallback. Only 0 and 1 are ever assigned.
     */
    public final int mode;
    public final String title;
    public final int count;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final boolean labelledElement;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final Function0 onCancel;
    public final Function0 onDelete;
    public final boolean checked;
    public final boolean dismissWithConfirmation;
    /**
     * Typed as kotlin.Function because it holds a Function0 in mode 0 and a Function1 in mode 1.
     * invoke casts it by mode, so each constructor must keep its pairing.
     */
    public final kotlin.Function content;
    /**
     * Changed-bit word from the original call. invoke sets its lowest bit and runs it through
     * updateChangedFlags before passing it on.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Argument order follows SectionTitleWithCallback, not the field order. This constructor fixes
     * mode 1.
     */
    public ComposableWrapper(String title, Function0 onClick, Function0 onLongClick, Function0 onDismiss, boolean selected, Function1 function1, int count, boolean labelledElement, boolean enabled, boolean expanded, Function0 onDelete, boolean checked, boolean dismissWithConfirmation, Function0 onCancel, int changedFlags, int defaultFlags) {
        this.mode = 1;
        this.title = title;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.selected = selected;
        this.content = function1;
        this.count = count;
        this.labelledElement = labelledElement;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onDelete = onDelete;
        this.checked = checked;
        this.dismissWithConfirmation = dismissWithConfirmation;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Argument order follows SectionTitle. This constructor fixes mode 0 and stores a Function0 as
     * content.
     */
    public ComposableWrapper(String title, int count, boolean selected, boolean labelledElement, boolean enabled, boolean expanded, Function0 onClick, Function0 onLongClick, Function0 onDismiss, Function0 onDelete, Function0 onCancel, boolean checked, boolean dismissWithConfirmation, Function0 function0, int changedFlags, int defaultFlags) {
        this.mode = 0;
        this.title = title;
        this.count = count;
        this.selected = selected;
        this.labelledElement = labelledElement;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onDelete = onDelete;
        this.onCancel = onCancel;
        this.checked = checked;
        this.dismissWithConfirmation = dismissWithConfirmation;
        this.content = function0;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        int i2 = this.defaultFlags;
        int i3 = this.changedFlags;
        kotlin.Function contentSlot = this.content;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) contentSlot;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set before conversion, so stored flags 0b110 become 0b111. defaultFlags
                // is converted without that bit.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i2);
                SectionTitleKt.SectionTitle(this.title, this.count, this.selected, this.labelledElement, this.enabled, this.expanded, this.onClick, this.onLongClick, this.onDismiss, this.onDelete, this.onCancel, this.checked, this.dismissWithConfirmation, function0, composer, updateChangedFlags, updateChangedFlags2);
                return unitValue;
            default:
                // In mode 1, content must be a Function1 or this cast throws ClassCastException.
                Function1 function1 = (Function1) contentSlot;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(i2);
                SectionTitleKt.SectionTitleWithCallback(this.title, this.onClick, this.onLongClick, this.onDismiss, this.selected, function1, this.count, this.labelledElement, this.enabled, this.expanded, this.onDelete, this.checked, this.dismissWithConfirmation, this.onCancel, composer2, updateChangedFlags3, updateChangedFlags4);
                return unitValue;
        }
    }
}
