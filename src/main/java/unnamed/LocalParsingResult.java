/*
 * Immutable holder for one local parsing step: a QueryCursor position, the parsed nodes and a
 * collection of ranges still to process. equals compares all three fields with null-safe equality,
 * hashCode combines them, and toString prints them in declaration order.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class LocalParsingResult {

    public final QueryCursor iteratorPosition;

    public final List parsedNodes;

    public final Collection rangesToProcessFurther;

    public LocalParsingResult(QueryCursor queryCursor, List list, Collection collection) {
        // getClass() throws NullPointerException for a null queryCursor or collection. The list is
        // not checked, so parsedNodes may be null.
        queryCursor.getClass();
        collection.getClass();
        this.iteratorPosition = queryCursor;
        this.parsedNodes = list;
        this.rangesToProcessFurther = collection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof LocalParsingResult) && kotlin.jvm.internal.Intrinsics.areEqual(this.iteratorPosition, ((LocalParsingResult) obj).iteratorPosition)) {
                LocalParsingResult other = (LocalParsingResult) obj;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.parsedNodes, other.parsedNodes) && kotlin.jvm.internal.Intrinsics.areEqual(this.rangesToProcessFurther, other.rangesToProcessFurther)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the iteratorPosition hash times 31, folded with parsedNodes through
        // HashCombiner, plus the hash of rangesToProcessFurther. iteratorPosition and the
        // collection are dereferenced directly, which relies on the constructor's non-null checks.
        int iCombine = HashCombiner.combine(this.iteratorPosition.hashCode() * 31, 31, this.parsedNodes);
        return this.rangesToProcessFurther.hashCode() + iCombine;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalParsingResult(iteratorPosition=");
        sb.append(this.iteratorPosition);
        sb.append(", parsedNodes=");
        sb.append(this.parsedNodes);
        sb.append(", rangesToProcessFurther=");
        sb.append(this.rangesToProcessFurther);
        sb.append(")");
        return sb.toString();
    }
}
