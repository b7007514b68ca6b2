/*
 * Carries one DynamicItem as the success case of DynamicDetailState, with equality, hashing and
 * text form all taken from that item alone.
 */
package unnamed;

import com.android.purebilibili.data.model.response.DynamicItem;

public final class DynamicItemSuccess implements DynamicDetailState {
    public final DynamicItem item;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicItemSuccess)) {
            return false;
        }
        // The comparison goes through Intrinsics.areEqual, so two instances whose items are both
        // null compare equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.item, ((DynamicItemSuccess) obj).item);
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public String toString() {
        return "Success(item=" + this.item + ')';
    }

    public DynamicItemSuccess(DynamicItem item) {
        this.item = item;
    }
}
