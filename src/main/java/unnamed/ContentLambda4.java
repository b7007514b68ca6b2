/*
 * Routes three composable calls through one Function3 class; kind, fixed at construction, picks
 * the target, and invoke casts the three raw arguments to the types that target needs.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function3;

public final class ContentLambda4 implements Function3 {
    public final int kind;
    public final ContentBlock $content;

    public ContentLambda4(ContentBlock content, int classId) {
        this.kind = classId;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Kind 0 treats the first argument as a LazyItemScope and kind 1 as ContentArgs; any other
        // value, not only 2, falls to the default branch.
        switch (this.kind) {
            case 0: {
                LazyItemScope $this$itemsIndexed = (LazyItemScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                // Unboxing throws a NullPointerException if the changed flags arrive as null
                // instead of an Integer.
                int $changed = ((Integer) changedArg).intValue();
                return LazyListScope.a(this.$content, $this$itemsIndexed, $composer, $changed);
            }
            case 1: {
                ContentArgs args = (ContentArgs) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Integer) changedArg).intValue();
                return MovableContentKt.k(this.$content, args, $composer, $changed);
            }
            default: {
                ContentArgs args = (ContentArgs) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Integer) changedArg).intValue();
                return MovableContentKt.a(this.$content, args, $composer, $changed);
            }
        }
    }
}
