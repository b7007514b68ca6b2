/*
 * Adapts a stored no-argument action into a one-argument function, with kind choosing which body
 * runs for the argument received. Some kinds hand the action and the cast argument to a library or
 * app helper and return its result. Others ignore the argument's value, run the action and return
 * Unit, and a few use the action's numeric result to set a layer alpha or build an IntOffset. The
 * argument must have the type expected for the chosen kind, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.input.internal.TextFieldDragAndDropNode_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.LoadingIndicatorKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

import com.android.purebilibili.feature.home.components.BottomBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LambdaAdapter implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 28 have explicit cases, and every other value, negatives
     * included, takes the IntOffset default branch.
     */
    public final int kind;
    public final Function0 action;

    public LambdaAdapter(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    /**
     * Returns a helper's result, the action's own result (kinds 20 and 22), or Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Function0 function0 = this.action;
        switch (i) {
            case 0:
                return AppBarKt.h(function0, (GraphicsLayerScope) obj);
            case 1:
                return AppBarKt.f(function0, (GraphicsLayerScope) obj);
            case 2:
                return BottomBarKt.invokeOnKeyboardAction(function0, (KeyboardActionScope) obj);
            // Calling getClass on the argument only forces a NullPointerException for a null scope
            // before the action runs.
            case 3:
                ((KeyboardActionScope) obj).getClass();
                function0.invoke();
                return unitValue;
            // Offset kinds 4, 9, 23 and 24 accept the position but never read it; the cast still
            // rejects other types.
            case 4: {
                Offset offset = (Offset) obj;
                function0.invoke();
                return unitValue;
            }
            case 5:
                return DefaultTwoRowsTopAppBarOverride.k(function0, (DrawScope) obj);
            case 6:
                return DragGestureDetectorKt.i(function0, (PointerInputChange) obj);
            // Boolean kinds 7, 8, 10 and 11 unbox the argument, so a null Boolean throws
            // NullPointerException before the action runs; the value itself is ignored.
            case 7:
                ((Boolean) obj).booleanValue();
                function0.invoke();
                return unitValue;
            case 8:
                ((Boolean) obj).booleanValue();
                function0.invoke();
                return unitValue;
            case 9: {
                Offset offset = (Offset) obj;
                function0.invoke();
                return unitValue;
            }
            case 10:
                ((Boolean) obj).booleanValue();
                function0.invoke();
                return unitValue;
            case 11:
                ((Boolean) obj).booleanValue();
                function0.invoke();
                return unitValue;
            case 12:
                return LoadingIndicatorKt.g(function0, (SemanticsPropertyReceiver) obj);
            // Runs the stored action first, then the passed-in Function0; kinds 15 and 16 use the
            // opposite order.
            case 13:
                ((Function0) obj).getClass();
                function0.invoke();
                ((Function0) obj).invoke();
                return unitValue;
            case 14:
                return ModalBottomSheetKt.g(function0, (Throwable) obj);
            case 15:
                ((Function0) obj).getClass();
                ((Function0) obj).invoke();
                function0.invoke();
                return unitValue;
            case 16:
                ((Function0) obj).getClass();
                ((Function0) obj).invoke();
                function0.invoke();
                return unitValue;
            case 17:
                return NavigationItemKt.q(function0, (GraphicsLayerScope) obj);
            case 18:
                return ProgressIndicatorKt.a(function0, (SemanticsPropertyReceiver) obj);
            case 19:
                return ProgressIndicatorKt.r(function0, (SemanticsPropertyReceiver) obj);
            // Kinds 20 and 22 return whatever the action returns instead of Unit, after a null
            // check on the argument.
            case 20:
                ((SqliteConnection) obj).getClass();
                return function0.invoke();
            case 21:
                return SelectionManager_androidKt.e(function0, (Density) obj);
            case 22:
                obj.getClass();
                return function0.invoke();
            case 23: {
                Offset offset = (Offset) obj;
                function0.invoke();
                return unitValue;
            }
            case 24: {
                Offset offset = (Offset) obj;
                function0.invoke();
                return unitValue;
            }
            case 25:
                return SwitchKt.c(function0, (Density) obj);
            case 26:
                return TextFieldDragAndDropNode_androidKt.a(function0, (DragAndDropEvent) obj);
            case 27:
                return TextFieldSelectionManager_androidKt.d(function0, (Density) obj);
            // Sets the layer alpha from the action's result, which must be a Number; its float
            // value is used as given, with no clamping here.
            case 28:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                graphicsLayerScope.getClass();
                graphicsLayerScope.setAlpha(((Number) function0.invoke()).floatValue());
                return unitValue;
            // Default branch: rounds the action's value to an int, masks it to the low 32 bits and
            // packs it, so the result is an IntOffset with x = 0 and y = the rounded value. NaN is
            // mapped to 0 first because roundToInt throws on NaN. Example: 12.6 gives IntOffset(0,
            // 13); -3.0 leaves 0xFFFFFFFD in the low bits, which still reads back as y = -3.
            default:
                Density density = (Density) obj;
                density.getClass();
                float floatValue = ((Number) function0.invoke()).floatValue();
                return IntOffset.box_impl(IntOffset.constructor_impl((Float.isNaN(floatValue) ? 0 : kotlin.math.MathKt.roundToInt(floatValue)) & 4294967295L));
        }
    }
}
