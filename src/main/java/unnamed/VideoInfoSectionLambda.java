/*
 * Renders one of two list composables in VideoInfoSectionKt: mode 0 calls primaryListContent and
 * any other mode calls secondaryListContent. Each gets the captured items, click handler, content
 * lambda, flags and changed value, plus the composer and boxed Integer passed to invoke, and the
 * callee's result is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.android.purebilibili.feature.video.ui.section.VideoInfoSectionKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoInfoSectionLambda implements Function2 {
    public final int mode;
    public final List items;
    public final Function1 onClick;
    public final Function2 content;
    public final int flags;
    /**
     * Passed through as captured, together with flags; neither value is changed here before the
     * call.
     */
    public final int changed;

    public VideoInfoSectionLambda(List list, Function1 function1, Function2 function2, int flags, int i, int mode) {
        this.mode = mode;
        this.items = list;
        this.onClick = function1;
        this.content = function2;
        this.flags = flags;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (this.mode) {
            case 0:
                return VideoInfoSectionKt.primaryListContent(this.items, this.onClick, this.content, this.flags, this.changed, (Composer) obj1, (Integer) obj2);
            default:
                return VideoInfoSectionKt.secondaryListContent(this.items, this.onClick, this.content, this.flags, this.changed, (Composer) obj1, (Integer) obj2);
        }
    }
}
