/*
 * Captures every argument of one PluginItemView.ItemContent call so that call can be replayed
 * later with a new Composer. The stored values are fixed at construction. Each invoke passes them
 * unchanged, along with the composer it receives and the stored updateFlags with the lowest bit
 * set, and returns Unit. Nothing else in this class reads the fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final Modifier modifier;
    public final InstalledBiliPaiJsPlugin state;
    public final JsModuleConfig config;
    public final Map extras;
    public final List items;
    public final boolean enabled;
    public final String title;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final Function1 onChange;
    /**
     * Change flags from the original call. They are reused on every replay rather than recomputed
     * from the changed argument that invoke receives.
     */
    public final int updateFlags;

    public ContentInvoker(Modifier modifier, InstalledBiliPaiJsPlugin localPlugin, JsModuleConfig config, Map extras, List items, boolean enabled, String title, Function1 onSelect, Function0 onRetry, Function1 onChange, int updateFlags) {
        this.modifier = modifier;
        this.state = localPlugin;
        this.config = config;
        this.extras = extras;
        this.items = items;
        this.enabled = enabled;
        this.title = title;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onChange = onChange;
        this.updateFlags = updateFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // ORing in 1 sets the lowest flag bit, which forces the replayed body to run instead of
        // being skipped as unchanged. For example, stored flags 6 are passed on as 7.
        PluginItemView.ItemContent(this.modifier, this.state, this.config, this.extras, this.items, this.enabled, this.title, this.onSelect, this.onRetry, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.updateFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
