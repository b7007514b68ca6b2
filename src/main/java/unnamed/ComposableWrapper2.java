/*
 * Restart lambda that Compose calls with a Composer and an int to redraw CoinDialog. It passes
 * along the dialog arguments captured at construction. Both switch branches make the same call, so
 * kind does not change the result, and the call always ends with Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper2 implements Function2 {
    public final int kind;
    public final boolean isEnabled;
    public final int index;
    public final Double value;
    public final Function0 onAction;
    public final Function2 content;
    /**
     * The caller's changed bitmask, kept so a restart can pass it back to CoinDialog.
     */
    public final int changedFlags;

    public ComposableWrapper2(boolean isEnabled, int index, Double value, Function0 onAction, Function2 content, int changedFlags, int kind) {
        this.kind = kind;
        this.isEnabled = isEnabled;
        this.index = index;
        this.value = value;
        this.onAction = onAction;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is ORed in before updateChangedFlags remaps the captured mask, as Compose
                // restart lambdas do, so the redraw is forced rather than skipped.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CoinDialogKtKt.CoinDialog(this.isEnabled, this.index, this.value, this.onAction, this.content, composer, updateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CoinDialogKtKt.CoinDialog(this.isEnabled, this.index, this.value, this.onAction, this.content, composer2, updateChangedFlags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
