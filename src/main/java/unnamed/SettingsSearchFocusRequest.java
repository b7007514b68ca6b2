/*
 * Carries a settings-search target and focus id, plus a System.nanoTime stamp captured at
 * construction. Because equals and hashCode include the stamp, two requests built for the same
 * target and id still compare unequal unless their stamps match, so each new request counts as a
 * fresh value.
 */
package unnamed;

public final class SettingsSearchFocusRequest {
    public final SettingsCategory2 target;
    public final String focusId;
    public final long timestampNanos;

    public SettingsSearchFocusRequest(SettingsCategory2 target, String focusId) {
        long nanoTime = System.nanoTime();
        this.target = target;
        this.focusId = focusId;
        this.timestampNanos = nanoTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsSearchFocusRequest)) {
            return false;
        }
        SettingsSearchFocusRequest request = (SettingsSearchFocusRequest) other;
        // Targets are compared by identity, and focusId goes through a null-tolerant equality
        // check.
        return this.target == request.target && kotlin.jvm.internal.Intrinsics.areEqual(this.focusId, request.focusId) && this.timestampNanos == request.timestampNanos;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestampNanos) + ComposeErrors.combineHash(this.target.hashCode() * 31, 31, this.focusId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SettingsSearchFocusRequest(target=");
        builder.append(this.target);
        builder.append(", focusId=");
        builder.append(this.focusId);
        // The stamp appears in the text under the label token.
        builder.append(", token=");
        return GeneralHelpers.appendLongAndString(this.timestampNanos, ")", builder);
    }
}
