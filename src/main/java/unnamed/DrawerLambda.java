/*
 * Packs the arguments of a drawer layout into one three-argument function that serves as the
 * content of a constraint-aware box. The constructor that is called fixes kind. Later, invoke
 * forwards every stored field, plus the box scope, composer and changed-flags int, to DrawerKt.o
 * or DrawerKt.u. The kind-0 constructor stores a BottomDrawerState and the kind-1 constructor a
 * DrawerState in the shared drawerState field. invoke casts it back according to kind, so kind and
 * the stored state type must stay paired.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DrawerLambda implements Function3 {
    /**
     * Selects the forwarding branch in invoke: 0 for the bottom-drawer constructor, 1 for the
     * other. It is final, so one instance always takes the same branch.
     */
    public final int kind;
    /**
     * Typed as Object because it holds a BottomDrawerState for kind 0 and a DrawerState for kind
     * 1.
     */
    public final Object drawerState;
    public final boolean gesturesEnabled;
    public final CoroutineScope contentColor;
    public final long backgroundColor;
    public final Shape shape;
    public final long scrimColor;
    public final long borderColor;
    public final float elevation;
    public final Function2 sheetContent;
    public final Function3 bodyContent;

    public DrawerLambda(DrawerState drawerState, boolean gesturesEnabled, CoroutineScope contentColor, long backgroundColor, Shape shape, long scrimColor, long borderColor, float elevation, Function2 function2, Function3 function3) {
        this.kind = 1;
        this.drawerState = drawerState;
        this.gesturesEnabled = gesturesEnabled;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.scrimColor = scrimColor;
        this.borderColor = borderColor;
        this.elevation = elevation;
        this.sheetContent = function2;
        this.bodyContent = function3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any kind other than 0 falls into default; the two constructors only ever set 0 or 1.
        switch (this.kind) {
            case 0:
                BoxWithConstraintsScope bodyContent = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return DrawerKt.o(this.gesturesEnabled, (BottomDrawerState) this.drawerState, this.sheetContent, this.backgroundColor, this.contentColor, this.shape, this.scrimColor, this.borderColor, this.elevation, this.bodyContent, bodyContent, composer, intValue);
            default:
                BoxWithConstraintsScope bodyContent2 = (BoxWithConstraintsScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return DrawerKt.u((DrawerState) this.drawerState, this.gesturesEnabled, this.contentColor, this.backgroundColor, this.shape, this.scrimColor, this.borderColor, this.elevation, this.sheetContent, this.bodyContent, bodyContent2, composer2, intValue2);
        }
    }

    public DrawerLambda(boolean z, BottomDrawerState bottomDrawerState, Function2 function2, long j, CoroutineScope coroutineScope, Shape shape, long j2, long j3, float f, Function3 function3) {
        this.kind = 0;
        this.gesturesEnabled = z;
        this.drawerState = bottomDrawerState;
        this.sheetContent = function2;
        this.backgroundColor = j;
        this.contentColor = coroutineScope;
        this.shape = shape;
        this.scrimColor = j2;
        this.borderColor = j3;
        this.elevation = f;
        this.bodyContent = function3;
    }
}
