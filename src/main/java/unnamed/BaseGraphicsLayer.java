/*
 * Base state for a graphics layer. It holds density and font scale for DensityScope, a size, a
 * layout direction and a compositing strategy, transform and colour fields, and caches for a
 * render effect with its width, height and radius, plus scratch arrays. Effect lookups by a pair
 * of strings go to a replaceable delegate, which starts as a DefaultEffectProvider. It has no
 * logic beyond the two getters and obtain.
 */
package unnamed;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class BaseGraphicsLayer implements DensityScope, EffectProvider {
    public RenderEffect cachedRenderEffect;
    public RenderEffect lastRenderEffect;
    public int cachedWidth;
    public int cachedHeight;
    public float cachedRadius;
    public float radius;
    public RenderEffect renderEffect;
    public float density = 1.0F;
    public float fontScale = 1.0F;
    public long size = Size.Companion.getUnspecified_NH_jbRc();
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public int compositingStrategy = 1;
    public EffectProvider delegate = new DefaultEffectProvider();
    public final double[] coefficients = new double[14];
    public final float[] xValues = new float[7];
    public final float[] yValues = new float[7];
    public final float[][] xCurves = new float[8][];
    public final float[][] yCurves = new float[8][];

    @Override
    public final float getDensity() {
        return density;
    }

    @Override
    public final float getFontScale() {
        return fontScale;
    }

    public float pivotX = Float.NaN;
    public float pivotY = Float.NaN;
    public float translationX = Float.NaN;
    public float translationY = Float.NaN;
    public int ambientColor = -1;
    public float rotationX = Float.NaN;
    public float rotationY = Float.NaN;
    public float rotationZ = Float.NaN;
    public int shadowColor = -1;

    /**
     * Both strings are null-checked by dereference, so a null throws NullPointerException before
     * the delegate is asked. The answer comes from whichever delegate is assigned at call time.
     */
    @Override
    public final ef obtain(String str, String str2) {
        str.getClass();
        str2.getClass();
        return delegate.obtain(str, str2);
    }
}
