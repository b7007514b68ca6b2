/*
 * Holds three floats and calls one of three library functions with them in start, end, fraction
 * order, chosen by kind, only when invoked.
 */
package unnamed;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.FloatingToolbarKt;

import kotlin.jvm.functions.Function0;

public final class AppBarSizeProvider implements Function0 {
    public final int kind;
    public final float start;
    public final float end;
    public final float fraction;

    /**
     * The int kind is the last constructor argument, although it is the first field assigned.
     */
    public AppBarSizeProvider(float f, float f2, float f3, int i) {
        this.kind = i;
        this.start = f;
        this.end = f2;
        this.fraction = f3;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 falls through to FloatingToolbarKt.m.
        switch (this.kind) {
            case 0:
                return AppBarKt.u(this.start, this.end, this.fraction);
            case 1:
                return AppBarKt.e(this.start, this.end, this.fraction);
            default:
                return FloatingToolbarKt.m(this.start, this.end, this.fraction);
        }
    }
}
