/*
 * Value holder naming one dynamic by its id. Equality and hashing use the id, and the string form
 * is labelled OpenDynamicDetail.
 */
package unnamed;

/**
 * Request to open the detail of a dynamic.
 */
public final class DynamicDetailRoute {
    public final String dynamicId;

    public DynamicDetailRoute(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DynamicDetailRoute)) return false;
        
        DynamicDetailRoute that = (DynamicDetailRoute)other;
        return Equality.safeEquals(this.dynamicId, that.dynamicId);
    }

    public final int hashCode() {
        // hashCode calls dynamicId.hashCode directly, so the id must be non-null.
        return this.dynamicId.hashCode();
    }

    public final String toString() {
        return unnamed.HashHelper.concatThreeStrings("OpenDynamicDetail(dynamicId=", this.dynamicId, ")");
    }
}
