/*
 * Restart lambda for DialKt.DialContent: the constructor captures all seventeen arguments of that
 * call, together with two changed-flag words and a defaults mask, and invoke replays the call with
 * the composer it is given. Every captured value is final, so each replay passes the same inputs
 * as the composition that created this object. The changed argument given to invoke is only
 * unboxed; the flags that are used come from the captured fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdateLambda implements Function2 {
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ Function0 $onClose;
    public final /* synthetic */ Function0 $onConfirm;
    public final /* synthetic */ Function0 $onDismiss;
    public final /* synthetic */ Function0 $onOpen;
    public final /* synthetic */ Function1 $onSelect;
    public final /* synthetic */ Function1 $onValueChange;
    public final /* synthetic */ boolean $checked;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ boolean $loading;
    public final /* synthetic */ boolean $selected;
    public final /* synthetic */ int $style;
    public final /* synthetic */ LayerPainter $painter;
    public final /* synthetic */ Function1 $onChange;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ ListStyle $listStyle;
    public final /* synthetic */ long $value;
    /**
     * Mask passed to DialContent unchanged as its last argument.
     */
    public final /* synthetic */ int n$default;
    /**
     * First changed-flag word; invoke sets its lowest bit before passing it through
     * updateChangedFlags, while the second word goes through without that bit.
     */
    public final /* synthetic */ int n$updateChangedFlags;
    public final /* synthetic */ int n$updateChangedFlags$1;

    public RecomposeUpdateLambda(ListStyle listStyle, boolean enabled, Function0 onClick, Function1 onValueChange, Function0 onDismiss, Function0 onConfirm, Function1 onChange, Function0 onOpen, Function0 onClose, boolean loading, long value, LayerPainter painter, int style, boolean selected, Function1 onSelect, boolean checked, Modifier modifier, int changed, int changed1, int defaultFlags) {
        this.$listStyle = listStyle;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$onValueChange = onValueChange;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$onChange = onChange;
        this.$onOpen = onOpen;
        this.$onClose = onClose;
        this.$loading = loading;
        this.$value = value;
        this.$painter = painter;
        this.$style = style;
        this.$selected = selected;
        this.$onSelect = onSelect;
        this.$checked = checked;
        this.$modifier = modifier;
        this.n$updateChangedFlags = changed;
        this.n$updateChangedFlags$1 = changed1;
        this.n$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The composer argument is cast and forwarded, and DialContent gets the values in the same
        // order the constructor took them.
        DialKt.DialContent(this.$listStyle, this.$enabled, this.$onClick, this.$onValueChange, this.$onDismiss, this.$onConfirm, this.$onChange, this.$onOpen, this.$onClose, this.$loading, this.$value, this.$painter, this.$style, this.$selected, this.$onSelect, this.$checked, this.$modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.n$updateChangedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.n$updateChangedFlags$1), this.n$default);
        return kotlin.Unit.INSTANCE;
    }
}
