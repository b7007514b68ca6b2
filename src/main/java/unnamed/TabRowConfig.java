/*
 * Immutable value holder for a tab width and corner radius, both Dp values stored as raw floats,
 * plus a LazyListState. Its equals, hashCode and toString cover all three fields.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.unit.Dp;

public final class TabRowConfig {
    public final float tabWidth;
    public final float cornerRadius;
    public final LazyListState listState;

    public TabRowConfig(float tabWidth, float cornerRadius, LazyListState lazyListState) {
        this.tabWidth = tabWidth;
        this.cornerRadius = cornerRadius;
        this.listState = lazyListState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabRowConfig)) {
            return false;
        }
        TabRowConfig tabRowConfig = (TabRowConfig) obj;
        // The Dp fields are compared with Dp.equals_impl0 rather than ==, and the list state with
        // Intrinsics.areEqual, which accepts nulls.
        if (!Dp.equals_impl0(this.tabWidth, tabRowConfig.tabWidth) || !Dp.equals_impl0(this.cornerRadius, tabRowConfig.cornerRadius) || !kotlin.jvm.internal.Intrinsics.areEqual(this.listState, tabRowConfig.listState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // listState.hashCode() is called directly, so hashing a config whose listState is null
        // throws NullPointerException; the two Dp hashes are combined with factor 31 before it is
        // added.
        return this.listState.hashCode() + HashCombiner.combineFloatHash(this.cornerRadius, Dp.hashCode_impl(this.tabWidth) * 31, 31);
    }

    @Override
    public final String toString() {
        // Dp.toString_impl formats each raw float as a Dp value rather than a bare number.
        String tabWidthText = Dp.toString_impl(this.tabWidth);
        String cornerRadiusText = Dp.toString_impl(this.cornerRadius);
        StringBuilder builder = HashUtils.newBuilder("TabRowConfig(tabWidth=", tabWidthText, ", cornerRadius=", cornerRadiusText, ", listState=");
        builder.append(this.listState);
        builder.append(")");
        return builder.toString();
    }
}
