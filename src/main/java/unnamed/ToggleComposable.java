/*
 * Restart lambda that re-invokes SubReplySheet.showSubReplySheet with the arguments captured when
 * it was created. Its invoke takes the composer and a changed int. It passes the composer and all
 * stored arguments straight through, along with two recomputed changed-flag words and the
 * unchanged flags word.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ToggleComposable implements Function2 {
    public final /* synthetic */ SubReplyUiState state;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ Function0 onLongClick;
    public final /* synthetic */ Function0 onFocus;
    public final /* synthetic */ float elevation;
    public final /* synthetic */ float padding;
    public final /* synthetic */ kotlin.jvm.functions.Function4 shape;
    public final /* synthetic */ Function1 onValueChange;
    public final /* synthetic */ long color;
    public final /* synthetic */ Function1 onChange;
    public final /* synthetic */ Set tags;
    public final /* synthetic */ boolean selected;
    /**
     * First changed-flag word; invoke sets its low bit before normalizing it.
     */
    public final /* synthetic */ int changedFlags;
    /**
     * Second changed-flag word, normalized without any extra bits.
     */
    public final /* synthetic */ int changedFlags1;
    /**
     * Passed through unchanged on every invocation.
     */
    public final /* synthetic */ int flags;

    /**
     * Stores each argument as given. The lambda keeps no other state, so each invoke repeats the
     * same call.
     */
    public /* synthetic */ ToggleComposable(SubReplyUiState state, boolean enabled, Function0 onClick, Function0 onLongClick, Function0 onFocus, float elevation, float padding, kotlin.jvm.functions.Function4 shape, Function1 onValueChange, long color, Function1 onChange, Set tags, boolean selected, int changedFlags, int changedFlags1, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.elevation = elevation;
        this.padding = padding;
        this.shape = shape;
        this.onValueChange = onValueChange;
        this.color = color;
        this.onChange = onChange;
        this.tags = tags;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flag words come only from the captured fields, not from changedArg.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Every captured value is passed in constructor order, so adding a parameter to
        // showSubReplySheet needs a matching field and constructor argument here.
        SubReplySheet.showSubReplySheet(this.state, this.enabled, this.onClick, this.onLongClick, this.onFocus, this.elevation, this.padding, this.shape, this.onValueChange, this.color, this.onChange, this.tags, this.selected, composer, updateChangedFlags, updateChangedFlags2, this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
