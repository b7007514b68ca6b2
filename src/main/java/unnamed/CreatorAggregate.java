/*
 * Record for one creator, keyed by a numeric mid and a name, with a watch count and a score that
 * both start at 0. Equality, hashing and the text form each cover all four fields.
 */
package unnamed;

public final class CreatorAggregate {
    public final long mid;
    public final String name;
    /**
     * equals and hashCode read these mutable fields. An instance must therefore not be changed
     * while it is stored in a HashSet or used as a HashMap key.
     */
    public int watchCount = 0;
    public double score = 0.0;

    public CreatorAggregate(long mid, String name) {
        this.mid = mid;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatorAggregate)) {
            return false;
        }
        CreatorAggregate creatorAggregate = (CreatorAggregate) obj;
        // Scores are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        return this.mid == creatorAggregate.mid && this.name.equals(creatorAggregate.name) && this.watchCount == creatorAggregate.watchCount && Double.compare(this.score, creatorAggregate.score) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.score) + GeneralHelpers.combineHashInt(this.watchCount, HashUtils.combineString(Long.hashCode(this.mid) * 31, 31, this.name), 31);
    }

    public final String toString() {
        long mid = this.mid;
        String name = this.name;
        int watchCount = this.watchCount;
        double score = this.score;
        StringBuilder builder = ComposeNodeHelper.startWithLong(mid, "CreatorAgg(mid=", ", name=", name);
        PathBuilders.appendWithInt(builder, ", watchCount=", watchCount, ", score=");
        builder.append(score);
        builder.append(")");
        return builder.toString();
    }
}
