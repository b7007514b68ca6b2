/*
 * Value class pairing a back callback with an optional lifecycle owner. equals, hashCode and
 * toString all use both fields, so two instances with an equal callback and an equal owner compare
 * as equal.
 */
package unnamed;

public final class OnBackPressedInfo extends BackCallbackBase {
    public final BackCallback callback;
    public final LifecycleProvider owner;

    public OnBackPressedInfo(LifecycleProvider lifecycle, BackCallback callback) {
        // The callback must be non-null, while the owner may be null, which hashCode counts as 0.
        callback.getClass();
        this.callback = callback;
        this.owner = lifecycle;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnBackPressedInfo)) return false;
        OnBackPressedInfo info = (OnBackPressedInfo) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.callback, info.callback)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.owner, info.owner);
    }

    public final int hashCode() {
        int result = this.callback.hashCode() * 31;
        LifecycleProvider owner = this.owner;
        result += owner == null ? 0 : owner.hashCode();
        return result;
    }

    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
