/*
 * Holds one immutable row of info text: a label, a short summary, the full content, a line limit
 * and an optional URL. Equality, hashing and the string form follow the Kotlin data-class pattern
 * over all five fields.
 */
package unnamed;

public final class AnonymizerInfoRow {
    public final String label;
    public final String summary;
    public final String fullContent;
    public final int maxLines;
    public final String url;

    public AnonymizerInfoRow(int maxLines, String label, String summary, String fullContent, String url) {
        this.label = label;
        this.summary = summary;
        this.fullContent = fullContent;
        this.maxLines = maxLines;
        this.url = url;
    }
    
    /**
     * Two rows are equal only when all five fields match; the string fields are compared with the
     * null-tolerant areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnonymizerInfoRow)) {
            return false;
        }
        AnonymizerInfoRow anon = (AnonymizerInfoRow) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, anon.label)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.summary, anon.summary)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fullContent, anon.fullContent)) return false;
        if (this.maxLines != anon.maxLines) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, anon.url)) return false;
        return true;
    }

    public int hashCode() {
        // Starts from label's hash and folds in summary, fullContent and maxLines through the
        // shared helpers with multiplier 31, in field order, matching equals.
        int hash = this.label.hashCode();
        hash = ComposeErrors.hashString(hash * 31, 31, this.summary);
        hash = ComposeErrors.hashString(hash, 31, this.fullContent);
        hash = GeneralHelpers.combineHashInt(this.maxLines, hash, 31);
        // A null url adds 0 instead of throwing, so rows without a link still hash.
        if (this.url == null) {
            hash += 0;
        } else {
            hash += this.url.hashCode();
        }
        return hash;
    }

    public String toString() {
        // Output reads HomeFeedAnonymizerInfoRow(label=…, summary=…, fullContent=…, maxLines=…,
        // url=…); the prefix differs from the class name.
        StringBuilder sb = ComposeErrors.startToString("HomeFeedAnonymizerInfoRow(label=", this.label, ", summary=", this.summary, ", fullContent=");
        GeneralHelpers.appendStringIntString(sb, this.fullContent, this.maxLines, ", maxLines=", ", url=");
        return ComposeNodeSetter.appendWithSuffix(sb, this.url, ")");
    }
}
