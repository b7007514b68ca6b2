/*
 * A JumpTarget identified by a dynamicId string alone: two instances are equal when their ids are
 * equal, and the hash and text form come from the id.
 */
package unnamed;

public final class DynamicIdentifier implements JumpTarget {
    public final String dynamicId;

    public DynamicIdentifier(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicIdentifier)) {
            return false;
        }
        // Objects.equals compares the ids and treats two null ids as equal.
        if (!java.util.Objects.equals(this.dynamicId, ((DynamicIdentifier) obj).dynamicId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.dynamicId.hashCode();
    }

    @Override
    public final String toString() {
        return "Dynamic(dynamicId=" + this.dynamicId + ")";
    }
}
