/*
 * Pairs a primary and a secondary no-argument Kotlin callback in one holder whose fields are set
 * once by the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionPair {
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public ActionPair(String label, Function0 primaryAction, Function0 secondaryAction) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
