/*
 * Wraps a context and a follow state as a no-argument callback that opens the state's icon holder
 * through ListItemHost.open and returns Unit. The kind fixed at construction picks a switch
 * branch, but all three branches run the same null-guarded steps, so any kind value, including
 * ones other than 0 and 1, behaves the same way.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextAction2 implements Function0 {
    public final int kind;
    public final FollowState2 detail;
    public final Context context;

    /**
     * The argument order differs from the field order: the follow state comes first and the int
     * kind last. Either reference may be null here, and invoke checks only the follow state and
     * its icon before opening.
     */
    public ContextAction2(FollowState2 followState2, Context context, int kind) {
        this.kind = kind;
        this.detail = followState2;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        FollowState2 followState2 = this.detail;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                // When the follow state or its icon is null, nothing is opened and the callback
                // still returns Unit.
                if (followState2 != null) {
                    IconHolder2 iconHolder2 = followState2.icon;

                    if (iconHolder2 != null) {
                        ListItemHost.open(context, iconHolder2);
                    }
                    break;
                }
                break;
            case 1:
                if (followState2 != null) {
                    IconHolder2 iconHolder22 = followState2.icon;

                    if (iconHolder22 != null) {
                        ListItemHost.open(context, iconHolder22);
                    }
                    break;
                }
                break;
            default:
                if (followState2 != null) {
                    IconHolder2 iconHolder23 = followState2.icon;

                    if (iconHolder23 != null) {
                        ListItemHost.open(context, iconHolder23);
                    }
                    break;
                }
                break;
        }
        return unitValue;
    }
}
