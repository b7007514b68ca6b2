/*
 * Re-invokes one of four composables that take a single long, passing the stored value and changed
 * flags. kind 0 calls homeFeedSkeletonMetaRow, kind 1 calls homeFeedSkeletonTitleRow, kind 2 calls
 * AudioQualityOptions.content, and any other value calls ListSpec.content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class SkeletonRowRecomposer implements Function2 {
    public final int kind;
    public final int changedBits;
    public final long value;

    /**
     * Arguments arrive as value, changed flags, then kind, which is the reverse of the field order
     * for kind.
     */
    public SkeletonRowRecomposer(long j, int i, int i2) {
        this.kind = i2;
        this.value = j;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored in every branch.
        switch (this.kind) {
            case 0:
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                int i = this.changedBits;
                // ORing in 1 sets the lowest flag bit even if the constructor received 0. For
                // example, 0 is passed to updateChangedFlags as 1.
                HomeFeedSkeletonComponents.homeFeedSkeletonMetaRow(this.value, (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unitValue;
            case 1:
                kotlin.Unit unitValue2 = kotlin.Unit.INSTANCE;
                int i2 = this.changedBits;
                HomeFeedSkeletonComponents.homeFeedSkeletonTitleRow(this.value, (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unitValue2;
            case 2:
                kotlin.Unit unitValue3 = kotlin.Unit.INSTANCE;
                int i3 = this.changedBits;
                AudioQualityOptions.content(this.value, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return unitValue3;
            default:
                kotlin.Unit unitValue4 = kotlin.Unit.INSTANCE;
                int i4 = this.changedBits;
                ListSpec.content(this.value, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i4 | 1));
                return unitValue4;
        }
    }
}
