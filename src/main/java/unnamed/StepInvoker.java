/*
 * Callback bound to a tab config item, two mutable states, a scope and a context. Invoking it
 * calls SectionsList.navigate with the item's id and a step of -1 or +1.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StepInvoker implements Function0 {

    public final int kind;

    public final TopTabConfig item;

    /**
     * navigate receives firstState before secondState, so the order given at construction decides
     * which state fills which parameter.
     */
    public final MutableState firstState;

    public final MutableState secondState;

    public final UiScope scope;

    public final Context context;

    public StepInvoker(TopTabConfig item, MutableState firstState, MutableState secondState, UiScope scope, Context context, int kind) {

        this.kind = kind;

        this.item = item;

        this.firstState = firstState;

        this.secondState = secondState;

        this.scope = scope;

        this.context = context;
    }

    // Kind 0 moves the tab by -1, any other kind by +1.
    @Override
    public final Object invoke() {

        switch (this.kind) {

            case 0:

                // The id is read at invoke time, not captured when the callback is built.
                String id = this.item.id;

                SectionsList.navigate(this.firstState, this.secondState, this.scope, this.context, id, -1);

                return kotlin.Unit.INSTANCE;

            // Every kind other than 0, not just 1, takes this branch.
            default:

                String id2 = this.item.id;

                SectionsList.navigate(this.firstState, this.secondState, this.scope, this.context, id2, 1);

                return kotlin.Unit.INSTANCE;
        }
    }
}
