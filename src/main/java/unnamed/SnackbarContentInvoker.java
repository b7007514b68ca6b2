/*
 * Composable callback of (Composer, int) that renders the captured SnackbarData through
 * SnackbarKt.a when caseIndex is 0, or through SnackbarKt.e for any other index.
 */
package unnamed;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SnackbarContentInvoker implements Function2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ SnackbarData data;

    public /* synthetic */ SnackbarContentInvoker(SnackbarData snackbarData, int i) {
        this.caseIndex = i;
        this.data = snackbarData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // The second argument is unboxed through Number; null or a non-number fails before
                // the composable runs.
                return SnackbarKt.a(this.data, (Composer) obj, ((Number) obj2).intValue());
            default:
                return SnackbarKt.e(this.data, (Composer) obj, ((Number) obj2).intValue());
        }
    }
}
