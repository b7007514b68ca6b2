/*
 * Dispose callback for a Compose DisposableEffect. When the effect leaves, it resets
 * SelectionState's selection to null and shown to false, but only if active is true and the key is
 * non-empty.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class SelectionClearEffect implements DisposableEffectResult {
    public final boolean active;
    public final String key;

    public SelectionClearEffect(
        boolean b,
        String str
    ) {
        this.active = b;
        this.key = str;
    }

    @Override
    public final void dispose() {
        // Clears the shared selection only if it still belongs to this key.
        if (this.active && this.key.length() > 0) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(SelectionState.ownerKey.getValue(), this.key)) {
                SelectionState.selection.setValue(null);
                SelectionState.shown.setValue(Boolean.FALSE);
            }
        }
    }
}
