/*
 * Modifier element that attaches a LayerBackdropNode carrying one LayerDrawer. create builds a
 * node holding this element's drawer. equals and hashCode depend only on that drawer, so two
 * elements with equal drawers count as the same. update moves an existing node to this element's
 * drawer and then requests a redraw. The getClass calls only fail fast on a null reference.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.platform.InspectorInfo;

final class LayerBackdropElement extends ModifierNodeElement {
    public final LayerDrawer backdrop;

    public LayerBackdropElement(LayerDrawer layerDrawer) {
        super();
        layerDrawer.getClass();
        this.backdrop = layerDrawer;
    }

    @Override
    public final Modifier.Node create() {
        LayerDrawer backdrop = this.backdrop;
        backdrop.getClass();
        LayerBackdropNode layerBackdropNode = new LayerBackdropNode();
        layerBackdropNode.backdrop = backdrop;
        return layerBackdropNode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof LayerBackdropElement) && kotlin.jvm.internal.Intrinsics.areEqual(this.backdrop, ((LayerBackdropElement) other).backdrop);
    }

    @Override
    public final int hashCode() {
        return this.backdrop.hashCode();
    }

    @Override
    public final void inspectableProperties(InspectorInfo inspectorInfo) {
        inspectorInfo.getClass();
        inspectorInfo.setName("layerBackdrop");
        inspectorInfo.getProperties().set("backdrop", this.backdrop);
    }

    @Override
    public final void update(Modifier.Node node) {
        LayerBackdropNode layerBackdropNode = (LayerBackdropNode) node;
        layerBackdropNode.getClass();
        LayerDrawer backdrop = layerBackdropNode.backdrop;
        LayerDrawer layerDrawer = this.backdrop;
        // Compared by reference: when the node still holds a different drawer, that drawer's
        // coordinatesState is set to null before the node switches to the new one.
        if (backdrop != layerDrawer) {
            backdrop.coordinatesState.setValue(null);
            layerDrawer.getClass();
            layerBackdropNode.backdrop = layerDrawer;
        }
        // The redraw is requested even when the drawer did not change.
        DrawModifierNodeKt.invalidateDraw(layerBackdropNode);
    }
}
