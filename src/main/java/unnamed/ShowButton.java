/*
 * Defines an immutable skip event that carries a target time in milliseconds, a label and the id
 * of its segment, with value equality, hashing and string form over all three.
 */
package unnamed;

public final class ShowButton extends SkipEventBase {
    public final long skipToMs;
    public final String label;
    public final String segmentId;

    public ShowButton(long skipToMs, String label, String segmentId) {
        super();
        // A null segmentId is rejected here; label has no check in this constructor.
        if (segmentId == null) {
            throw new NullPointerException();
        }
        this.skipToMs = skipToMs;
        this.label = label;
        this.segmentId = segmentId;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ShowButton) {
            ShowButton showButton = (ShowButton) obj;
            // Equal only when all three fields match, comparing the time first.
            if (this.skipToMs == showButton.skipToMs && this.label.equals(showButton.label) && kotlin.jvm.internal.Intrinsics.areEqual(this.segmentId, showButton.segmentId)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // The time's Long hash, times 31, folded with label, and then segmentId's hash is added.
        int hashCode = Long.hashCode(this.skipToMs);
        int label = ComposeErrors.hashString(hashCode * 31, 31, this.label);
        return this.segmentId.hashCode() + label;
    }

    public String toString() {
        // Produces ShowButton(skipToMs=…, label=…, segmentId=…).
        StringBuilder sb = ComposeNodeSetter.newBuilderWithLongAndStrings(this.skipToMs, "ShowButton(skipToMs=", ", label=", this.label);
        return GeneralHelpers.appendThreeStrings(sb, ", segmentId=", this.segmentId, ")");
    }
}
