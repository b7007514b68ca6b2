/*
 * Value type wrapping one non-null dynamic id string; equality, hash and text form depend only on
 * that id.
 */
package unnamed;

public final class DynamicDetail {
    public final String dynamicId;

    public DynamicDetail(String dynamicId) {
        // getClass throws NullPointerException on a null id, so hashCode can call
        // dynamicId.hashCode without a check.
        dynamicId.getClass();
        this.dynamicId = dynamicId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicDetail)) {
            return false;
        }
        if (!Equality.safeEquals(this.dynamicId, ((DynamicDetail) obj).dynamicId)) {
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
        return GeneralHelpers.concatThreeStrings("DynamicDetail(dynamicId=", this.dynamicId, ")");
    }
}
