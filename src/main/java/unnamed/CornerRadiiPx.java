/*
 * Immutable value holding four corner radii in pixels, with equality, hashing and a readable
 * toString built from all four fields.
 */
package unnamed;

public final class CornerRadiiPx {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;

    public CornerRadiiPx(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /**
     * Fields are compared with Float.compare rather than ==, so NaN equals NaN, while 0.0f and
     * -0.0f are unequal. For example, topStart 0.0f versus -0.0f returns false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CornerRadiiPx)) {
            return false;
        }
        CornerRadiiPx other = (CornerRadiiPx) o;
        if (Float.compare(topStart, other.topStart) != 0) {
            return false;
        }
        if (Float.compare(topEnd, other.topEnd) != 0) {
            return false;
        }
        if (Float.compare(bottomEnd, other.bottomEnd) != 0) {
            return false;
        }
        return Float.compare(bottomStart, other.bottomStart) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts the chain by multiplying topStart's hash by 31. HashCombiner folds in topEnd and
        // bottomEnd, and bottomStart's hash is added last without a further multiply.
        int result = Float.hashCode(this.topStart) * 31;
        int withTopEnd = HashCombiner.combine(topEnd, result, 31);
        int withBottomEnd = HashCombiner.combine(bottomEnd, withTopEnd, 31);
        return Float.hashCode(bottomStart) + withBottomEnd;
    }

    @Override
    public final String toString() {
        // Produces text of the form "CornerRadiiPx(topStart=…, topEnd=…, bottomEnd=…,
        // bottomStart=…)", appending the fields in declaration order.
        return ComposeNodeSetter.beginString("CornerRadiiPx(topStart=", topStart, ", topEnd=", topEnd, ", bottomEnd=").append(bottomEnd).append(", bottomStart=")
                .append(bottomStart).append(")").toString();
    }
}
