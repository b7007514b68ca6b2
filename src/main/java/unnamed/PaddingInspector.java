/*
 * Inspector callback that passes four padding values (start, top, end, bottom) and an
 * InspectorInfo to one of two PaddingKt helpers picked by variant: PaddingKt.b for 0, PaddingKt.c
 * for any other value.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.jvm.functions.Function1;

public final class PaddingInspector implements Function1 {
    public final int variant;
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingInspector(float start, float top, float end, float bottom, int variant) {
        this.variant = variant;
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
                {
                    float bottom = this.bottom;
                    InspectorInfo info = (InspectorInfo) value;
                    // Returns whatever the helper returns, not Unit.
                    return PaddingKt.b(start, top, this.end, bottom, info);
                }
            default:
                {
                    float bottom = this.bottom;
                    InspectorInfo info = (InspectorInfo) value;
                    return PaddingKt.c(start, top, this.end, bottom, info);
                }
        }
    }
}
