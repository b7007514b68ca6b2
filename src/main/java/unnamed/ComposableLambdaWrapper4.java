/*
 * Stores the arguments of one of eight composable calls so that a single Function2 class can
 * replay that call later with a Composer and an int. Each constructor fixes kind to a value from 0
 * to 7 and spreads its parameters over the shared slots first to fifth, modifier, enabled, flags
 * and changedFlags. invoke switches on kind, casts the slots back to the types that constructor
 * stored and forwards them. Which parameter lands in which slot differs by kind, so a constructor
 * and its branch in invoke must be edited together.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material3.ButtonGroupDefaults;
import androidx.compose.material3.ButtonGroupMenuState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaWrapper4 implements Function2 {
    /**
     * Untyped slot whose real type depends on kind, as are second to fifth. The casts in invoke
     * must match what the constructor for that kind stored.
     */
    public final Object first;
    public final int flags;
    public final Object fourth;
    public final Object fifth;
    /**
     * Holds the last int constructor argument for every kind. For kind 6 only, flags takes the int
     * that follows the leading boolean.
     */
    public final int changedFlags;
    public final Object second;
    public final Object third;
    /**
     * Holds a Modifier for every kind except 6, where it carries a Function2 and invoke casts it
     * back as one.
     */
    public final Object modifier;
    public final boolean enabled;
    /**
     * Selects the branch in invoke. Kind 7 has no case of its own and is served by the default
     * branch.
     */
    public final int kind;

    /**
     * Kind 0: the two trailing ints go straight into flags and changedFlags and come back
     * unchanged in invoke.
     */
    public ComposableLambdaWrapper4(ButtonGroupDefaults buttonGroupDefaults, ButtonGroupMenuState buttonGroupMenuState, Modifier modifier, boolean z, Shape shape, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.kind = 0;
        this.first = buttonGroupDefaults;
        this.second = buttonGroupMenuState;
        this.modifier = modifier;
        this.enabled = z;
        this.third = shape;
        this.fourth = iconButtonColors;
        this.fifth = mutableInteractionSource;
        this.flags = i;
        this.changedFlags = i2;
    }

    /**
     * Kind 1: the two Function0 parameters go to second and fourth, the Function1 to third and the
     * Function2 to fifth.
     */
    public ComposableLambdaWrapper4(ContextMenuState contextMenuState, Function0 function0, Function1 function1, Modifier modifier, boolean z, Function0 function02, Function2 function2, int i, int i2) {
        this.kind = 1;
        this.first = contextMenuState;
        this.second = function0;
        this.third = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.fourth = function02;
        this.fifth = function2;
        this.flags = i;
        this.changedFlags = i2;
    }

    /**
     * Kind 2: the untyped obj goes to third and is later forwarded without a cast.
     */
    public ComposableLambdaWrapper4(String str, List list, Object obj, Modifier modifier, String str2, boolean z, Function1 function1, int i, int i2) {
        this.kind = 2;
        this.first = str;
        this.second = list;
        this.third = obj;
        this.modifier = modifier;
        this.fourth = str2;
        this.enabled = z;
        this.fifth = function1;
        this.flags = i;
        this.changedFlags = i2;
    }

    /**
     * Kind 3: the five Function2 values fill first to fifth in parameter order, after the leading
     * Modifier.
     */
    public ComposableLambdaWrapper4(Modifier modifier, Function2 function2, Function2 function22, boolean z, Function2 function23, Function2 function24, Function2 function25, int i, int i2) {
        this.kind = 3;
        this.modifier = modifier;
        this.first = function2;
        this.second = function22;
        this.enabled = z;
        this.third = function23;
        this.fourth = function24;
        this.fifth = function25;
        this.flags = i;
        this.changedFlags = i2;
    }

    /**
     * Kind 4: modifier and enabled come after the Function0 in this signature. invoke still passes
     * the three strings, the image and the lambda ahead of them.
     */
    public ComposableLambdaWrapper4(String str, String str2, String str3, ImageVector imageVector, Function0 function0, Modifier modifier, boolean z, int i, int i2) {
        this.kind = 4;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = imageVector;
        this.fifth = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.flags = i;
        this.changedFlags = i2;
    }

    /**
     * Kind 5: enabled is the first parameter, and invoke passes it first again.
     */
    public ComposableLambdaWrapper4(boolean z, Function0 function0, Modifier modifier, PullToRefreshState pullToRefreshState, Alignment alignment, Function3 function3, Function3 function32, int i, int i2) {
        this.kind = 5;
        this.enabled = z;
        this.first = function0;
        this.modifier = modifier;
        this.second = pullToRefreshState;
        this.third = alignment;
        this.fourth = function3;
        this.fifth = function32;
        this.flags = i;
        this.changedFlags = i2;
    }

    /**
     * Kind 6: the modifier slot receives the second Function2 parameter, and the WindowInsets goes
     * to fourth.
     */
    public ComposableLambdaWrapper4(boolean z, int i, Function2 function2, Function3 function3, Function2 function22, Function2 function23, WindowInsets windowInsets, Function2 function24, int i2) {
        this.kind = 6;
        this.enabled = z;
        this.flags = i;
        this.first = function2;
        this.second = function3;
        this.modifier = function22;
        this.third = function23;
        this.fourth = windowInsets;
        this.fifth = function24;
        this.changedFlags = i2;
    }

    /**
     * Kind 7: slots are filled out of parameter order. The colors go to second, the two Function3
     * values to third and fourth, and the interaction source to fifth.
     */
    public ComposableLambdaWrapper4(SliderState sliderState, Modifier modifier, boolean z, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, Function3 function3, Function3 function32, int i, int i2) {
        this.kind = 7;
        this.first = sliderState;
        this.modifier = modifier;
        this.enabled = z;
        this.second = sliderColors;
        this.fifth = mutableInteractionSource;
        this.third = function3;
        this.fourth = function32;
        this.flags = i;
        this.changedFlags = i2;
    }

    /**
     * obj must be a Composer and obj2 an Integer. A null obj2 fails when it is unboxed, and a slot
     * holding the wrong type fails with ClassCastException at the casts below.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returned by kinds 2 and 4, which discard the result of the call they make.
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ButtonGroupDefaults buttonGroupDefaults = (ButtonGroupDefaults) this.first;
                ButtonGroupMenuState buttonGroupMenuState = (ButtonGroupMenuState) this.second;
                Modifier modifier = (Modifier) this.modifier;
                Shape shape = (Shape) this.third;
                IconButtonColors iconButtonColors = (IconButtonColors) this.fourth;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.fifth;
                // Passes flags, changedFlags and the obj2 int through untouched, as the other
                // library branches also do.
                return ButtonGroupDefaults.e(buttonGroupDefaults, buttonGroupMenuState, modifier, this.enabled, shape, iconButtonColors, mutableInteractionSource, this.flags, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                ContextMenuState contextMenuState = (ContextMenuState) this.first;
                Function0 function0 = (Function0) this.second;
                Function1 function1 = (Function1) this.third;
                Modifier modifier2 = (Modifier) this.modifier;
                Function0 function02 = (Function0) this.fourth;
                Function2 function2 = (Function2) this.fifth;
                return ContextMenuAreaKt.e(contextMenuState, function0, function1, modifier2, this.enabled, function02, function2, this.flags, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                String str = (String) this.first;
                List list = (List) this.second;
                Modifier modifier3 = (Modifier) this.modifier;
                String str2 = (String) this.fourth;
                Function1 function12 = (Function1) this.fifth;
                ((Integer) obj2).getClass();
                // Forces the low bit of flags on before the runtime adjusts it, e.g. flags 6
                // becomes 7. changedFlags is forwarded unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int i = this.changedFlags;
                // third is forwarded as a plain Object, matching how the kind 2 constructor stored
                // it.
                IOSSlidingSegmentedControlKt.IOSSlidingSegmentedSetting(str, list, this.third, modifier3, str2, this.enabled, function12, (Composer) obj, updateChangedFlags, i);
                return unitValue;
            case 3:
                Modifier modifier4 = (Modifier) this.modifier;
                Function2 function22 = (Function2) this.first;
                Function2 function23 = (Function2) this.second;
                Function2 function24 = (Function2) this.third;
                Function2 function25 = (Function2) this.fourth;
                Function2 function26 = (Function2) this.fifth;
                return ListItemKt.c(modifier4, function22, function23, this.enabled, function24, function25, function26, this.flags, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                String str3 = (String) this.first;
                String str4 = (String) this.second;
                String str5 = (String) this.third;
                ImageVector imageVector = (ImageVector) this.fourth;
                Function0 function03 = (Function0) this.fifth;
                Modifier modifier5 = (Modifier) this.modifier;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int i2 = this.changedFlags;
                AudioTitleBar.show(str3, str4, str5, imageVector, function03, modifier5, this.enabled, (Composer) obj, updateChangedFlags2, i2);
                return unitValue;
            case 5:
                Function0 function04 = (Function0) this.first;
                Modifier modifier6 = (Modifier) this.modifier;
                PullToRefreshState pullToRefreshState = (PullToRefreshState) this.second;
                Alignment alignment = (Alignment) this.third;
                Function3 function3 = (Function3) this.fourth;
                Function3 function32 = (Function3) this.fifth;
                // enabled leads the arguments, mirroring the kind 5 constructor's parameter order.
                return PullToRefreshKt.b(this.enabled, function04, modifier6, pullToRefreshState, alignment, function3, function32, this.flags, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                Function2 function27 = (Function2) this.first;
                Function3 function35 = (Function3) this.second;
                Function2 function28 = (Function2) this.modifier;
                Function2 function29 = (Function2) this.third;
                WindowInsets windowInsets = (WindowInsets) this.fourth;
                Function2 function210 = (Function2) this.fifth;
                // enabled and flags lead the argument list, and the modifier slot supplies a
                // Function2, matching the kind 6 constructor.
                return ScaffoldKt.h(this.enabled, this.flags, function27, function35, function28, function29, windowInsets, function210, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Reached only by kind 7, the one constructed kind without its own case.
            default:
                SliderState sliderState = (SliderState) this.first;
                Modifier modifier7 = (Modifier) this.modifier;
                SliderColors sliderColors = (SliderColors) this.second;
                MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) this.fifth;
                Function3 function33 = (Function3) this.third;
                Function3 function34 = (Function3) this.fourth;
                return SliderKt.D(sliderState, modifier7, this.enabled, sliderColors, mutableInteractionSource2, function33, function34, this.flags, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
