/*
 * No-argument action that passes one snackbar's data to a host-level or a snackbar-level helper
 * and returns its result.
 */
package unnamed;

import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarKt;

import kotlin.jvm.functions.Function0;

public final class SnackbarAction implements Function0 {
    public final int kind;
    public final SnackbarData data;

    public SnackbarAction(SnackbarData snackbarData, int i) {
        this.kind = i;
        this.data = snackbarData;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 selects the host helper; any other value falls to SnackbarKt.g.
        switch (this.kind) {
            case 0:
                return SnackbarHostKt.c(this.data);
            default:
                return SnackbarKt.g(this.data);
        }
    }
}
