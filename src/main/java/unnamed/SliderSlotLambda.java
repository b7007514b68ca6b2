/*
 * Holds the arguments for one of two SliderKt calls in one Function2, chosen by which constructor
 * built it. The list-taking constructor sets branch 0 and stores the list in target. The BoxScope
 * constructor sets branch 1 and stores the scope there. invoke adds the Composer and int it
 * receives and returns the callee's result.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SliderSlotLambda implements Function2 {
    public final int branch;
    /**
     * Shares one slot between the two branches: a List in branch 0 and a BoxScope in branch 1.
     * invoke casts it according to branch.
     */
    public final Object target;
    public final Modifier modifier;
    /**
     * The two floats and the boolean keep the same field names in both branches, but each callee
     * takes them in a different position.
     */
    public final float firstValue;
    public final MutableInteractionSource interactionSource;
    public final SliderColors colors;
    public final boolean flag;
    public final float secondValue;
    public final int changed;

    /**
     * Branch 1 passes its arguments in the order scope, modifier, firstValue, interactionSource,
     * colors, flag, secondValue.
     */
    public SliderSlotLambda(BoxScope boxScope, Modifier modifier, float firstValue, MutableInteractionSource interactionSource, SliderColors colors, boolean flag, float secondValue, int changed) {
        this.branch = 1;
        this.target = boxScope;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.flag = flag;
        this.secondValue = secondValue;
        this.changed = changed;
    }

    /**
     * Branch 0 passes them as flag, firstValue, list, colors, secondValue, interactionSource,
     * modifier, the same order as this constructor.
     */
    public SliderSlotLambda(boolean flag, float firstValue, List list, SliderColors colors, float secondValue, MutableInteractionSource interactionSource, Modifier modifier, int changed) {
        this.branch = 0;
        this.flag = flag;
        this.firstValue = firstValue;
        this.target = list;
        this.colors = colors;
        this.secondValue = secondValue;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer. Any branch value other than 0 takes
        // the BoxScope path.
        switch (this.branch) {
            case 0:
                return SliderKt.k(this.flag, this.firstValue, (List) this.target, this.colors, this.secondValue, this.interactionSource, this.modifier, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SliderKt.b((BoxScope) this.target, this.modifier, this.firstValue, this.interactionSource, this.colors, this.flag, this.secondValue, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
