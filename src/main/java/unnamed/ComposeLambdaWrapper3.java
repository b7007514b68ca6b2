/*
 * A two-argument function object that captures fourteen values and two integer flag words, then
 * forwards them when it is invoked with a Composer and an int. The selector picks the target.
 * Selector 0 passes the captured values unchanged, together with the composer and the raw int, to
 * ComposableLambdaImpl.p and returns its result. Any other selector casts the values to the audio
 * title bar's parameter types, calls AudioTitleBar.render and returns Unit. The captured fields
 * are final and are only read inside invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper3 implements Function2 {
    public final int selector;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;
    public final Object arg9;
    public final Object arg10;
    public final Object arg11;
    public final Object arg12;
    public final Object arg13;
    public final Object arg14;
    /**
     * Selector 0 passes both flag words through as they are. The default branch forces bit 0 of
     * flags on, then runs both words through updateChangedFlags.
     */
    public final int flags;
    public final int flags2;

    /**
     * The two flag ints come before the selector, which is the last parameter. The fourteen
     * objects map in order to arg1 through arg14.
     */
    public ComposeLambdaWrapper3(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, Object obj13, Object obj14, int i, int i2, int i3) {
        this.selector = i3;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
        this.arg6 = obj6;
        this.arg7 = obj7;
        this.arg8 = obj8;
        this.arg9 = obj9;
        this.arg10 = obj10;
        this.arg11 = obj11;
        this.arg12 = obj12;
        this.arg13 = obj13;
        this.arg14 = obj14;
        this.flags = i;
        this.flags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // The second argument to invoke must be a Number, and its int value goes through
                // unchanged. A value of any other type throws ClassCastException.
                return ComposableLambdaImpl.p((ComposableLambdaImpl) this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.arg10, this.arg11, this.arg12, this.arg13, this.arg14, this.flags, this.flags2, (Composer) obj, ((Number) obj2).intValue());
            default:
                // Each captured value must match the parameter type expected at its position, for
                // example arg14 must be a Modifier. A mismatch throws ClassCastException only when
                // this branch runs.
                AudioTitleBar.render((AudioPlayerSource) this.arg1, (ListenVideoNowPlaying) this.arg2, (Function2) this.arg3, (Function0) this.arg4, (Function1) this.arg5, (Function1) this.arg6, (Function1) this.arg7, (Function1) this.arg8, (Function0) this.arg9, (Function0) this.arg10, (Function0) this.arg11, (Function2) this.arg12, (Function0) this.arg13, (Modifier) this.arg14, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.flags2));
                return kotlin.Unit.INSTANCE;
        }
    }
}
