/*
 * Packs the arguments of one of three composable calls into a single two-argument callback, so the
 * call can be replayed later with a fresh Composer. Each constructor fixes branch and spreads its
 * arguments over the shared generic fields. invoke casts those fields back to the types that
 * branch stored, then calls BottomInputBarActionButtons, DatePickerKt.m0 or HomeHeroCarousel. The
 * generic fields carry different types per branch, so each constructor and its invoke case must
 * agree on slot order.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes one of three composables with its captured arguments; branch selects which.
public final class ComposeArgsLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the five-icon form, 1 for the Modifier and
     * DatePickerColors form, 2 for the sort and filter form. invoke sends any value other than 0
     * or 1 to its last case.
     */
    public final int branch;
    /**
     * These slots hold five icons in branch 0. In branch 1 they hold a Modifier, text, a Modifier,
     * a FocusRequester and colors. In branch 2 they hold sort order, filter type, text, profile
     * and a callback. That is why they are typed Object and cast in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean visible;
    /**
     * A Function0 in all three constructors, so invoke reads it without a cast.
     */
    public final Function0 onAction;
    /**
     * Typed Object because branch 2 stores one-argument callbacks here while the other branches
     * store no-argument ones.
     */
    public final Object onFirst;
    public final Object onSecond;
    public final Object onThird;
    /**
     * Change bits captured with the original call; branches 0 and 2 normalise them before reuse,
     * while branch 1 passes them through unchanged.
     */
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Branch 1 constructor: text goes to second, and the FocusRequester and colors go to fourth
     * and fifth, out of parameter order.
     */
    public ComposeArgsLambda(Modifier modifier, boolean enabled, boolean readOnly, boolean visible, String text, Modifier textModifier, Function0 onAction, Function0 onFirst, Function0 onSecond, Function0 onThird, FocusRequester focusRequester, DatePickerColors colors, int changedFlags, int changedFlags2) {
        this.branch = 1;
        this.first = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visible = visible;
        this.second = text;
        this.third = textModifier;
        this.onAction = onAction;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.fourth = focusRequester;
        this.fifth = colors;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Branch 0 constructor: the five icons fill first to fifth in parameter order.
     */
    public ComposeArgsLambda(ImageVector firstIcon, ImageVector secondIcon, ImageVector thirdIcon, ImageVector fourthIcon, ImageVector fifthIcon, boolean enabled, boolean readOnly, boolean visible, Function0 onAction, Function0 onFirst, Function0 onSecond, Function0 onThird, int changedFlags, int changedFlags2) {
        this.branch = 0;
        this.first = firstIcon;
        this.second = secondIcon;
        this.third = thirdIcon;
        this.fourth = fourthIcon;
        this.fifth = fifthIcon;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visible = visible;
        this.onAction = onAction;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Branch 2 constructor: parameters interleave objects and flags, so text lands in third, the
     * profile in fourth and the Function1 callback in fifth.
     */
    public ComposeArgsLambda(SortOrder sortOrder, FilterType filterType, boolean enabled, String text, boolean readOnly, PersonalizationProfile profile, boolean visible, Function1 fifthCallback, Function1 onFirst, Function0 onAction, Function1 onSecond, Function1 onThird, int changedFlags, int changedFlags2) {
        this.branch = 2;
        this.first = sortOrder;
        this.second = filterType;
        this.enabled = enabled;
        this.third = text;
        this.readOnly = readOnly;
        this.fourth = profile;
        this.visible = visible;
        this.fifth = fifthCallback;
        this.onFirst = onFirst;
        this.onAction = onAction;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Expects a Composer and a boxed Integer; an argument of another type makes the matching cast
     * throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.branch) {
            case 0:
                ImageVector firstIcon = (ImageVector) this.first;
                ImageVector secondIcon = (ImageVector) this.second;
                ImageVector thirdIcon = (ImageVector) this.third;
                ImageVector fourthIcon = (ImageVector) this.fourth;
                ImageVector fifthIcon = (ImageVector) this.fifth;
                Function0 firstCallback = (Function0) this.onFirst;
                Function0 secondCallback = (Function0) this.onSecond;
                Function0 thirdCallback = (Function0) this.onThird;
                Composer iconComposer = (Composer) composer;
                ((Integer) changed).intValue();
                // Sets the lowest bit of the first flags word before normalising it, while the
                // second word is normalised without it; for example, captured flags 6 become 7
                // before updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);

                // Arguments follow the constructor's order, with the Composer and the two
                // normalised flag words appended last.
                BottomInputBarKt.BottomInputBarActionButtons(
                        firstIcon,
                        secondIcon,
                        thirdIcon,
                        fourthIcon,
                        fifthIcon,
                        this.enabled,
                        this.readOnly,
                        this.visible,
                        this.onAction,
                        firstCallback,
                        secondCallback,
                        thirdCallback,
                        iconComposer,
                        updateChangedFlags,
                        updateChangedFlags2
                );

                // Reports completion with Unit; nothing from the call is returned.
                return kotlin.Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) this.first;
                String text = (String) this.second;
                Modifier textModifier = (Modifier) this.third;
                Function0 firstAction = (Function0) this.onFirst;
                Function0 secondAction = (Function0) this.onSecond;
                Function0 thirdAction = (Function0) this.onThird;
                FocusRequester focusRequester = (FocusRequester) this.fourth;
                DatePickerColors colors = (DatePickerColors) this.fifth;
                Composer pickerComposer = (Composer) composer;
                // Unlike the other branches, the incoming change value is kept and forwarded, and
                // the raw captured flags are passed without updateChangedFlags.
                int intValue = ((Integer) changed).intValue();
                // Whatever m0 returns becomes the result of invoke.
                return DatePickerKt.m0(modifier, this.enabled, this.readOnly, this.visible, text, textModifier, this.onAction, firstAction, secondAction, thirdAction, focusRequester, colors, this.changedFlags, this.changedFlags2, pickerComposer, intValue);
            default:
                SortOrder sortOrder = (SortOrder) this.first;
                FilterType filterType = (FilterType) this.second;
                boolean enabledFlag = this.enabled;
                String label = (String) this.third;
                boolean readOnlyFlag = this.readOnly;
                PersonalizationProfile profile = (PersonalizationProfile) this.fourth;
                boolean visibleFlag = this.visible;
                Function1 fifthCallback = (Function1) this.fifth;
                Function1 firstHandler = (Function1) this.onFirst;
                Function0 action = this.onAction;
                Function1 secondHandler = (Function1) this.onSecond;
                Function1 thirdHandler = (Function1) this.onThird;
                Composer headerComposer = (Composer) composer;
                ((Integer) changed).intValue();
                // Same flag handling as branch 0: the lowest bit is forced on the first word only.
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);

                // Arguments follow the branch 2 constructor's order, with the Composer and both
                // normalised flag words appended.
                HomeHeroCarouselKt2.HomeHeroCarousel(
                        sortOrder,
                        filterType,
                        enabledFlag,
                        label,
                        readOnlyFlag,
                        profile,
                        visibleFlag,
                        fifthCallback,
                        firstHandler,
                        action,
                        secondHandler,
                        thirdHandler,
                        headerComposer,
                        updateChangedFlags3,
                        updateChangedFlags4
                );

                return kotlin.Unit.INSTANCE;
        }
    }
}
