/*
 * A composable lambda of two arguments that holds a modifier, two colors, two strokes, four floats
 * and two int flags. It passes all of them, with the composer and an int taken from the second
 * argument, to one of two WavyProgressIndicatorKt functions chosen by kind. The stored values
 * never change after construction.
 */
package unnamed;

import androidx.compose.material3.WavyProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.jvm.functions.Function2;

public final class WavyProgressLambda implements Function2 {
    // Selects which of the two indicator functions is called.
    public final int kind;
    public final Modifier modifier;
    public final long firstColor;
    public final long secondColor;
    public final Stroke firstStroke;
    public final Stroke secondStroke;
    public final float firstSize;
    public final float secondSize;
    public final float thirdSize;
    public final float fourthSize;
    public final int firstFlags;
    public final int secondFlags;

    /**
     * Arguments follow the field order, except that kind comes last.
     */
    public WavyProgressLambda(Modifier modifier, long j, long j2, Stroke stroke, Stroke stroke2, float f, float f2, float f3, float f4, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.firstColor = j;
        this.secondColor = j2;
        this.firstStroke = stroke;
        this.secondStroke = stroke2;
        this.firstSize = f;
        this.secondSize = f2;
        this.thirdSize = f3;
        this.fourthSize = f4;
        this.firstFlags = i;
        this.secondFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // kind 0 calls e; any other value calls j, with the same argument order.
        switch (this.kind) {
            case 0:
                // The second argument must be an Integer. It is unboxed and passed last, after the
                // composer.
                int intValue = ((Integer) obj2).intValue();
                return WavyProgressIndicatorKt.e(this.modifier, this.firstColor, this.secondColor, this.firstStroke, this.secondStroke, this.firstSize, this.secondSize, this.thirdSize, this.fourthSize, this.firstFlags, this.secondFlags, composer, intValue);
            default:
                int intValue2 = ((Integer) obj2).intValue();
                Modifier modifier = this.modifier;
                return WavyProgressIndicatorKt.j(modifier, this.firstColor, this.secondColor, this.firstStroke, this.secondStroke, this.firstSize, this.secondSize, this.thirdSize, this.fourthSize, this.firstFlags, this.secondFlags, composer, intValue2);
        }
    }
}
