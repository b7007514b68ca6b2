/*
 * Wraps an Rgb colour space as a DoubleFunction, passing each input to one of two static Rgb
 * helpers chosen by classId.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbTransferFunction implements DoubleFunction {
    public final int classId;
    public final Rgb rgb;

    public RgbTransferFunction(Rgb rgb, int i) {
        this.classId = i;
        this.rgb = rgb;
    }

    @Override
    public final double invoke(double d) {
        // classId 0 uses Rgb.a, and any other value uses Rgb.d.
        switch (this.classId) {
            case 0:
                return Rgb.a(this.rgb, d);
            default:
                return Rgb.d(this.rgb, d);
        }
    }
}
