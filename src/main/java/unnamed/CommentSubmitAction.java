/*
 * Packs one of two deferred actions into a no-argument function, picked by the variant each
 * constructor sets. Variant 0 submits a comment: it checks the text and two flags, dismisses the
 * keyboard and focus, then hands the trimmed text, a list read from state and a boolean read from
 * state to a three-argument callback. Variant 1 copies an active flag, callbacks and three values
 * from a SelectionState into a NavigationEventHandlerRef and notifies the owner's observer. The
 * shared Object fields hold different types per variant, so each branch casts them back to what
 * its constructor stored.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CommentSubmitAction implements Function0 {
    /**
     * 0 for the comment constructor and 1 for the handler constructor; invoke sends any value
     * other than 0 to the handler branch.
     */
    public final int variant;
    public final Object $replyCountState;
    public final Object commentsState;
    public final Object controller;
    public final boolean enabled;
    public final Object focusManager;
    public final Object onSubmit;
    public final boolean sending;
    public final Object text;

    /**
     * Variant 1: text holds the handler; controller, focusManager, onSubmit and commentsState hold
     * the four callbacks in that order; $replyCountState holds the SelectionState.
     */
    public CommentSubmitAction(NavigationEventHandlerRef handler, boolean sending, Function1 onSelected, Function1 onInteractive, boolean enabled, Function1 onConfirmed, Function1 onCleared, SelectionState selectionState) {
        this.variant = 1;
        this.text = handler;
        this.sending = sending;
        this.controller = onSelected;
        this.focusManager = onInteractive;
        this.enabled = enabled;
        this.onSubmit = onConfirmed;
        this.commentsState = onCleared;
        this.$replyCountState = selectionState;
    }

    public CommentSubmitAction(String text, boolean sending, boolean enabled, SoftwareKeyboardController softwareKeyboardController, FocusManager focusManager, Function3 function3, MutableState mutableState, MutableState mutableState2) {
        this.variant = 0;
        this.text = text;
        this.sending = sending;
        this.enabled = enabled;
        this.controller = softwareKeyboardController;
        this.focusManager = focusManager;
        this.onSubmit = function3;
        this.commentsState = mutableState;
        this.$replyCountState = mutableState2;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Object replyCountState = this.$replyCountState;
        Object commentsState = this.commentsState;
        Object onSubmit = this.onSubmit;
        boolean enabled = this.enabled;
        Object focusManager = this.focusManager;
        Object controller = this.controller;
        boolean sending = this.sending;
        Object target = this.text;
        switch (variant) {
            case 0: {
                String str = (String) target;
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) controller;
                FocusManager manager = (FocusManager) focusManager;
                Function3 function3 = (Function3) onSubmit;
                State state = (MutableState) commentsState;
                MutableState mutableState = (MutableState) replyCountState;
                // Submission needs all three: text with a non-whitespace character, no send in
                // progress, and enabled; e.g. "   ", or a send already running, makes the call
                // return Unit with no effect.
                if (!StringsKt.isBlank(str) && !sending && enabled) {
                    // The keyboard controller may be null, and hiding is then skipped; focus is
                    // cleared with force set to true.
                    if (softwareKeyboardController != null) {
                        softwareKeyboardController.hide();
                    }
                    manager.clearFocus(true);
                    Log.d("CommentInputDialog", "📤 Sending comment: ".concat(str));
                    // Only the callback sees the trimmed text, e.g. "  hi " becomes "hi"; the log
                    // line above prints it untrimmed.
                    function3.invoke(StringsKt.trim(str).toString(), (List) state.getValue(), CommentInputDialogKt.readBooleanState(mutableState));
                }
                return unitValue;
            }
            default: {
                NavigationEventHandlerRef navigationEventHandlerRef = (NavigationEventHandlerRef) target;
                Function1 onSelected = (Function1) controller;
                Function1 onInteractive = (Function1) focusManager;
                Function1 onConfirmed = (Function1) onSubmit;
                Function1 onCleared = (Function1) commentsState;
                SelectionState selectionState = (SelectionState) replyCountState;
                // The active flag is written, and onStateChanged fired, only when the value
                // actually changes; the owner and its observer may each be null.
                if (navigationEventHandlerRef.active != sending) {
                    navigationEventHandlerRef.active = sending;
                    Observable2 observable2 = navigationEventHandlerRef.owner;
                    if (observable2 != null) {
                        HandlerObserver handlerObserver = observable2.observer;
                        if (handlerObserver != null) {
                            handlerObserver.onStateChanged();
                        }
                    }
                }
                // Each getClass call throws NullPointerException on a null value, so a null
                // callback stops the update before that callback is stored.
                onSelected.getClass();
                navigationEventHandlerRef.onSelected = onSelected;
                onInteractive.getClass();
                navigationEventHandlerRef.setInteractive(enabled);
                onConfirmed.getClass();
                navigationEventHandlerRef.onConfirmed = onConfirmed;
                onCleared.getClass();
                navigationEventHandlerRef.onCleared = onCleared;
                // All three values are read and null-checked before any is stored, so a null among
                // them leaves config, items and filter unchanged.
                BackCallbackBase backCallbackBase = (BackCallbackBase) selectionState.config.getValue();
                List list = (List) selectionState.items.getValue();
                List list2 = (List) selectionState.filter.getValue();
                backCallbackBase.getClass();
                list.getClass();
                list2.getClass();
                navigationEventHandlerRef.config = backCallbackBase;
                navigationEventHandlerRef.items = list;
                navigationEventHandlerRef.filter = list2;
                // onContentChanged fires on every invocation that gets this far, whether or not
                // active changed, and only after all fields are stored.
                Observable2 observable22 = navigationEventHandlerRef.owner;
                if (observable22 != null) {
                    HandlerObserver handlerObserver2 = observable22.observer;
                    if (handlerObserver2 != null) {
                        handlerObserver2.onContentChanged(navigationEventHandlerRef);
                    }
                }
                return unitValue;
            }
        }
    }
}
