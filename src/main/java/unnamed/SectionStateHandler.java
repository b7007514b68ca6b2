/*
 * Int callback for the video-player section UI whose behaviour depends on kind. Kind 0 stores the
 * given index and sets the open state to the string "OPEN". Every other kind passes both states
 * and the index to VideoPlayerSectionKt.updateSection and returns its result.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.android.purebilibili.feature.video.ui.section.VideoPlayerSectionKt;

import kotlin.jvm.functions.Function1;

public final class SectionStateHandler implements Function1 {
    public final int kind;
    public final MutableIntState indexState;
    public final MutableState openState;

    public SectionStateHandler(MutableIntState mutableIntState, MutableState mutableState, int i) {
        this.kind = i;
        this.indexState = mutableIntState;
        this.openState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        MutableState mutableState = this.openState;
        MutableIntState mutableIntState = this.indexState;
        // The argument must be an Integer. Any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        int iIntValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                mutableIntState.setIntValue(iIntValue);
                mutableState.setValue("OPEN");
                return kotlin.Unit.INSTANCE;
            default:
                return VideoPlayerSectionKt.updateSection(mutableIntState, mutableState, iIntValue);
        }
    }
}
