/*
 * Packs the arguments of three icon-toggle composables into one Function2, so a single class can
 * serve as the call body for each. The first constructor takes Material3 toggle-button arguments
 * plus a caller-chosen kind. The second constructor fixes kind at 2 and stores a comment context,
 * three icons, two booleans and two callbacks in the same generic fields. invoke casts those
 * fields back according to kind and calls the matching function with the composer and flags.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.material3.IconToggleButtonShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IconToggleButtonContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 calls IconButtonKt.q with a Shape, 1 calls IconButtonKt.a
     * with IconToggleButtonShapes, and any other value calls AnimationUtils2.toggleIconButton.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * This and the following Object slots are shared by both constructors. For kinds 0 and 1 they
     * hold the click handler, shapes, colors, border and interaction source; for kind 2 they hold
     * the comment context, three icons and the first callback.
     */
    public final Object onClick;
    public final Modifier modifier;
    public final boolean checked;
    public final Object shapes;
    public final Object colors;
    public final Object border;
    public final Object source;
    /**
     * Holds the content lambda for kinds 0 and 1, and the second Function0 for kind 2.
     */
    public final AnyFunction content;
    /**
     * Kinds 0 and 1 pass these flags on unchanged; kind 2 first ORs in 1 and runs the result
     * through updateChangedFlags.
     */
    public final int flags;

    /**
     * The shapes argument is typed Object because kind 0 casts it to Shape and kind 1 to
     * IconToggleButtonShapes. A value that does not fit the kind fails only when invoke casts it.
     */
    public IconToggleButtonContent(boolean z, Function1 function1, Modifier modifier, boolean z2, Object obj, IconToggleButtonColors iconToggleButtonColors, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, Function2 function2, int i, int i2) {
        this.kind = i2;
        this.enabled = z;
        this.onClick = function1;
        this.modifier = modifier;
        this.checked = z2;
        this.shapes = obj;
        this.colors = iconToggleButtonColors;
        this.border = borderStroke;
        this.source = mutableInteractionSource;
        this.content = function2;
        this.flags = i;
    }

    /**
     * Always sets kind to 2, the branch that casts the slots back to exactly the types taken here.
     */
    public IconToggleButtonContent(CommentContext commentContext, ImageVector imageVector, ImageVector imageVector2, ImageVector imageVector3, boolean z, boolean z2, Function0 function0, Function0 function02, Modifier modifier, int i) {
        this.kind = 2;
        this.onClick = commentContext;
        this.shapes = imageVector;
        this.colors = imageVector2;
        this.border = imageVector3;
        this.enabled = z;
        this.checked = z2;
        this.source = function0;
        this.content = function02;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.content;
        Object obj4 = this.source;
        Object obj5 = this.border;
        Object obj6 = this.colors;
        Object obj7 = this.shapes;
        Object obj8 = this.onClick;
        // Fields are copied into locals before the switch so each branch can cast the same slots
        // to its own types.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean z = this.enabled;
                Modifier modifier = this.modifier;
                // Kind 0 returns whatever IconButtonKt.q returns, as kind 1 does with
                // IconButtonKt.a.
                return IconButtonKt.q(z, (Function1) obj8, modifier, this.checked, (Shape) obj7, (IconToggleButtonColors) obj6, (BorderStroke) obj5, (MutableInteractionSource) obj4, (Function2) obj3, this.flags, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean z2 = this.enabled;
                Modifier modifier2 = this.modifier;
                return IconButtonKt.a(z2, (Function1) obj8, modifier2, this.checked, (IconToggleButtonShapes) obj7, (IconToggleButtonColors) obj6, (BorderStroke) obj5, (MutableInteractionSource) obj4, (Function2) obj3, this.flags, composer2, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                CommentContext commentContext = (CommentContext) obj8;
                ImageVector imageVector = (ImageVector) obj7;
                ImageVector imageVector2 = (ImageVector) obj6;
                ImageVector imageVector3 = (ImageVector) obj5;
                boolean z3 = this.enabled;
                boolean z4 = this.checked;
                Function0 function0 = (Function0) obj4;
                Function0 function02 = (Function0) obj3;
                Modifier modifier3 = this.modifier;
                // OR-ing 1 sets the lowest flag bit, the bit that shouldExecute checks as its
                // force argument, before updateChangedFlags adjusts the rest. For example, flags 6
                // become 7 ahead of that step.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AnimationUtils2.toggleIconButton(commentContext, imageVector, imageVector2, imageVector3, z3, z4, function0, function02, modifier3, composer3, iUpdateChangedFlags);
                // This branch returns Unit explicitly because toggleIconButton's result is not
                // used.
                return kotlin.Unit.INSTANCE;
        }
    }
}
