/*
 * Modifier node that draws its content and then records a drawing into the GraphicsLayer kept in
 * holder, sized to the current draw size. It also writes its layout coordinates into
 * holder.coordinates each time it is positioned while attached, and sets them back to null on
 * detach, so holder follows this node's live position. holder must be set before the node draws or
 * detaches.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;
import androidx.compose.ui.unit.IntSizeKt;

public final class GraphicsLayerNode extends Modifier.Node implements DrawModifierNode, GlobalPositionAwareModifierNode {
    public HomeInsets holder;

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        contentDrawScope.getClass();
        contentDrawScope.drawContent();
        GraphicsLayer layer = this.holder.layer;
        LambdaSwitch2 lambdaSwitch2 = new LambdaSwitch2(
                this,
                contentDrawScope,
                14);
        // The recording block is built from two LambdaSwitch2 objects: the inner one captures this
        // node and the draw scope, and the outer one adds the node's density.
        contentDrawScope.record_JVtK1S4(layer,
                IntSizeKt.toIntSize_uvyYCjk(contentDrawScope.getSize_NH_jbRc()),
                new LambdaSwitch2(DelegatableNodeKt.requireDensity(this), lambdaSwitch2, 15));
    }

    @Override
    public final void onDetach() {
        this.holder.coordinates.setValue(null);
    }

    @Override
    public final void onGloballyPositioned(LayoutCoordinates layoutCoordinates) {
        layoutCoordinates.getClass();
        // Coordinates are stored only while attached; onDetach clears them.
        if (layoutCoordinates.isAttached()) {
            this.holder.coordinates.setValue(layoutCoordinates);
        }
    }
}
