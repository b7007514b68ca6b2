/*
 * A Compose restart lambda that calls one of two settings-row composables again with the same row,
 * action and changed flags. classId picks the composable, and the Composer and the unused Integer
 * come from the invoke arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableRetryLambda implements Function2 {
    public final int classId;
    public final Function0 action;
    public final int changed;
    public final AnonymizerInfoRow row;

    public ComposableRetryLambda(AnonymizerInfoRow anonymizerInfoRow, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.row = anonymizerInfoRow;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        int i = this.changed;
        Function0 function0 = this.action;
        AnonymizerInfoRow anonymizerInfoRow = this.row;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // classId 0 calls ItemContent, and any other value calls ItemContentPreview.
        switch (classId) {
            case 0:
                // The unboxed value is dropped, but unboxing throws on a null Integer.
                num.intValue();
                // The low bit added with i | 1 is passed through updateChangedFlags before the
                // composable receives its changed mask.
                SettingsToggle.ItemContent(anonymizerInfoRow, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unitValue;
            default:
                num.intValue();
                SettingsToggle.ItemContentPreview(anonymizerInfoRow, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unitValue;
        }
    }
}
