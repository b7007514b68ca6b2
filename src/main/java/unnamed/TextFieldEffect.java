/*
 * One Function1 class covers two lambdas, picked by variant. Variant 0 forwards the stored text
 * field state and the incoming FocusState to CoreTextFieldKt.c. Variant 1 forwards the stored
 * activity, window and state values and the incoming DisposableEffectScope to
 * VideoDetailScreenKt.videoDetailDisposableEffect. The ten shared fields are typed Object and cast
 * back in invoke, so the constructor that filled them decides their runtime types. Both
 * constructors and both invoke branches use the same field-to-position mapping.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;

import kotlin.jvm.functions.Function1;

public final class TextFieldEffect implements Function1 {
    // 0: text field focus callback, 1: video detail disposable effect
    public final int variant;
    /**
     * Variant 0: the LegacyTextFieldState; variant 1: the Activity.
     */
    public final Object stateOrActivity;
    /**
     * Variant 0: the TextInputService; variant 1: the WindowSizeClassInfo.
     */
    public final Object inputServiceOrWindowInfo;
    /**
     * Each target gets firstFlag as its first boolean argument and secondFlag as its second.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Variant 0: the TextFieldValue; variant 1: the first State.
     */
    public final Object valueOrState;
    /**
     * Variant 0: the ImeOptions; variant 1: the second State.
     */
    public final Object imeOptionsOrState;
    /**
     * Variant 0: the OffsetMapping; variant 1: the third State.
     */
    public final Object offsetMappingOrState;
    /**
     * Variant 0: the TextFieldSelectionManager; variant 1: the first MutableState.
     */
    public final Object selectionManagerOrState;
    /**
     * Variant 0: the CoroutineScope; variant 1: the Context.
     */
    public final Object scopeOrContext;
    /**
     * Variant 0: the BringIntoViewRequester; variant 1: the second MutableState.
     */
    public final Object requesterOrState;

    public TextFieldEffect(LegacyTextFieldState legacyTextFieldState, boolean z, boolean z2, TextInputService textInputService, TextFieldValue textFieldValue, ImeOptions imeOptions, OffsetMapping offsetMapping, TextFieldSelectionManager textFieldSelectionManager, CoroutineScope coroutineScope, BringIntoViewRequester bringIntoViewRequester) {
        this.variant = 0;
        this.stateOrActivity = legacyTextFieldState;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.inputServiceOrWindowInfo = textInputService;
        this.valueOrState = textFieldValue;
        this.imeOptionsOrState = imeOptions;
        this.offsetMappingOrState = offsetMapping;
        this.selectionManagerOrState = textFieldSelectionManager;
        this.scopeOrContext = coroutineScope;
        this.requesterOrState = bringIntoViewRequester;
    }

    @Override
    public final Object invoke(Object obj) {
        // The casts hold only because the variant matches the constructor used; the argument must
        // be a FocusState in variant 0 and a DisposableEffectScope otherwise, and any other type
        // throws ClassCastException.
        switch (this.variant) {
            case 0:
                Object imeOptions = this.imeOptionsOrState;
                Object offsetMapping = this.offsetMappingOrState;
                Object selectionManager = this.selectionManagerOrState;
                Object coroutineScope = this.scopeOrContext;
                Object requester = this.requesterOrState;
                Object inputService = this.inputServiceOrWindowInfo;
                Object value = this.valueOrState;
                Object textFieldState = this.stateOrActivity;
                return CoreTextFieldKt.c((LegacyTextFieldState) textFieldState, this.firstFlag, this.secondFlag, (TextInputService) inputService, (TextFieldValue) value, (ImeOptions) imeOptions, (OffsetMapping) offsetMapping, (TextFieldSelectionManager) selectionManager, (CoroutineScope) coroutineScope, (BringIntoViewRequester) requester, (FocusState) obj);
            default:
                Object secondState = this.imeOptionsOrState;
                Object thirdState = this.offsetMappingOrState;
                Object firstMutableState = this.selectionManagerOrState;
                Object context = this.scopeOrContext;
                Object secondMutableState = this.requesterOrState;
                Object windowInfo = this.inputServiceOrWindowInfo;
                Object firstState = this.valueOrState;
                Object activity = this.stateOrActivity;
                return VideoDetailScreenKt.videoDetailDisposableEffect((Activity) activity, (WindowSizeClassInfo) windowInfo, this.firstFlag, this.secondFlag, (State) firstState, (State) secondState, (State) thirdState, (MutableState) firstMutableState, (Context) context, (MutableState) secondMutableState, (DisposableEffectScope) obj);
        }
    }

    /**
     * Variant 1: the constructor order matches the order in which invoke passes the values to
     * videoDetailDisposableEffect.
     */
    public TextFieldEffect(Activity activity, WindowSizeClassInfo windowSizeClassInfo, boolean z, boolean z2, State state, State state2, State state3, MutableState mutableState, Context context, MutableState mutableState2) {
        this.variant = 1;
        this.stateOrActivity = activity;
        this.inputServiceOrWindowInfo = windowSizeClassInfo;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.valueOrState = state;
        this.imeOptionsOrState = state2;
        this.offsetMappingOrState = state3;
        this.selectionManagerOrState = mutableState;
        this.scopeOrContext = context;
        this.requesterOrState = mutableState2;
    }
}
