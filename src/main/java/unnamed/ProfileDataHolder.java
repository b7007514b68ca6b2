/*
 * Mutable container of public fields that pairs TypedHolder slots with ProviderHolder labels, plus
 * further style labels. It has no logic, and every field stays null until a caller assigns it.
 */
package unnamed;

public final class ProfileDataHolder implements DependencyHolder {
    public TypedHolder titleField;
    public TypedHolder subtitleField;
    public ProviderHolder titleLabel;
    public ProviderHolder subtitleLabel;
    public TypedHolder iconField;
    public ProviderHolder iconLabel;
    public TypedHolder bodyField;
    public ProviderHolder bodyLabel;
    public TypedHolder footerField;
    public ProviderHolder footerLabel;
    public ProviderHolder sizeLabel;
    public ProviderHolder weightLabel;
    public ProviderHolder colorLabel;
    public ProviderHolder borderLabel;
    public ProviderHolder spacingLabel;
    public ProviderHolder alignLabel;
}
