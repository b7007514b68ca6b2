/*
 * Compose modifier element that builds an InnerShadowNode from a shape provider and a function
 * producing the shadow, and passes later changes to the existing node instead of creating a new
 * one. Compose compares elements with equals. When both fields equal those of the previous
 * element, no update runs. Otherwise update copies both fields into the node and invalidates its
 * drawing.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.jvm.functions.Function0;

@StabilityInferred(parameters = 1)
public final class InnerShadowElement extends ModifierNodeElement {
  public final ShapeProvider shapeProvider;
  public final Function0 shadow;

  public InnerShadowElement(ShapeProvider shapeProvider, Function0 shadow) {
    this.shapeProvider = shapeProvider;
    this.shadow = shadow;
  }

  @Override // androidx.compose.ui.node.ModifierNodeElement
  public final Modifier.Node create() {
    return new InnerShadowNode(this.shapeProvider, this.shadow);
  }

  @Override // java.lang.Object
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof InnerShadowElement)) {
      return false;
    }
    InnerShadowElement other = (InnerShadowElement) o;
    // shadow is a function object compared with equals, so a newly created function without its
    // own equals counts as changed and triggers update.
    return kotlin.jvm.internal.Intrinsics.areEqual(this.shapeProvider, other.shapeProvider) && kotlin.jvm.internal.Intrinsics.areEqual(this.shadow, other.shadow);
  }

  @Override // java.lang.Object
  public final int hashCode() {
    return this.shadow.hashCode() + (this.shapeProvider.hashCode() * 31);
  }

  @Override // androidx.compose.ui.node.ModifierNodeElement
  public final void inspectableProperties(InspectorInfo inspectorInfo) {
    inspectorInfo.getClass();
    // These are the name and properties shown for this modifier in layout inspection tools.
    inspectorInfo.setName("innerShadow");
    inspectorInfo.getProperties().set("shapeProvider", this.shapeProvider);
    inspectorInfo.getProperties().set("shadow", this.shadow);
  }

  @Override // androidx.compose.ui.node.ModifierNodeElement
  public final void update(Modifier.Node node) {
    InnerShadowNode innerShadowNode = (InnerShadowNode) node;
    innerShadowNode.getClass();
    ShapeProvider shapeProvider = this.shapeProvider;
    shapeProvider.getClass();
    innerShadowNode.shapeProvider = shapeProvider;
    Function0 function0 = this.shadow;
    function0.getClass();
    innerShadowNode.shadow = function0;
    // Assigning the fields alone does not redraw the node; invalidateDraw schedules a new draw
    // pass with the new shape and shadow.
    DrawModifierNodeKt.invalidateDraw(innerShadowNode);
  }
}
