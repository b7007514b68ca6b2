/*
 * Re-invocation block for SearchPanelContent. It captures every argument of one call plus four
 * changed-flag words. When invoked with a Composer, it calls ComposerUtil.SearchPanelContent again
 * with the same captured values and returns Unit. The fields are final, so each invoke passes
 * identical arguments; only the Composer and the recomputed flag words come from the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.android.purebilibili.data.model.response.AiAudioInfo;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchPanelContentLambda implements Function2 {
    /**
     * Four words of changed bits for the call, each recomputed with updateChangedFlags on every
     * invoke.
     */
    public final int changedFlags0;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;
    public final boolean checked;
    public final int columns;
    public final boolean dismissible;
    public final boolean enabled;
    public final boolean expanded;
    public final float progress;
    /**
     * Lists are held by reference, so changes to them between invokes reach the next
     * SearchPanelContent call.
     */
    public final List sections;
    public final int spacing;
    public final Function1 onAction;
    public final Function0 onBack;
    public final Function1 onChange;
    public final Function0 onCollapse;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onExpand;
    public final Function1 onFilter;
    public final Function1 onItemClick;
    public final Function1 onLongClick;
    public final Function1 onProgress;
    public final Function0 onReset;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final Function0 onPause;
    public final Function0 onPlay;
    public final Function0 onStop;
    public final Function1 onTextChange;
    public final List options;
    public final String subtitle;
    public final String title;
    public final List items;
    public final int maxLines;
    public final List tags;
    public final boolean loading;
    public final String hint;
    /**
     * A boxed Integer, so it may be null; it is passed on unchanged.
     */
    public final Integer selectedIndex;
    public final boolean visible;
    public final AiAudioInfo aiAudioInfo;
    public final String label;

    /**
     * Parameters follow the order SearchPanelContent takes, which differs from the field
     * declaration order; invoke passes the fields in this constructor order.
     */
    public SearchPanelContentLambda(Integer selectedIndex, Function1 onSelect, Function0 onBack, String title, List items, List tags, List options, boolean enabled, boolean visible, Function1 onChange, float progress, Function1 onProgress, boolean loading, boolean expanded, Function0 onExpand, Function0 onCollapse, boolean dismissible, Function0 onDismiss, int columns, int spacing, List sections, boolean checked, Function0 onConfirm, Function1 onFilter, Function0 onRetry, String subtitle, Function1 onItemClick, String hint, Function1 onLongClick, int maxLines, Function1 onTextChange, AiAudioInfo aiAudioInfo, String label, Function1 onAction, Function0 onPlay, Function0 onPause, Function0 onStop, Function0 onReset, int changedFlags0, int changedFlags1, int changedFlags2, int changedFlags3) {
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.title = title;
        this.items = items;
        this.tags = tags;
        this.options = options;
        this.enabled = enabled;
        this.visible = visible;
        this.onChange = onChange;
        this.progress = progress;
        this.onProgress = onProgress;
        this.loading = loading;
        this.expanded = expanded;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
        this.columns = columns;
        this.spacing = spacing;
        this.sections = sections;
        this.checked = checked;
        this.onConfirm = onConfirm;
        this.onFilter = onFilter;
        this.onRetry = onRetry;
        this.subtitle = subtitle;
        this.onItemClick = onItemClick;
        this.hint = hint;
        this.onLongClick = onLongClick;
        this.maxLines = maxLines;
        this.onTextChange = onTextChange;
        this.aiAudioInfo = aiAudioInfo;
        this.label = label;
        this.onAction = onAction;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onStop = onStop;
        this.onReset = onReset;
        this.changedFlags0 = changedFlags0;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, or the cast throws ClassCastException.
        final Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only the first word gets bit 0 set before updateChangedFlags; the other three go in as
        // captured. Example: a changedFlags0 of 6 becomes 6 | 1 = 7.
        int flags0 = RecomposeScopeImplKt.updateChangedFlags(changedFlags0 | 1);
        final int flags1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
        final int flags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        final int flags3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags3);
        // Arguments go in constructor order, then the composer and the four flag words. Many
        // neighbours share a type, such as onPlay, onPause, onStop and onReset, which are all
        // Function0, so swapping two still compiles but wires the wrong callback.
        ComposerUtil.SearchPanelContent(
                selectedIndex, onSelect, onBack, title, items, tags, options,
                enabled, visible, onChange, progress, onProgress, loading,
                expanded, onExpand, onCollapse, dismissible, onDismiss,
                columns, spacing, sections, checked, onConfirm, onFilter,
                onRetry, subtitle, onItemClick, hint, onLongClick, maxLines,
                onTextChange, aiAudioInfo, label, onAction, onPlay, onPause,
                onStop, onReset, composer, flags0, flags1, flags2, flags3);
        // Function2 needs an Object result, so the block returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
