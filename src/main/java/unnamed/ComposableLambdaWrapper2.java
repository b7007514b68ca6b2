/*
 * Stores the arguments of one of four composable calls and replays that call when invoked with a
 * Composer and an Integer. Each constructor fixes kind (0 to 3) and fills the shared fields
 * subject, detail, action, enabled, packedValue, modifier and the two int flag words. invoke
 * switches on kind, casts the Object fields back to the types that constructor took, and forwards
 * everything to the matching callee. Kinds 0 and 2 return Unit, while kinds 1 and 3 return
 * whatever their callee returns.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper2 implements Function2 {
    /**
     * Picks the branch in invoke; any value other than 0, 1 or 2 falls into the default branch,
     * which is where the kind-3 constructor lands.
     */
    public final int kind;
    public final int $$changed;
    public final int $$default;
    public final boolean enabled;
    /**
     * subject, detail and action are typed Object because their real types differ by kind; invoke
     * casts them back according to kind, so a field must hold the type its constructor gave it.
     */
    public final Object subject;
    public final Object detail;
    public final Object action;
    public final Modifier modifier;
    /**
     * Passed through unchanged to the callee in every branch.
     */
    public final long packedValue;

    /**
     * Kind 0 takes a String, a LayerPainter and a Function0, stored in subject, detail and action.
     */
    public ComposableLambdaWrapper2(String str, boolean z, long j, LayerPainter layerPainter, Function0 function0, Modifier modifier, int i, int i2) {
        this.kind = 0;
        this.subject = str;
        this.enabled = z;
        this.packedValue = j;
        this.detail = layerPainter;
        this.action = function0;
        this.modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        int changed = this.$$changed;
        switch (this.kind) {
            case 0:
                String buttonText = (String) this.subject;
                LayerPainter iconPainter = (LayerPainter) this.detail;
                Function0 onClick = (Function0) this.action;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ColorPalette.b(buttonText, this.enabled, this.packedValue, iconPainter, onClick, this.modifier, composer, updateChangedFlags, this.$$default);
                return unitValue;
            case 1:
                Function2 header = (Function2) this.subject;
                DrawerState drawerState = (DrawerState) this.detail;
                Function2 content = (Function2) this.action;
                // Unlike kinds 0 and 2, this branch forwards $$changed untouched, hands the
                // Integer's value to the callee, and returns the callee's result rather than Unit.
                return NavigationDrawerKt.b(header, this.modifier, drawerState, this.enabled, this.packedValue, content, this.$$changed, this.$$default, composer, ((Integer) obj2).intValue());
            case 2:
                SetItem setItem = (SetItem) this.subject;
                ImageVector imageVector = (ImageVector) this.detail;
                Function0 function0 = (Function0) this.action;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Same flag handling as kind 0. The arguments go out in the kind-2 constructor's
                // order, with the composer and the recomputed flags placed before $$default.
                ListSpec.s(setItem, imageVector, this.packedValue, function0, this.enabled, this.modifier, composer, updateChangedFlags2, this.$$default);
                return unitValue;
            default:
                // Reached by kind 3. Like kind 1, it passes the raw $$changed and the Integer's
                // value, and returns the callee's result.
                SliderDefaults sliderDefaults = (SliderDefaults) this.subject;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.detail;
                SliderColors colors = (SliderColors) this.action;
                return SliderDefaults.r(sliderDefaults, interactionSource, this.modifier, colors, this.enabled, this.packedValue, this.$$changed, this.$$default, composer, ((Integer) obj2).intValue());
        }
    }

    /**
     * Kind 2 takes a SetItem, an ImageVector and a Function0 click action.
     */
    public ComposableLambdaWrapper2(SetItem setItem, ImageVector imageVector, long j, Function0 function0, boolean z, Modifier modifier, int i, int i2) {
        this.kind = 2;
        this.subject = setItem;
        this.detail = imageVector;
        this.packedValue = j;
        this.action = function0;
        this.enabled = z;
        this.modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Kind 1 keeps two Function2 values, header in subject and content in action, with the
     * DrawerState in detail.
     */
    public ComposableLambdaWrapper2(Function2 function2, Modifier modifier, DrawerState drawerState, boolean z, long j, Function2 function22, int i, int i2) {
        this.kind = 1;
        this.subject = function2;
        this.modifier = modifier;
        this.detail = drawerState;
        this.enabled = z;
        this.packedValue = j;
        this.action = function22;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Kind 3 keeps the SliderDefaults receiver, the interaction source and the SliderColors.
     */
    public ComposableLambdaWrapper2(SliderDefaults sliderDefaults, MutableInteractionSource mutableInteractionSource, Modifier modifier, SliderColors sliderColors, boolean z, long j, int i, int i2) {
        this.kind = 3;
        this.subject = sliderDefaults;
        this.detail = mutableInteractionSource;
        this.modifier = modifier;
        this.action = sliderColors;
        this.enabled = z;
        this.packedValue = j;
        this.$$changed = i;
        this.$$default = i2;
    }
}
