/*
 * Merges the entries of one RowLabelContent map into another and returns the merged map.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {
    public static RowLabelContent mergeInto(Object obj, Object obj2) {
        RowLabelContent rowLabelContent = (RowLabelContent) obj;
        AbstractMap other = (RowLabelContent) obj2;
        if (other.isEmpty()) {
            return rowLabelContent;
        }
        RowLabelContent target = rowLabelContent;
        // An empty second map returns the first as is; otherwise, when kind is false a mutable
        // copy takes the entries, and when true the first argument itself is changed and returned.
        if (!rowLabelContent.kind) {
            target = rowLabelContent.mutableCopy();
        }
        target.checkMutable();
        if (!other.isEmpty()) {
            target.putAll(other);
        }
        return target;
    }
}
