/*
 * Draws through a captured node while the DrawScope temporarily uses the captured density instead
 * of its own. invoke saves the draw context's current density, sets the stored one, runs the
 * drawing chosen by caseIndex, and restores the saved density in a finally block. Indices 0, 1 and
 * 2 draw a LayerState with a LayerPool. Any other index runs the drawDelegate block of a
 * DelegatingDrawNode on a ContentDrawScope.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class DensityScopedDrawAction implements Function1 {
    public final /* synthetic */ int caseIndex;
    /**
     * Cast on each call: to a LayerPool for indices 0 to 2 and to a ContentDrawScope otherwise; a
     * mismatch throws ClassCastException.
     */
    public final /* synthetic */ Object data;
    public final /* synthetic */ Density density;
    /**
     * Must be a LayerState for indices 0 to 2 and a DelegatingDrawNode for any other index.
     */
    public final /* synthetic */ Modifier.Node node;

    public /* synthetic */ DensityScopedDrawAction(Density density, Modifier.Node node, Object obj, int i) {
        this.caseIndex = i;
        this.density = density;
        this.node = node;
        this.data = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Density previousDensity;
        int i = this.caseIndex;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Object drawData = this.data;
        Modifier.Node node = this.node;
        Density density = this.density;
        // The three low cases run identical code; only the default case differs, and only in what
        // it draws.
        switch (i) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                // A null scope throws NullPointerException here, before any density is read or
                // changed.
                drawScope.getClass();
                previousDensity = drawScope.getDrawContext().getDensity();
                drawScope.getDrawContext().setDensity(density);
                try {
                    LayerState.draw((LayerState) node, drawScope, (LayerPool) drawData);
                    return unitValue;
                } finally {
                    drawScope.getDrawContext().setDensity(previousDensity);
                }
            case 1:
                DrawScope drawScope2 = (DrawScope) obj;
                drawScope2.getClass();
                previousDensity = drawScope2.getDrawContext().getDensity();
                drawScope2.getDrawContext().setDensity(density);
                try {
                    LayerState.draw((LayerState) node, drawScope2, (LayerPool) drawData);
                    return unitValue;
                } finally {
                    drawScope2.getDrawContext().setDensity(previousDensity);
                }
            case 2:
                DrawScope drawScope3 = (DrawScope) obj;
                drawScope3.getClass();
                previousDensity = drawScope3.getDrawContext().getDensity();
                drawScope3.getDrawContext().setDensity(density);
                try {
                    LayerState.draw((LayerState) node, drawScope3, (LayerPool) drawData);
                    return unitValue;
                } finally {
                    drawScope3.getDrawContext().setDensity(previousDensity);
                }
            default:
                DrawScope drawScope4 = (DrawScope) obj;
                drawScope4.getClass();
                previousDensity = drawScope4.getDrawContext().getDensity();
                drawScope4.getDrawContext().setDensity(density);
                // Here data is the ContentDrawScope handed to the delegate block, while obj is
                // only used for the density swap; they are separate objects unless the caller
                // passes the same one.
                try {
                    ((DelegatingDrawNode) node).drawDelegate.block.invoke((ContentDrawScope) drawData);
                    return unitValue;
                } finally {
                    drawScope4.getDrawContext().setDensity(previousDensity);
                }
        }
    }
}
