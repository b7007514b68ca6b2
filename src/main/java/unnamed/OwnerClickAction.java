/*
 * Turns an owner click into a no-argument function built from a ViewInfo and a Function1 that
 * takes the owner's mid. Constructor argument order sets the selector. ViewInfo first gives the
 * direct handler; the callback first gives the branch that forwards to the info section.
 */
package unnamed;

import com.android.purebilibili.data.model.response.ViewInfo;
import com.android.purebilibili.feature.video.ui.section.VideoInfoSectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OwnerClickAction implements Function0 {
    // 0 reports the owner's mid when it is valid, 1 forwards to the info section.
    public final int selector;
    public final ViewInfo viewInfo;
    public final Function1 onOwnerClick;

    public OwnerClickAction(Function1 function1, ViewInfo viewInfo) {
        this.selector = 1;
        this.onOwnerClick = function1;
        this.viewInfo = viewInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                ViewInfo viewInfo = this.viewInfo;
                // Only a positive mid is reported. Zero or negative ids are dropped and the call
                // still returns Unit, so a mid of 0 does nothing.
                if (viewInfo.getOwner().getMid() > 0) {
                    // The mid is boxed as a Long because Function1 takes an Object.
                    this.onOwnerClick.invoke(Long.valueOf(viewInfo.getOwner().getMid()));
                }
                break;
            default:
                return VideoInfoSectionKt.ownerClick(this.viewInfo, this.onOwnerClick);
        }
        return kotlin.Unit.INSTANCE;
    }

    public OwnerClickAction(ViewInfo viewInfo, Function1 function1) {
        this.selector = 0;
        this.viewInfo = viewInfo;
        this.onOwnerClick = function1;
    }
}
