/*
 * Drawing callbacks over one ug2 state, with the branch picked by variant. Variant 0 sets a
 * graphics layer to clip to state.m.g using offscreen compositing. Variant 1 shifts the canvas by
 * the offset in state.v, lets state.p draw with a variant-3 drawer, then shifts back. Variant 2
 * records into the cached layer state.s, grown by the offset on every side, and draws it moved up
 * and left by that offset. Variant 3 and above pass the scope to state.l.b.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.CompositingStrategy;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class GraphicsLayerDrawer implements Function1 {
    public final int variant;
    public final ug2 state;

    public GraphicsLayerDrawer(ug2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ug2 state = this.state;
        switch (variant) {
            case 0:
                {
                    GraphicsLayerScope scope = (GraphicsLayerScope) value;
                    scope.getClass();
                    scope.setClip(true);
                    scope.setShape(state.m.g);
                    scope.setCompositingStrategy_aDBOjCE(CompositingStrategy.Companion.getOffscreen__NrFUSI());
                    return unit;
                }
            case 1:
                {
                    DrawScope scope = (DrawScope) value;
                    scope.getClass();
                    Canvas canvas = scope.getDrawContext().getCanvas();
                    float floatValue = state.v.getFloatValue();
                    // A zero offset skips both translations. The second translate undoes the
                    // first, so later drawing in this scope is not shifted.
                    if (floatValue != 0.0F) {
                        canvas.translate(floatValue, floatValue);
                    }
                    state.p.invoke(scope, new GraphicsLayerDrawer(state, 3));
                    if (floatValue != 0.0F) {
                        float negated = -floatValue;
                        canvas.translate(negated, negated);
                    }
                    return unit;
                }
            case 2:
                {
                    DrawScope scope = (DrawScope) value;
                    scope.getClass();
                    GraphicsLayer layer = state.s;
                    // Without a cached layer in state.s, this branch draws nothing.
                    if (layer != null) {
                        float floatValue = state.v.getFloatValue();
                        // The size packs float bits, width in the high 32 bits and height in the
                        // low 32, and each side is cut to an int. Example: a 100x40 size with
                        // offset 6.7 gives offset 6 and doubleOffset 12, so the layer is 112x52.
                        int width = (int) Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32));
                        int offset = (int) floatValue;
                        int doubleOffset = offset * 2;
                        long newSize = IntSize.constructor_impl((int) Float.intBitsToFloat((int) (scope.getSize_NH_jbRc()
                                & 0xffffffffL)) + doubleOffset & 0xffffffffL | (long) (width + doubleOffset) << 32);
                        GraphicsLayerDrawer drawer = state.w;
                        drawer.getClass();
                        Density density = DelegatableNodeKt.requireDensity(state);
                        scope.record_JVtK1S4(layer, newSize, new p43(density, drawer, 15));
                        long topLeft;
                        // A zero offset uses the zero IntOffset. Otherwise the top-left is
                        // (-offset, -offset), packed with both halves masked to 32 bits. With
                        // offset 6, the layer draws at (-6, -6), which puts its enlarged area
                        // centered on the original bounds.
                        if (floatValue == 0.0F) {
                            topLeft = IntOffset.Companion.getZero_nOcc_ac();
                        } else {
                            long negOffset = -offset;
                            topLeft = IntOffset.constructor_impl(negOffset & 0xffffffffL | negOffset << 32);
                        }
                        layer.setTopLeft__gyyYBs(topLeft);
                        GraphicsLayerKt.drawLayer(scope, layer);
                    }
                    return unit;
                }
            default:
                {
                    DrawScope scope = (DrawScope) value;
                    scope.getClass();
                    state.l.b(scope, state.r, (LayoutCoordinates) state.u.getValue(), state.o);
                    return unit;
                }
        }
    }
}
