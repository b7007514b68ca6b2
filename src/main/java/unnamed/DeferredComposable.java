/*
 * Defers a composable call until Compose invokes it with a Composer and a changed mask. The
 * variant, fixed by which constructor ran, picks the target: variant 0 calls
 * MenuItemContent.itemRow and variant 1 calls MenuKt.c. Both constructors store their arguments in
 * one shared set of Object-typed fields, and invoke casts each field back to the type its
 * constructor stored, so the constructors and the two branches of invoke must stay in step.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DeferredComposable implements Function2 {
    // 0: menu item with title and subtitle, 1: material3 menu item content
    public final int variant;
    public final Modifier modifier;
    /**
     * String for variant 0, Shape for variant 1.
     */
    public final Object titleOrShape;
    /**
     * TextContent for variant 0, Function2 for variant 1.
     */
    public final Object titleStyleOrTrailingIcon;
    /**
     * String for variant 0, Function2 for variant 1.
     */
    public final Object subtitleOrLeadingIcon;
    /**
     * TextContent for variant 0, MenuItemColors for variant 1.
     */
    public final Object subtitleStyleOrColors;
    public final Function2 content;
    /**
     * Function3 for variant 0, MutableInteractionSource for variant 1.
     */
    public final Object trailingContentOrInteractionSource;
    public final PaddingValues contentPadding;
    public final Function0 onClick;
    /**
     * Role for variant 0, Function2 for variant 1.
     */
    public final Object roleOrText;
    public final boolean enabled;
    /**
     * The changed, changed1 and defaults masks are captured at construction and replayed when
     * invoke runs.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public DeferredComposable(Function0 function0, Function2 function2, Shape shape, Modifier modifier, Function2 function22, Function2 function23, boolean z, MenuItemColors menuItemColors, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, Function2 function24, int i, int i2, int i3) {
        this.variant = 1;
        this.onClick = function0;
        this.content = function2;
        this.titleOrShape = shape;
        this.modifier = modifier;
        this.subtitleOrLeadingIcon = function22;
        // function22 goes to subtitleOrLeadingIcon and function23 to titleStyleOrTrailingIcon, and
        // invoke passes them to MenuKt.c in that same order.
        this.titleStyleOrTrailingIcon = function23;
        this.enabled = z;
        this.subtitleStyleOrColors = menuItemColors;
        this.contentPadding = paddingValues;
        this.trailingContentOrInteractionSource = mutableInteractionSource;
        this.roleOrText = function24;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    public DeferredComposable(Modifier modifier, String str, TextContent textContent, String str2, TextContent textContent2, Function2 function2, Function3 function3, PaddingValues paddingValues, Function0 function0, Role role, boolean z, int i, int i2, int i3) {
        this.variant = 0;
        this.modifier = modifier;
        this.titleOrShape = str;
        this.titleStyleOrTrailingIcon = textContent;
        this.subtitleOrLeadingIcon = str2;
        this.subtitleStyleOrColors = textContent2;
        this.content = function2;
        this.trailingContentOrInteractionSource = function3;
        this.contentPadding = paddingValues;
        this.onClick = function0;
        this.roleOrText = role;
        this.enabled = z;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0: {
                // Sets the lowest bit of changed before normalising it, while changed1 is
                // normalised as is; the incoming mask iIntValue is not used in this branch.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int iUpdateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                MenuItemContent.itemRow(this.modifier, (String) this.titleOrShape, (TextContent) this.titleStyleOrTrailingIcon, (String) this.subtitleOrLeadingIcon, (TextContent) this.subtitleStyleOrColors, this.content, (Function3) this.trailingContentOrInteractionSource, this.contentPadding, this.onClick, (Role) this.roleOrText, this.enabled, composer, iUpdateChangedFlags, iUpdateChangedFlags1, this.defaults);
                return kotlin.Unit.INSTANCE;
            }
            default:
                // Passes the stored masks unchanged, with the composer and incoming mask last, and
                // returns whatever MenuKt.c returns.
                return MenuKt.c(this.onClick, this.content, (Shape) this.titleOrShape, this.modifier, (Function2) this.subtitleOrLeadingIcon, (Function2) this.titleStyleOrTrailingIcon, this.enabled, (MenuItemColors) this.subtitleStyleOrColors, this.contentPadding, (MutableInteractionSource) this.trailingContentOrInteractionSource, (Function2) this.roleOrText, this.changed, this.changed1, this.defaults, composer, iIntValue);
        }
    }
}
