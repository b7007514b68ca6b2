/*
 * Captures every argument of one CinemaCurtainContent call so the Compose runtime can replay that
 * call later. The runtime invokes this object with a Composer. invoke then forwards the stored
 * state, width, modifier and twenty-four callbacks, plus flag words refreshed through
 * updateChangedFlags. Every field is final, so each replay sees the values of the original call
 * and only the Composer differs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements the two-argument shape, a composer and a changed mask, that Compose uses for a
 * restart block.
 */
public final class CinemaCurtainContentLambda implements Function2 {
    public final PlaySuccess state;
    public final float width;
    public final Modifier modifier;
    public final Function0 action0;
    public final Function1 action1;
    public final Function0 action2;
    public final Function0 action3;
    public final Function0 action4;
    public final Function0 action5;
    public final Function0 action6;
    public final Function0 action7;
    public final Function0 action8;
    public final Function2 action9;
    public final Function1 action10;
    public final Function1 action11;
    public final Function1 action12;
    public final Function2 action13;
    public final Function0 action14;
    public final Function0 action15;
    public final Function0 action16;
    public final Function0 action17;
    public final Function1 action18;
    public final Function0 action19;
    public final Function1 action20;
    public final Function1 action21;
    public final Function0 action22;
    public final Function0 action23;
    /**
     * Bit masks recorded at the original call site. They are passed back through
     * updateChangedFlags on every replay instead of being forwarded raw.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int changedFlags2;

    /**
     * Parameters arrive in the same order that invoke forwards them to CinemaCurtainContent.
     * Adding or reordering a parameter there needs the same change here in three places: this
     * parameter list, the field assignments and the forwarded call.
     */
    public CinemaCurtainContentLambda(PlaySuccess state, float width, Modifier modifier,
                                      Function0 action0, Function1 action1, Function0 action2,
                                      Function0 action3, Function0 action4, Function0 action5,
                                      Function0 action6, Function0 action7, Function0 action8,
                                      Function2 action9, Function1 action10, Function1 action11,
                                      Function1 action12, Function2 action13, Function0 action14,
                                      Function0 action15, Function0 action16, Function0 action17,
                                      Function1 action18, Function0 action19, Function1 action20,
                                      Function1 action21, Function0 action22, Function0 action23,
                                      int changedFlags, int defaultFlags, int changedFlags2) {
        this.state = state;
        this.width = width;
        this.modifier = modifier;
        this.action0 = action0;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.action7 = action7;
        this.action8 = action8;
        this.action9 = action9;
        this.action10 = action10;
        this.action11 = action11;
        this.action12 = action12;
        this.action13 = action13;
        this.action14 = action14;
        this.action15 = action15;
        this.action16 = action16;
        this.action17 = action17;
        this.action18 = action18;
        this.action19 = action19;
        this.action20 = action20;
        this.action21 = action21;
        this.action22 = action22;
        this.action23 = action23;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Or-ing 1 into the first flag word sets its lowest bit. Compose-generated code reads that
        // bit as a request to run the body instead of skipping it. The default mask and the second
        // changed word go through updateChangedFlags without that bit. For example, changedFlags 6
        // becomes 7 before updateChangedFlags.
        CinemaCurtainHelper.CinemaCurtainContent(
                state,
                width,
                modifier,
                action0,
                action1,
                action2,
                action3,
                action4,
                action5,
                action6,
                action7,
                action8,
                action9,
                action10,
                action11,
                action12,
                action13,
                action14,
                action15,
                action16,
                action17,
                action18,
                action19,
                action20,
                action21,
                action22,
                action23,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(defaultFlags),
                RecomposeScopeImplKt.updateChangedFlags(changedFlags2)
        );
        // The Kotlin function interface needs an object result, so the call returns Unit even
        // though the composable produces nothing.
        return kotlin.Unit.INSTANCE;
    }
}
