/*
 * One Function2 class serves nine composable calls. Each constructor stores its arguments in the
 * shared slots first to fourth, modifier, enabled, changed and defaults, and records in kind which
 * call they belong to. invoke receives a Composer and a boxed int, switches on kind, casts the
 * slots back to the types that constructor stored and forwards them to the target function. The
 * typed constructors fix kind at 0, 1, 2, 3, 4 and 8. The generic constructor takes kind from its
 * last argument and is the only way to reach kinds 5 to 7.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material3.AppBarDslKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.state.ToggleableState;
import androidx.media3.common.Player;

import com.android.purebilibili.feature.video.ui.overlay.CommandDanmakuOverlayKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda6 implements Function2 {
    public final int kind;
    public final int changed;
    public final int defaults;
    public final boolean enabled;
    public final Object fourth;
    public final Modifier modifier;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Kind 4: the leading int goes into changed and the trailing one into defaults, which is the
     * reverse of the other constructors. Case 4 relies on this layout.
     */
    public ComposeLambda6(int i, DanmakuConfig danmakuConfig, Function1 function1, boolean z, Function0 function0, Modifier modifier, BottomBarStyle bottomBarStyle, int i2) {
        this.kind = 4;
        this.changed = i;
        this.first = danmakuConfig;
        this.second = function1;
        this.enabled = z;
        this.third = function0;
        this.modifier = modifier;
        this.fourth = bottomBarStyle;
        this.defaults = i2;
    }

    /**
     * Kind 3: the slots hold, in call order, the list, the player and two callbacks for
     * CommandDanmakuOverlayKt.r.
     */
    public ComposeLambda6(List list, Player player, Function0 function0, Function0 function02, boolean z, Modifier modifier, int i, int i2) {
        this.kind = 3;
        this.first = list;
        this.second = player;
        this.third = function0;
        this.fourth = function02;
        this.enabled = z;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Generic constructor for kinds 5, 6 and 7, with kind taken from i3. first must be a String
     * for 5, a material3 ExposedDropdownMenuBoxScope for 6 and a material one for 7. fourth,
     * declared as kotlin.Function, is later cast to Function0 for kind 5 and to Function3 for 6
     * and 7. If the objects don't match the kind, invoke throws ClassCastException.
     */
    public ComposeLambda6(Object obj, boolean z, Object obj2, Modifier modifier, Object obj3, kotlin.Function swipeState, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.enabled = z;
        this.second = obj2;
        this.modifier = modifier;
        this.third = obj3;
        this.fourth = swipeState;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 2, the material3 checkbox: colors go in third and the interaction source in fourth.
     */
    public ComposeLambda6(ToggleableState toggleableState, Function0 function0, Modifier modifier, boolean z, androidx.compose.material3.CheckboxColors checkboxColors, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.kind = 2;
        this.first = toggleableState;
        this.second = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.third = checkboxColors;
        this.fourth = mutableInteractionSource;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 1, the material checkbox: this uses the same slots as kind 2. It is told apart from the
     * material3 overload only by parameter order (interaction source before colors) and by the
     * colors type.
     */
    public ComposeLambda6(ToggleableState toggleableState, Function0 function0, Modifier modifier, boolean z, MutableInteractionSource mutableInteractionSource, CheckboxColors checkboxColors, int i, int i2) {
        this.kind = 1;
        this.first = toggleableState;
        this.second = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.fourth = mutableInteractionSource;
        this.third = checkboxColors;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 0, the app bar menu button: shape goes in second, colors in third and the interaction
     * source in fourth.
     */
    public ComposeLambda6(AppBarMenuState appBarMenuState, Modifier modifier, boolean z, Shape shape, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.kind = 0;
        this.first = appBarMenuState;
        this.modifier = modifier;
        this.enabled = z;
        this.second = shape;
        this.third = iconButtonColors;
        this.fourth = mutableInteractionSource;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 8, the icon button, which invoke reaches through its default branch; the content
     * Function2 goes in second.
     */
    public ComposeLambda6(Function0 function0, Modifier modifier, boolean z, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, Function2 function2, int i, int i2) {
        this.kind = 8;
        this.first = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.third = iconButtonColors;
        this.fourth = mutableInteractionSource;
        this.second = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer and obj2 to Integer in every branch. Every case except 4
        // forwards obj2's value unchanged along with the stored changed and defaults.
        switch (this.kind) {
            case 0:
                return AppBarDslKt.a((AppBarMenuState) first, modifier, enabled, (Shape) second, (IconButtonColors) third, (MutableInteractionSource) fourth, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return CheckboxKt.c((ToggleableState) first, (Function0) second, modifier, enabled, (MutableInteractionSource) fourth, (CheckboxColors) third, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return androidx.compose.material3.CheckboxKt.g((ToggleableState) first, (Function0) second, modifier, enabled, (androidx.compose.material3.CheckboxColors) third, (MutableInteractionSource) fourth, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return CommandDanmakuOverlayKt.r((List) first, (Player) second, (Function0) third, (Function0) fourth, enabled, modifier, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                ((Integer) obj2).intValue();
                // Case 4 unboxes obj2 but drops it and passes updateChangedFlags(defaults | 1)
                // instead, which sets the lowest bit of the changed flags. It returns Unit itself
                // because render's result is not used.
                SegmentedTabs.render(changed, (DanmakuConfig) first, (Function1) second, enabled, (Function0) third, modifier, (BottomBarStyle) fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(defaults | 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                return ContextMenuUiKt.h((String) first, enabled, (ContextMenuColors) second, modifier, (Function3) third, (Function0) fourth, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return ExposedDropdownMenuBoxScope.f((ExposedDropdownMenuBoxScope) first, enabled, (Function0) second, modifier, (ScrollState) third, (Function3) fourth, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return androidx.compose.material.ExposedDropdownMenuBoxScope.a((androidx.compose.material.ExposedDropdownMenuBoxScope) first, enabled, (Function0) second, modifier, (ScrollState) third, (Function3) fourth, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
            // Kind 8 lands here, and so does any kind value outside 0 to 7.
            default:
                return IconButtonKt.o((Function0) first, modifier, enabled, (IconButtonColors) third, (MutableInteractionSource) fourth, (Function2) second, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
