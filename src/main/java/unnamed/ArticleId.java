/*
 * Wraps one long article id as a value object: equality and hash depend only on that number, and
 * toString prints the number inside the text Article(articleId=...).
 */
package unnamed;

public final class ArticleId {
    public final long articleId;

    public ArticleId(long articleId) {
        this.articleId = articleId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleId)) {
            return false;
        }
        ArticleId articleId = (ArticleId) obj;
        return this.articleId == articleId.articleId;
    }

    public final int hashCode() {
        return Long.hashCode(this.articleId);
    }

    public final String toString() {
        return StringOutlines.wrapLong(this.articleId, "Article(articleId=", ")");
    }
}
