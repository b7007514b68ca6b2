/*
 * Composable body for a text button that comes in two forms, chosen by constructor overload:
 * (State, MutableState) sets variant 0 and (MutableState, State) sets variant 1. Both forms wrap
 * stateHolder in a click action once per composition position and take the enabled flag from
 * uiState. Variant 0 enables the button while the ChatUiState error is null; variant 1 enables it
 * while readBooleanState returns false. The label comes from a shared static content lambda.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatActionButton implements Function2 {
    public final int variant;
    public final MutableState stateHolder;
    public final State uiState;

    /**
     * Argument order alone selects the variant, so swapping the two arguments changes the
     * behavior.
     */
    public ChatActionButton(State state, MutableState mutableState) {
        this.variant = 0;
        this.uiState = state;
        this.stateHolder = mutableState;
    }

    public ChatActionButton(MutableState mutableState, State state) {
        this.variant = 1;
        this.stateHolder = mutableState;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        State state = this.uiState;
        MutableState mutableState = this.stateHolder;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The body is skipped only when the mask reports no change and skipping is
                // allowed. skipToGroupEnd then keeps the previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(45982181, changed, -1, "com.android.purebilibili.feature.message.ChatScreen.<anonymous>.<anonymous> (ChatScreen.kt:280)");
                    }
                    // Reading the state value here subscribes this scope, so a change in the error
                    // recomposes the button with a new enabled flag.
                    boolean enabled = ((ChatUiState) state.getValue()).error == null;
                    Object rememberedValue = composer.rememberedValue();
                    // Remembered with no key: the action is built once, on first composition,
                    // around the stateHolder held at that time.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new TabSelectAction(mutableState, 13);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue, null, enabled, null, null, null, null, null, null, ChatButtonStyles.textContent, composer, 805306374, 506);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-415647407, changed, -1, "com.android.purebilibili.feature.following.FollowingListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FollowingListScreen.kt:1025)");
                    }
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ClickAction(mutableState, 6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // In this variant the enabled flag is the negation of the boolean read from
                    // uiState.
                    ButtonKt.TextButton((Function0) rememberedValue, null, !FollowingListScreenKt.readBooleanState(state), null, null, null, null, null, null, EmptyListContent.text, composer, 805306374, 506);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
