package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of a badge: recomposes it with the same modifier and flags. [kind] 2 is the
 * dynamic live badge.
 */
public final class BadgeUpdateLambda implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public BadgeUpdateLambda(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        DynamicLiveBadgeKt.LiveBadge(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
