/*
 * Value holder for a parsed version: its numeric parts, a stability rank and a qualifier number.
 * Equality, hashing and text output all cover these three fields.
 */
package unnamed;

import java.util.List;

public final class ParsedVersion {
    public final List numericParts;
    public final int stabilityRank;
    public final int qualifierNumber;

    public ParsedVersion(List numericParts, int stabilityRank, int qualifierNumber) {
        this.numericParts = numericParts;
        this.stabilityRank = stabilityRank;
        this.qualifierNumber = qualifierNumber;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ParsedVersion) {
                // Two versions are equal only when their part lists are element-wise equal and
                // both ints match. Example: [1,2] with rank 3 and qualifier 0 never equals [1,2,0]
                // with the same ints.
                return this.numericParts.equals(((ParsedVersion)other).numericParts) ? this.stabilityRank == ((ParsedVersion)other).stabilityRank && this.qualifierNumber == ((ParsedVersion)other).qualifierNumber : false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash mixes all three fields that equals compares. Equal instances therefore hash
        // alike.
        return Integer.hashCode(this.qualifierNumber) + HashHelpers.combineHashInt(this.stabilityRank, this.numericParts.hashCode() * 0x1F, 0x1F);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ParsedVersion(numericParts=").append(this.numericParts).append(", stabilityRank=").append(this.stabilityRank).append(", qualifierNumber=");
        // The output ends with the qualifier number followed by ")".
        return StringBuilderHelpers.appendAndFinish(this.qualifierNumber, ")", builder);
    }
}
