/*
 * Replays a bottom-bar composable call with sixteen captured arguments, followed by the Composer
 * and int flag given to invoke. Unlike the bordered-box replay, the flag argument is unboxed and
 * passed straight through rather than merged into saved flags. The fields f$0 to f$15 map in order
 * onto the callee's leading parameters.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.android.purebilibili.feature.home.components.BottomBarKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes a bottom-bar composable with all captured arguments; kind 0 selects
 * BottomBarContent, any other value selects BottomBarOverlay.
 */
public final class BottomBarLambda2 implements Function2 {
    public final int kind;
    public final BoxScope f$0;
    public final boolean f$1;
    public final List f$2;
    public final boolean f$3;
    public final boolean f$4;
    public final PaddingValues f$5;
    public final float f$6;
    public final float f$7;
    public final float f$8;
    /**
     * Drag state handed to whichever composable runs, in the tenth argument position.
     */
    public final PagerDragState f$9;
    public final float f$10;
    public final float f$11;
    public final Function2 f$12;
    public final Function0 f$13;
    public final int f$14;
    public final int f$15;

    /**
     * The last constructor argument becomes kind, while i and i2 become f$14 and f$15.
     */
    public BottomBarLambda2(BoxScope boxScope, boolean z, List list, boolean z2, boolean z3, PaddingValues paddingValues, float f, float f2, float f3, PagerDragState pagerDragState, float f4, float f5, Function2 function2, Function0 function0, int i, int i2, int i3) {
        this.kind = i3;
        this.f$0 = boxScope;
        this.f$1 = z;
        this.f$2 = list;
        this.f$3 = z2;
        this.f$4 = z3;
        this.f$5 = paddingValues;
        this.f$6 = f;
        this.f$7 = f2;
        this.f$8 = f3;
        this.f$9 = pagerDragState;
        this.f$10 = f4;
        this.f$11 = f5;
        this.f$12 = function2;
        this.f$13 = function0;
        this.f$14 = i;
        this.f$15 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 selects BottomBarContent; negative values and anything above 0 take the
        // overlay branch.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The cast throws ClassCastException for a non-Integer, and intValue throws
                // NullPointerException for null.
                int iIntValue = ((Integer) obj2).intValue();
                // The callee's result is returned directly, unlike the sibling lambdas that return
                // kotlin.Unit.
                return BottomBarKt.BottomBarContent(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, composer, iIntValue);
            }
            default: {
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                return BottomBarKt.BottomBarOverlay(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, composer2, iIntValue2);
            }
        }
    }
}
