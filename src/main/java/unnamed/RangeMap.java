/*
 * Map from ranges to values, kept in a TreeMap keyed by each range's lower bound, where each value
 * is a RangeEntry pairing the range with its value. putRange overwrites whatever parts of existing
 * ranges it covers, trimming or splitting them. findEntry finds the entry whose range holds a key.
 * Equality and hashing go through the asMap view.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public final class RangeMap {

    public final TreeMap ranges = new TreeMap();

    public final Map asMap() {
        return new RangeMapView(this, this.ranges.values());
    }

    public final Map.Entry findEntry(Long key) {
        // The probe bound built from the key lets floorEntry return the entry with the greatest
        // lower bound not above the key. That entry's range is then checked against both of its
        // bounds, and null is returned if the key lies outside it.
        RangeBound rangeBound = new RangeBound(key, 2);
        Map.Entry floorEntry = this.ranges.floorEntry(rangeBound);
        if (floorEntry == null) {
            return null;
        }
        Range range = ((RangeEntry) floorEntry.getValue()).range;
        range.getClass();
        if (!range.lower.isLessThan(key) || range.upper.isLessThan(key)) {
            return null;
        }
        return (Map.Entry) floorEntry.getValue();
    }

    public final void putRange(Range newRange, Object value) {
        RangeBound lower = newRange.lower;
        RangeBound upper = newRange.upper;
        // A range whose lower and upper bounds are equal is ignored, and nothing is stored.
        if (lower.equals(upper)) {
            return;
        }
        // A null value throws NullPointerException here, before the map changes.
        value.getClass();
        RangeBound start = newRange.lower;
        if (!start.equals(upper)) {
            TreeMap treeMap = this.ranges;
            // An entry that starts before the new range and reaches past its start keeps its part
            // before start. If it also reaches past upper, its part after upper is stored as a new
            // entry. Example: with 0 to 10 mapped to A, putting 3 to 5 as B leaves 0 to 3 as A, 3
            // to 5 as B and 5 to 10 as A.
            Map.Entry lowerEntry = treeMap.lowerEntry(start);
            if (lowerEntry != null) {
                Range range = ((RangeEntry) lowerEntry.getValue()).range;
                RangeBound rangeEnd = range.upper;
                RangeBound rangeEnd2 = range.upper;
                if (rangeEnd.compareBound(start) > 0) {
                    if (rangeEnd2.compareBound(upper) > 0) {
                        putSegment(upper, rangeEnd2, ((RangeEntry) lowerEntry.getValue()).value);
                    }
                    putSegment(range.lower, start, ((RangeEntry) lowerEntry.getValue()).value);
                }
            }
            // An entry that starts inside the new range but ends beyond it keeps only its tail
            // from upper onward.
            Map.Entry lowerEntry2 = treeMap.lowerEntry(upper);
            if (lowerEntry2 != null) {
                Range range2 = ((RangeEntry) lowerEntry2.getValue()).range;
                if (range2.upper.compareBound(upper) > 0) {
                    putSegment(upper, range2.upper, ((RangeEntry) lowerEntry2.getValue()).value);
                }
            }
            // subMap includes start but excludes upper, so entries inside the new range are
            // removed while a tail stored at upper survives.
            treeMap.subMap(start, upper).clear();
        }
        this.ranges.put(start, new RangeEntry(newRange, value));
    }

    public final void putSegment(RangeBound from, RangeBound to, Object obj) {
        RangeEntry rangeEntry = new RangeEntry(new Range(from, to), obj);
        this.ranges.put(from, rangeEntry);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RangeMap)) {
            return false;
        }
        return asMap().equals(((RangeMap) obj).asMap());
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public final String toString() {
        return this.ranges.values().toString();
    }
}
