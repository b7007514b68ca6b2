/*
 * Per-item content lambda for a lazy list; it takes the item scope, the index, the composer and
 * the changed flags. Variant 0 reads a DynamicSidebarItem at the index and renders it through
 * DynamicPageBody, using a remembered DynamicSidebarItemContent. Variant 1 reads a LiveDanmakuItem
 * and renders it through ChatToolbar. Both first fill in the change bits for scope and index, then
 * either run the item inside a replace group or skip to the group's end.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyItemsContent2 implements QuadFunction {
    public final int variant;
    public final List items;
    /**
     * Holds a Long in variant 0 and a Function1 in variant 1, and invoke casts it to match.
     */
    public final Object extra;
    public final boolean enabled;
    public final Function1 primaryCallback;
    public final Function1 secondaryCallback;
    public final Function1 tertiaryCallback;

    public LazyItemsContent2(List items, Long extra, boolean enabled, Function1 primaryCallback, Function1 secondaryCallback, Function1 tertiaryCallback) {
        this.variant = 0;
        this.items = items;
        this.extra = extra;
        this.enabled = enabled;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.tertiaryCallback = tertiaryCallback;
    }

    public LazyItemsContent2(List items, boolean enabled, Function1 primaryCallback, Function1 secondaryCallback, Function1 tertiaryCallback, Function1 extra) {
        this.variant = 1;
        this.items = items;
        this.enabled = enabled;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.tertiaryCallback = tertiaryCallback;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                // Mask 6 covers the scope's change bits. When neither bit is set, the composer is
                // asked, and 4 is added if the scope changed or 2 if it did not. Mask 48 does the
                // same for the index, using 32 or 16.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // Example: with flags 0 on entry and scope and index unchanged, flags becomes 2 +
                // 16 = 18. Then 18 & 147 is 18, not 146, so the first argument is true. It turns
                // false only when bits 2, 16 and 128 are set and bit 0 is clear.
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, flags, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    // items must hold an element at every index requested, because List.get throws
                    // IndexOutOfBoundsException otherwise.
                    DynamicSidebarItem item = (DynamicSidebarItem) this.items.get(index);
                    composer.startReplaceGroup(-1005784743);
                    // The last argument shifts the index's bits 16 and 32 down by three, to 2 and
                    // 4, and adds 48. For flags 18 that gives (18 & 126) >> 3 & 14 = 2, and then 2
                    // | 48 = 50.
                    DynamicPageBody.render(ComposableLambdaKt.rememberComposableLambda(1624044016, true,
                            new DynamicSidebarItemContent(item, (Long) this.extra, this.enabled, this.primaryCallback, this.secondaryCallback, this.tertiaryCallback),
                            composer, 54), index, composer, (flags & 126) >> 3 & 14 | 48);
                    // Each startReplaceGroup here is closed by endReplaceGroup before the trace
                    // ends, which keeps the composer's groups balanced.
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    LiveDanmakuItem item = (LiveDanmakuItem) this.items.get(index);
                    composer.startReplaceGroup(-1841420895);
                    // Passes 0 as the changed flags, so ChatToolbar gets no change information
                    // from this caller.
                    ChatToolbar.render(item, this.enabled, this.primaryCallback, this.secondaryCallback, this.tertiaryCallback, (Function1) this.extra, composer, 0);
                    composer.endReplaceGroup();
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
