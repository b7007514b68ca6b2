/*
 * Immutable row model for a search keyword entry: keyword and title are required, subtitle and
 * icon URL may be null, plus a live badge flag. equals, hashCode and toString cover all five
 * fields, treating a null subtitle or icon URL as a value of its own.
 */
package unnamed;

public final class SearchKeywordUiModel {
    public final String iconUrl;
    public final String keyword;
    public final boolean showLiveBadge;
    public final String subtitle;
    public final String title;

    public SearchKeywordUiModel(String keyword, String title, String subtitle, boolean showLiveBadge, String iconUrl) {
        // Throws NullPointerException when keyword or title is null; subtitle and iconUrl are not
        // checked.
        keyword.getClass();
        title.getClass();
        this.keyword = keyword;
        this.title = title;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.showLiveBadge = showLiveBadge;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchKeywordUiModel)) {
            return false;
        }
        SearchKeywordUiModel other = (SearchKeywordUiModel) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.keyword, other.keyword) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, other.subtitle) && kotlin.jvm.internal.Intrinsics.areEqual(this.iconUrl, other.iconUrl) && this.showLiveBadge == other.showLiveBadge;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fields are folded in constructor order with multiplier 31; a null subtitle or iconUrl
        // contributes 0 before the next multiply by 31.
        int titleHash = ModelHelpers.hashString(this.keyword.hashCode() * 31, 31, this.title);
        String subtitle = this.subtitle;
        int subtitleHash = (titleHash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String iconUrl = this.iconUrl;
        return Boolean.hashCode(this.showLiveBadge) + ((subtitleHash + (iconUrl != null ? iconUrl.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Output lists the fields in constructor order and ends with the badge flag and a closing
        // parenthesis.
        StringBuilder builder = ModelHelpers.builderOf("SearchKeywordUiModel(keyword=", this.keyword, ", title=", this.title, ", subtitle=");
        ModelHelpers.appendAll(builder, this.subtitle, ", iconUrl=", this.iconUrl, ", showLiveBadge=");
        return StringHelpers.appendBoolean(builder, this.showLiveBadge, ")");
    }
}
