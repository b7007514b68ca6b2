/*
 * Compose function adapter that stores a content callback, a three-argument body and changed
 * flags, then on invoke calls one of three composables chosen by kind. Every branch ignores the
 * runtime's changed int and passes updateChangedFlags of the stored value with bit 0 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeSlotLambda4 implements Function2 {

    public final int kind;
    public final Function0 content;
    public final Function3 body;
    public final int changedFlags;

    public ComposeSlotLambda4(Function0 content, Function3 body, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.body = body;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Function3 body = this.body;
        Function0 content = this.content;

        // Kind 0 picks the settings layout and kind 1 the live-edit checker; any other value, not
        // just 2, goes to the content host.
        switch (kind) {
            case 0:
                SettingsCategoryLayout.layout(content, body, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;

            case 1:
                LiveEditStateChecker.check(content, body, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;

            default:
                ContentHost.host(content, body, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
        }
    }
}
