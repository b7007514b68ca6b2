/*
 * Value type holding a seconds count, a subsecond part, an index, a cidCount and a label. The
 * four-argument constructor takes the label from AnimatorScaleUtil.formatLabel(seconds). equals
 * compares all five fields, and hashCode and toString cover the same five.
 */
package unnamed;

public final class Timestamp implements TimestampValue {
    public final long seconds;
    public final long subsecondPart;
    public final int index;
    public final int cidCount;
    public final String label;

    /**
     * Here index comes before subsecondPart, but after it in the four-argument constructor, so
     * positional arguments must follow each signature.
     */
    public Timestamp(long seconds, int index, long subsecondPart, int cidCount, String label) {
        this.seconds = seconds;
        this.subsecondPart = subsecondPart;
        this.index = index;
        this.cidCount = cidCount;
        this.label = label;
    }

    public Timestamp(long seconds, long subsecondPart, int index, int cidCount) {
        this(seconds, index, subsecondPart, cidCount, AnimatorScaleUtil.formatLabel(seconds));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Timestamp)) {
            return false;
        }
        Timestamp timestamp = (Timestamp) other;
        return this.seconds == timestamp.seconds && this.subsecondPart == timestamp.subsecondPart && this.index == timestamp.index && this.cidCount == timestamp.cidCount && kotlin.jvm.internal.Intrinsics.areEqual(this.label, timestamp.label);
    }

    @Override
    public final int hashCode() {
        // Folds seconds, subsecondPart, index and cidCount in that order through GeneralHelpers
        // with multiplier 31, then adds the label's hash.
        return (this.label.hashCode() + GeneralHelpers.combineHashInt(this.cidCount, GeneralHelpers.combineHashInt(this.index, GeneralHelpers.combineHashLong(Long.hashCode(this.seconds) * 31, 31, this.subsecondPart), 31), 31)) | 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = PathBuilders.newBuilderWithLong(this.seconds, "Timestamp(seconds=", "");
        BuilderAppender.appendLongAndInt(builder, this.subsecondPart, ", index=", this.index);
        PathShapes2.appendMixed(builder, ", cidCount=", this.cidCount, ", label=", this.label);
        builder.append(")");
        String string = builder.toString();
        return string;
    }
}
