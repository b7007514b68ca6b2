/*
 * One Function1 class serving as many one-argument callbacks, each bound to one MutableState and
 * selected by the kind given at construction. Kinds 0–10 pass the state and the cast argument to
 * helpers in the video detail, info, note, overlay and player section files, and return what those
 * helpers return. Kinds 11–16, and any other kind, write the argument straight into the state and
 * return Unit.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.IntSize;

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;
import com.android.purebilibili.feature.video.ui.section.VideoInfoSectionKt;
import com.android.purebilibili.feature.video.ui.section.VideoNoteSectionKt;
import com.android.purebilibili.feature.video.ui.section.VideoPlayerSectionKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ValueSetterAction implements Function1 {
    public final int kind;
    public final MutableState state;

    public ValueSetterAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        String str;
        // A wrong argument type for the kind fails its cast with ClassCastException before the
        // state is touched.
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 10 all take a SubtitleMode but call different helpers, so the
                // same value type does not mean the same effect.
                return VideoDetailScreenKt.E(this.state, (SubtitleMode) value);
            case 1:
                return VideoDetailScreenKt.d(this.state, (SubtitleMode) value);
            case 2:
                return VideoDetailScreenKt.x(this.state, (Boolean) value);
            case 3:
                return VideoInfoSectionKt.m(this.state, (String) value);
            case 4:
                return VideoInfoSectionKt.b0(this.state, (TextLayoutResult) value);
            case 5:
                return VideoNoteSectionKt.k(this.state, (String) value);
            case 6:
                return VideoPlayerOverlayKt.C(this.state, (Map) value);
            case 7:
                return VideoPlayerSectionKt.T0(this.state, (Boolean) value);
            case 8:
                return VideoPlayerSectionKt.d(this.state, (Long) value);
            case 9:
                return VideoPlayerSectionKt.L0(this.state, (DisposableEffectScope) value);
            case 10:
                return VideoPlayerSectionKt.z1(this.state, (SubtitleMode) value);
            case 11:
                // IntSize is an inline value class, so it arrives boxed. It is unboxed to its
                // packed long and boxed again, so the state ends up holding an IntSize, not a
                // Long.
                long size = ((IntSize) value).unbox_impl();
                this.state.setValue(IntSize.box_impl(size));
                return kotlin.Unit.INSTANCE;
            case 12:
                // Kinds 12 to 15 behave identically, and a null argument passes the cast and is
                // stored.
                str = (String) value;
                this.state.setValue(str);
                return kotlin.Unit.INSTANCE;
            case 13:
                str = (String) value;
                this.state.setValue(str);
                return kotlin.Unit.INSTANCE;
            case 14:
                str = (String) value;
                this.state.setValue(str);
                return kotlin.Unit.INSTANCE;
            case 15:
                str = (String) value;
                this.state.setValue(str);
                return kotlin.Unit.INSTANCE;
            case 16:
                // The Boolean is unboxed and reboxed, so a null argument throws
                // NullPointerException here instead of being stored.
                this.state.setValue(Boolean.valueOf(((Boolean) value).booleanValue()));
                return kotlin.Unit.INSTANCE;
            default:
                // Any kind not listed behaves like kind 11 and stores an IntSize.
                long otherSize = ((IntSize) value).unbox_impl();
                this.state.setValue(IntSize.box_impl(otherSize));
                return kotlin.Unit.INSTANCE;
        }
    }
}
