/*
 * Wraps a one-argument callback and its ListenArtist target as a no-argument function: invoke
 * calls action with target and returns the TitlesType.INSTANCE singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function0 {

    public final int kind;
    public final Function1 action;
    public final ListenArtist target;

    public ActionRunner(Function1 action, ListenArtist target, int kind) {
        super();
        this.kind = kind;
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TitlesType titlesType = TitlesType.INSTANCE;
        ListenArtist artist = this.target;
        Function1 function1 = this.action;
        // Both branches do the same work, so kind has no effect on the result; a null action
        // throws NullPointerException on the call.
        switch (kind) {
            case 0 -> {
                function1.invoke(artist);
                return titlesType;
            }
            default -> {
                function1.invoke(artist);
                return titlesType;
            }
        }
    }
}
