/*
 * A value pair of a standard list and an advanced list of danmaku entries, compared and hashed by
 * list contents.
 */
package unnamed;

import java.util.List;

public final class ParsedDanmaku {
    public final List<CommandDanmaku> advancedList;
    public final List<WeightedTextData> standardList;

    /**
     * The constructor takes the standard list first, the reverse of the field declaration order,
     * so callers must pass the lists in this order.
     */
    public ParsedDanmaku(List<WeightedTextData> standardList, List<CommandDanmaku> advancedList) {
        this.standardList = standardList;
        this.advancedList = advancedList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ParsedDanmaku) {
                ParsedDanmaku parsedDanmaku = (ParsedDanmaku) obj;
                if (this.standardList.equals(parsedDanmaku.standardList) && this.advancedList.equals(parsedDanmaku.advancedList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as 31 * standard hash + advanced hash, consistent with equals.
        return this.advancedList.hashCode() + (this.standardList.hashCode() * 31);
    }

    public final String toString() {
        return "ParsedDanmaku(standardList=" + this.standardList + ", advancedList=" + this.advancedList + ")";
    }
}
