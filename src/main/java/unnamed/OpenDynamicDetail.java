/*
 * A target that names one dynamic by its id. Equality, hashing and toString depend only on
 * dynamicId.
 */
package unnamed;

public final class OpenDynamicDetail implements DynamicTarget {
    public final String dynamicId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenDynamicDetail)) {
            return false;
        }
        OpenDynamicDetail other = (OpenDynamicDetail) obj;
        if (!java.util.Objects.equals(this.dynamicId, other.dynamicId)) {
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
        return "OpenDynamicDetail(dynamicId=" + this.dynamicId + ")";
    }

    public OpenDynamicDetail(String dynamicId) {
        // Calling getClass throws NullPointerException for a null id, so construction rejects null
        // and hashCode never dereferences null.
        dynamicId.getClass();
        this.dynamicId = dynamicId;
    }
}
