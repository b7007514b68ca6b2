/*
 * Placement callback for a text field's layout. It captures the modifier node, a size, the
 * measured placeable and the measure scope. When layout runs it with a PlacementScope, it forwards
 * all of them to a static placement routine on TextFieldCoreModifierNode.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class TextFieldPlacementLambda implements Function1 {
    /**
     * Set once from the constructor's last argument; invoke uses it to pick the routine.
     */
    public final int kind;
    public final TextFieldCoreModifierNode node;
    public final int size;
    public final Placeable placeable;
    public final MeasureScope measureScope;

    public TextFieldPlacementLambda(TextFieldCoreModifierNode textFieldCoreModifierNode, int size, Placeable placeable, MeasureScope measureScope, int kind) {
        this.kind = kind;
        this.node = textFieldCoreModifierNode;
        this.size = size;
        this.placeable = placeable;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MeasureScope measureScope = this.measureScope;
        Placeable placeable = this.placeable;
        int size = this.size;
        TextFieldCoreModifierNode textFieldCoreModifierNode = this.node;
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        // kind 0 routes to b and any other value routes to c, so only 0 is treated differently.
        switch (kind) {
            case 0:
                return TextFieldCoreModifierNode.b(textFieldCoreModifierNode, size, placeable, measureScope, layout);
            default:
                return TextFieldCoreModifierNode.c(textFieldCoreModifierNode, size, placeable, measureScope, layout);
        }
    }
}
