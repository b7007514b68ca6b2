/*
 * Immutable bundle of fourteen sizing and styling values, thirteen ints and one boolean, with
 * value equality, a matching hash and a toString that names every field. equals, hashCode and
 * toString each list the fields by hand in declaration order. Adding, removing or reordering a
 * field therefore means editing all three and the constructor together. A field hashed but left
 * out of equals would let equal objects hash differently.
 */
package unnamed;

public final class SearchChromeVisualSpec {
    /**
     * Plain ints with no range check or unit type; nothing here stops a zero or negative size.
     */
    public final int inputHeightDp;
    public final int inputCornerRadiusDp;
    public final int actionContainerCornerRadiusDp;
    /**
     * The only boolean. hashCode folds it in through hashBoolean right after
     * actionContainerCornerRadiusDp, and toString pairs it with that same field.
     */
    public final boolean useFilledSearchAction;
    public final int suggestionContainerCornerRadiusDp;
    public final int clearActionSizeDp;
    public final int submitActionSizeDp;
    public final int actionIconSizeDp;
    public final int horizontalGapDp;
    public final int inputHorizontalPaddingDp;
    public final int chipHeightDp;
    public final int compactChipHeightDp;
    public final int chipCornerRadiusDp;
    public final int chipHorizontalPaddingDp;

    /**
     * Fourteen parameters in field order, thirteen of them int, so swapping two adjacent sizes
     * compiles without complaint.
     */
    public SearchChromeVisualSpec(int inputHeightDp, int inputCornerRadiusDp, int actionContainerCornerRadiusDp, boolean useFilledSearchAction, int suggestionContainerCornerRadiusDp, int clearActionSizeDp, int submitActionSizeDp, int actionIconSizeDp, int horizontalGapDp, int inputHorizontalPaddingDp, int chipHeightDp, int compactChipHeightDp, int chipCornerRadiusDp, int chipHorizontalPaddingDp) {
        this.inputHeightDp = inputHeightDp;
        this.inputCornerRadiusDp = inputCornerRadiusDp;
        this.actionContainerCornerRadiusDp = actionContainerCornerRadiusDp;
        this.useFilledSearchAction = useFilledSearchAction;
        this.suggestionContainerCornerRadiusDp = suggestionContainerCornerRadiusDp;
        this.clearActionSizeDp = clearActionSizeDp;
        this.submitActionSizeDp = submitActionSizeDp;
        this.actionIconSizeDp = actionIconSizeDp;
        this.horizontalGapDp = horizontalGapDp;
        this.inputHorizontalPaddingDp = inputHorizontalPaddingDp;
        this.chipHeightDp = chipHeightDp;
        this.compactChipHeightDp = compactChipHeightDp;
        this.chipCornerRadiusDp = chipCornerRadiusDp;
        this.chipHorizontalPaddingDp = chipHorizontalPaddingDp;
    }

    @Override
    public final int hashCode() {
        // The seed is inputHeightDp times 31, since Integer.hashCode returns the value itself; an
        // inputHeightDp of 48 gives 1488.
        int hash = Integer.hashCode(this.inputHeightDp) * 31;
        // Every later step hands the running hash and the multiplier 31 to a helper together with
        // the next field, in declaration order.
        hash = GeneralHelpers.combineHashInt(this.inputCornerRadiusDp, hash, 31);
        hash = ComposeErrors.hashBoolean(GeneralHelpers.combineHashInt(this.actionContainerCornerRadiusDp, hash, 31), 31, this.useFilledSearchAction);
        hash = GeneralHelpers.combineHashInt(this.suggestionContainerCornerRadiusDp, hash, 31);
        hash = GeneralHelpers.combineHashInt(this.clearActionSizeDp, hash, 31);
        hash = GeneralHelpers.combineHashInt(this.submitActionSizeDp, hash, 31);
        hash = GeneralHelpers.combineHashInt(this.actionIconSizeDp, hash, 31);
        hash = GeneralHelpers.combineHashInt(this.horizontalGapDp, hash, 31);
        hash = GeneralHelpers.combineHashInt(this.inputHorizontalPaddingDp, hash, 31);
        hash = GeneralHelpers.combineHashInt(this.chipHeightDp, hash, 31);
        hash = GeneralHelpers.combineHashInt(this.compactChipHeightDp, hash, 31);
        hash = GeneralHelpers.combineHashInt(this.chipCornerRadiusDp, hash, 31);
        // The last field is added without further multiplication.
        return Integer.hashCode(this.chipHorizontalPaddingDp) + hash;
    }

