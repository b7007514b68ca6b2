/*
 * Singleton modifier element that attaches StaggeredFadeModifier nodes under the inspector name
 * "entrance".
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.platform.InspectorInfo;

final class EntranceModifierElement extends ModifierNodeElement {
    public static final EntranceModifierElement INSTANCE = new EntranceModifierElement();

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private EntranceModifierElement() {
    }

    @Override
    public final Modifier.Node create() {
        return new StaggeredFadeModifier();
    }

    @Override
    public final boolean equals(Object obj) {
        // Because INSTANCE is the only instance, every use of this element compares equal, so the
        // existing node is updated instead of replaced.
        return obj == this;
    }

    @Override
    public final int hashCode() {
        // A fixed hash is enough, since all instances are equal.
        return -2094363978;
    }

    @Override
    public final void inspectableProperties(InspectorInfo inspectorInfo) {
        inspectorInfo.setName("entrance");
    }

    @Override
    public final void update(Modifier.Node node) {
        ((StaggeredFadeModifier) node).getClass();
    }
}
