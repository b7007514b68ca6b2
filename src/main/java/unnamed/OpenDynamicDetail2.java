/*
 * Immutable value carrying one non-null dynamicId. Equality and hashCode depend on that id alone,
 * and toString prints it under the name OpenDynamicDetail.
 */
package unnamed;

public final class OpenDynamicDetail2 {
    public final String dynamicId;

    public OpenDynamicDetail2(String dynamicId) {
        // getClass throws NullPointerException for a null id before it is stored.
        dynamicId.getClass();
        this.dynamicId = dynamicId;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("OpenDynamicDetail(dynamicId=", this.dynamicId, ")");
    }

    @Override
    public final int hashCode() {
        return this.dynamicId.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenDynamicDetail2)) {
            return false;
        } else {
            return !(kotlin.jvm.internal.Intrinsics.areEqual(this.dynamicId, ((OpenDynamicDetail2) other).dynamicId) ^ true);
        }
    }
}