    @Override
    public final String toString() {
        // Starts the builder with the first two values and the labels around them, including the
        // label for the third field, whose value the next call appends.
        StringBuilder newBuilderWithInts = GeneralHelpers.newBuilderWithInts(this.inputHeightDp, this.inputCornerRadiusDp, "SearchChromeVisualSpec(inputHeightDp=", ", inputCornerRadiusDp=", ", actionContainerCornerRadiusDp=");
        BuilderFieldAppender.appendIntBoolean(newBuilderWithInts, this.actionContainerCornerRadiusDp, ", useFilledSearchAction=", this.useFilledSearchAction, ", suggestionContainerCornerRadiusDp=");
        // Each pair call receives two consecutive values together with the label of the second
        // value and the label of the field after it, so the calls chain with no gaps.
        IntFieldAppender.appendIntPair(this.suggestionContainerCornerRadiusDp, this.clearActionSizeDp, ", clearActionSizeDp=", ", submitActionSizeDp=", newBuilderWithInts);
        IntFieldAppender.appendIntPair(this.submitActionSizeDp, this.actionIconSizeDp, ", actionIconSizeDp=", ", horizontalGapDp=", newBuilderWithInts);
        IntFieldAppender.appendIntPair(this.horizontalGapDp, this.inputHorizontalPaddingDp, ", inputHorizontalPaddingDp=", ", chipHeightDp=", newBuilderWithInts);
        IntFieldAppender.appendIntPair(this.chipHeightDp, this.compactChipHeightDp, ", compactChipHeightDp=", ", chipCornerRadiusDp=", newBuilderWithInts);
        // The final pair supplies the closing parenthesis in place of a next-field label.
        return IntFieldFinisher.finishIntPair(this.chipCornerRadiusDp, this.chipHorizontalPaddingDp, ", chipHorizontalPaddingDp=", ")", newBuilderWithInts);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first, then type. After that the fields are compared one by one with
        // ==, which is exact for these ints and the boolean.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchChromeVisualSpec)) {
            return false;
        }
        SearchChromeVisualSpec searchChromeVisualSpec = (SearchChromeVisualSpec) obj;
        return this.inputHeightDp == searchChromeVisualSpec.inputHeightDp && this.inputCornerRadiusDp == searchChromeVisualSpec.inputCornerRadiusDp && this.actionContainerCornerRadiusDp == searchChromeVisualSpec.actionContainerCornerRadiusDp && this.useFilledSearchAction == searchChromeVisualSpec.useFilledSearchAction && this.suggestionContainerCornerRadiusDp == searchChromeVisualSpec.suggestionContainerCornerRadiusDp && this.clearActionSizeDp == searchChromeVisualSpec.clearActionSizeDp && this.submitActionSizeDp == searchChromeVisualSpec.submitActionSizeDp && this.actionIconSizeDp == searchChromeVisualSpec.actionIconSizeDp && this.horizontalGapDp == searchChromeVisualSpec.horizontalGapDp && this.inputHorizontalPaddingDp == searchChromeVisualSpec.inputHorizontalPaddingDp && this.chipHeightDp == searchChromeVisualSpec.chipHeightDp && this.compactChipHeightDp == searchChromeVisualSpec.compactChipHeightDp && this.chipCornerRadiusDp == searchChromeVisualSpec.chipCornerRadiusDp && this.chipHorizontalPaddingDp == searchChromeVisualSpec.chipHorizontalPaddingDp;
    }
}
