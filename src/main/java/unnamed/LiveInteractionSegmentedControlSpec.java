/*
 * Value object whose only varying part is selectedIndex; equals compares just that field, and
 * toString embeds it among fixed text.
 */
package unnamed;

public final class LiveInteractionSegmentedControlSpec {
    public final int selectedIndex;

    public LiveInteractionSegmentedControlSpec(int selectedIndex) {
        super();
        this.selectedIndex=selectedIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof LiveInteractionSegmentedControlSpec)) {
            return false;
        }
        if(this.selectedIndex != ((LiveInteractionSegmentedControlSpec)o).selectedIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the constants 14, 8, selectedIndex, 30 and 14 in that order with multiplier 31.
        // Since only selectedIndex varies, equal specs always share a hash.
        int hash=GeneralHelpers.combineHashInt(8,Integer.hashCode(14)*31,31);
        hash=GeneralHelpers.combineHashInt(this.selectedIndex,hash,31);
        hash=GeneralHelpers.combineHashInt(30,hash,31);
        return Integer.hashCode(14)+hash;
    }

    @Override
    public final String toString() {
        // The index is spliced between two fixed strings by concatIntWithStrings.
        return GeneralHelpers.concatIntWithStrings(this.selectedIndex, "LiveInteractionSegmentedControlSpec(horizontalPaddingDp=14, verticalPaddingDp=8, heightDp=", ", indicatorHeightDp=30, labelFontSizeSp=14)");
    }
}
