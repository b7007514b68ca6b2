/*
 * Zero-argument callback bound to a PagerDragState, whose kind picks a read or an update: 0
 * computes the drag value, 1 and any kind above 3 return the offset, 2 advances pendingPage, and 3
 * reads pageAnimatable.
 */
package unnamed;

import com.android.purebilibili.feature.home.components.BottomBarKt;

import kotlin.jvm.functions.Function0;

public final class StateReadAction implements Function0 {
    public final int kind;
    public final PagerDragState owner;

    public StateReadAction(PagerDragState owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return BottomBarKt.computeDragValue(this.owner);
            }
            case 1: {
                return this.owner.getOffset();
            }
            case 2: {
                // Increments pendingPage by one, so 2 becomes 3, and returns Unit instead of a
                // value.
                this.owner.pendingPage.setIntValue(this.owner.pendingPage.getIntValue() + 1);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                return ((Number)this.owner.pageAnimatable.getValue()).floatValue();
            }
            default: {
                return this.owner.getOffset();
            }
        }
    }
}
