/*
 * One-argument callback that writes into a shared mutable int state, with kind selecting which of
 * nine behaviours runs: some store the value directly, and the rest pass the state and the
 * argument to layout or screen helpers.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;

import kotlin.jvm.functions.Function1;

public final class IntStateUpdater implements Function1 {
    public final int kind;
    public final MutableIntState state;

    public IntStateUpdater(MutableIntState mutableIntState, int i) {
        this.kind = i;
        this.state = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) p0;
                layoutCoordinates.getClass();
                // An IntSize packs width in the high 32 bits and height in the low 32, so the mask
                // keeps the height; a size of 1080 by 600 stores 600.
                this.state.setIntValue((int) (layoutCoordinates.getSize_YbymL2g() & 4294967295L));
                return kotlin.Unit.INSTANCE;
            case 1:
                return ExposedDropdownMenu_androidKt.f(this.state, (Integer) p0);
            case 2:
                return ExposedDropdownMenu_androidKt.c(this.state, (Integer) p0);
            case 3:
                // Kinds 3 and 4 behave the same way, storing the incoming Integer as it is.
                this.state.setIntValue(((Integer) p0).intValue());
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.setIntValue(((Integer) p0).intValue());
                return kotlin.Unit.INSTANCE;
            case 5:
                return NavigationBarKt.j(this.state, (IntSize) p0);
            case 6:
                return NavigationItemKt.k(this.state, (IntSize) p0);
            case 7:
                return NavigationItemKt.n(this.state, (IntSize) p0);
            // Kind 8 and any other unlisted value land here.
            default:
                return VideoDetailScreenKt.f0(this.state, (Integer) p0);
        }
    }
}
