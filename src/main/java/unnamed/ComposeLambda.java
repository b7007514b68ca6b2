/*
 * Stores the arguments of one of several composable calls so the call can be run again later as a
 * function of a Composer and an int. Each constructor fixes `kind` and puts its arguments into the
 * shared value, extra, callback and color slots, and what each slot holds depends on the kind.
 * invoke() switches on kind, casts the slots back to the types that kind expects, and forwards
 * them with the Composer. Kinds 3, 4 and 6 have no dedicated constructor and are built only
 * through the generic one with an explicit kind.
 */
package unnamed;

import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import com.android.purebilibili.feature.following.FollowingListViewModel;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    // Selects which composable call invoke() forwards to.
    public final int kind;
    /**
     * Passed to every kind as a long, but in a different argument position per kind: third for
     * kinds 0 and 2, first for 1 and 5, fourth for 3, 4 and 6, and second for the default branch.
     */
    public final long color;
    /**
     * Holds the kind's leading object: an ImageVector for kinds 0, 3, 6 and 7, a Painter for 4, a
     * TextStyle for 5, a Function1 for 1 and a badge layout for 2.
     */
    public final Object value;
    public final Object extra;
    /**
     * Despite its name, holds a Modifier for kinds 2, 3 and 4 and a String for kind 7; only kinds
     * 0, 1, 5 and 6 put a function here.
     */
    public final Object callback;
    /**
     * Changed flags saved from the original call. Most kinds set the low bit and pass the flags
     * through updateChangedFlags before forwarding them, but kind 5 forwards them unmodified.
     */
    public final int changedFlags;

    public ComposeLambda(long color, TextStyle value, ProvidedValue[] extra, Function2 callback, int changedFlags) {
        kind = 5;
        this.color = color;
        this.value = value;
        this.extra = extra;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1 stores the Function1 in `value` and the view model in `extra`, and invoke() reads
     * them back from those same slots.
     */
    public ComposeLambda(long color, Function0 callback, Function1 value, FollowingListViewModel extra, int changedFlags) {
        kind = 1;
        this.color = color;
        this.callback = callback;
        this.value = value;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 7 has no case label and is handled by the default branch, which reads `callback` as a
     * second String.
     */
    public ComposeLambda(ImageVector value, long color, String extra, String callback, int changedFlags) {
        kind = 7;
        this.value = value;
        this.color = color;
        this.extra = extra;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    public ComposeLambda(ImageVector value, String extra, long color, Function0 callback, int changedFlags) {
        kind = 0;
        this.value = value;
        this.extra = extra;
        this.color = color;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller must pass slot objects whose types match the casts in that kind's branch, or
     * invoke() throws ClassCastException on the first call.
     */
    public ComposeLambda(Object value, Object extra, Object callback, long color, int changedFlags, int kind) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
        this.callback = callback;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2 keeps the Modifier in the `callback` slot and the String in `extra`.
     */
    public ComposeLambda(String extra, HomeTopRightUnreadBadgeLayout value, long color, Modifier callback, int changedFlags) {
        kind = 2;
        this.extra = extra;
        this.value = value;
        this.color = color;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Object callback = this.callback;
        Object extra = this.extra;
        Object value = this.value;
        // The default branch catches kind 7 and also any kind value without a case, so an unknown
        // kind is treated as kind 7 and its slots are cast accordingly.
        switch (kind) {
            case 0:
                {
                    ImageVector vector = (ImageVector) value;
                    String contentDescription = (String) extra;
                    Function0 onClick = (Function0) callback;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // Example: new ComposeLambda(vector, "Back", tint, onClick, 6) has kind 0, so
                    // this computes updateChangedFlags(7) and calls IconActionButton(vector,
                    // "Back", tint, onClick, composer, that result).
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    BottomInputBarKt.IconActionButton(vector, contentDescription, color, onClick, composer, updateChangedFlags);
                    return unit;
                }
            case 1:
                {
                    Function0 function = (Function0) callback;
                    Function1 function1 = (Function1) value;
                    FollowingListViewModel model = (FollowingListViewModel) extra;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    FollowingListScreenKt.FollowingListScreen(color, function, function1, model, composer, updateChangedFlags);
                    return unit;
                }
            case 2:
                {
                    String text = (String) extra;
                    HomeTopRightUnreadBadgeLayout badgeLayout = (HomeTopRightUnreadBadgeLayout) value;
                    Modifier modifier = (Modifier) callback;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    InfoRow.render(text, badgeLayout, color, modifier, composer, updateChangedFlags);
                    return unit;
                }
            case 3:
                {
                    ImageVector vector = (ImageVector) value;
                    String text = (String) extra;
                    Modifier modifier = (Modifier) callback;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    IconContent.vectorIcon(vector, text, modifier, color, composer, updateChangedFlags);
                    return unit;
                }
            case 4:
                {
                    Painter painter = (Painter) value;
                    String contentDescription = (String) extra;
                    Modifier modifier = (Modifier) callback;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    IconContent.defaultIconModifier(painter, contentDescription, modifier, color, composer, updateChangedFlags);
                    return unit;
                }
            case 5:
                {
                    TextStyle textStyle = (TextStyle) value;
                    ProvidedValue[] providedValues = (ProvidedValue[]) extra;
                    Function2 content = (Function2) callback;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    // Unlike the other branches, this one forwards both the stored flags and the
                    // incoming int to the call, without updateChangedFlags. It returns that call's
                    // result instead of Unit.
                    return ProvideContentColorTextStyleKt.a(color, textStyle, providedValues, content, this.changedFlags, composer, intValue);
                }
            case 6:
                {
                    ImageVector vector = (ImageVector) value;
                    Set selectedIds = (Set) extra;
                    Function1 onSelect = (Function1) callback;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ChipGroupContent.chipGroup(vector, selectedIds, onSelect, color, composer, updateChangedFlags);
                    return unit;
                }
            default:
                {
                    ImageVector vector = (ImageVector) value;
                    String title = (String) extra;
                    String subtitle = (String) callback;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ImageTitleContent.render(vector, color, title, subtitle, composer, updateChangedFlags);
                    return unit;
                }
        }
    }
}
