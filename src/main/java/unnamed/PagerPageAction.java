/*
 * Callback without arguments whose generic fields hold different things depending on which
 * constructor built it. Kinds 0 and 1 come from the first constructor and call
 * CommentInputDialogKt.insertMention with the list element at page. Kind 2 comes from the second
 * constructor and acts only when page is the pager's current page, enabledState is true, text is
 * not blank and readFlag on expandedState is false. It then sends HapticFeedbackType2.MEDIUM to
 * onSelect and starts AnimationUtils2.launchPageAction. The casts in invoke must match the
 * constructor that set the fields.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PagerPageAction implements Function0 {
    public final int kind;
    /**
     * Holds a List for kinds 0 and 1 and a PagerState for kind 2.
     */
    public final Object source;
    /**
     * Holds the Function3 callback for kinds 0 and 1 and the Android Context for kind 2.
     */
    public final Object context;
    public final Object text;
    public final Object extraState;
    public final Object launcher;
    public final int page;
    public final Function1 onSelect;
    public final MutableState pageTitle;
    public final MutableState expandedState;
    public final State enabledState;

    /**
     * kind comes from the caller here. Only 0 and 1 fit the stored types, because kind 2 would
     * cast the List to PagerState.
     */
    public PagerPageAction(List list, int page, MutableState expandedState, Function3 callback, Function1 onSelect, MutableState pageTitle, MutableState text, MutableState enabledState, MutableState extraState, MutableState launcher, int kind) {
        this.kind = kind;
        this.source = list;
        this.page = page;
        this.expandedState = expandedState;
        this.context = callback;
        this.onSelect = onSelect;
        this.pageTitle = pageTitle;
        this.text = text;
        this.enabledState = enabledState;
        this.extraState = extraState;
        this.launcher = launcher;
    }

    /**
     * Always sets kind 2. Text is a String here rather than a MutableState.
     */
    public PagerPageAction(int page, PagerState pagerState, String text, Function1 onSelect, State enabledState, MutableState expandedState, ActionPair actionPair, CoroutineScope scope, Context context, MutableState pageTitle) {
        this.kind = 2;
        this.page = page;
        this.source = pagerState;
        this.text = text;
        this.onSelect = onSelect;
        this.enabledState = enabledState;
        this.expandedState = expandedState;
        this.extraState = actionPair;
        this.launcher = scope;
        this.context = context;
        this.pageTitle = pageTitle;
    }

    public final Object invoke() {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // get(page) throws IndexOutOfBoundsException when page is outside the list. Cases
                // 0 and 1 perform the same call.
                CommentInputDialogKt.insertMention(this.expandedState, (Function3) this.context, this.onSelect, (MutableState) this.pageTitle, (MutableState) this.text, (MutableState) this.enabledState, (MutableState) this.extraState, (MutableState) this.launcher, (String) ((List) this.source).get(this.page));
                return unitValue;
            case 1:
                CommentInputDialogKt.insertMention(this.expandedState, (Function3) this.context, this.onSelect, (MutableState) this.pageTitle, (MutableState) this.text, (MutableState) this.enabledState, (MutableState) this.extraState, (MutableState) this.launcher, (String) ((List) this.source).get(this.page));
                return unitValue;
            default:
                PagerState pagerState = (PagerState) this.source;
                String str = (String) this.text;
                ActionPair actionPair = (ActionPair) this.extraState;
                CoroutineScope scope = (CoroutineScope) this.launcher;
                Context context = (Context) this.context;
                // A call for any page other than the current one does nothing.
                if (this.page == pagerState.getCurrentPage()) {
                    boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
                    MutableState selectedId = this.expandedState;
                    boolean booleanValue2 = AnimationUtils2.readFlag(selectedId);
                    // Null check: a null text throws here before isBlank runs.
                    str.getClass();
                    if (booleanValue && !StringsKt.isBlank(str) && !booleanValue2) {
                        Function1 function1 = this.onSelect;
                        // The haptic request goes through onSelect before the launch, and the same
                        // onSelect is passed on to launchPageAction.
                        function1.invoke(HapticFeedbackType2.MEDIUM);
                        AnimationUtils2.launchPageAction(scope, actionPair, context, selectedId, pageTitle, str, function1);
                    }
                }
                return unitValue;
        }
    }
}
