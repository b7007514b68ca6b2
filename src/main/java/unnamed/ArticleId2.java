/*
 * Wraps a single article id as an ArticleTarget value. Equality and hash depend only on that id,
 * so two instances holding the same number compare equal and hash alike.
 */
package unnamed;

public final class ArticleId2 implements ArticleTarget {
    public final long articleId;

    public ArticleId2(long articleId) {
        this.articleId = articleId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleId2)) {
            return false;
        }
        return this.articleId == ((ArticleId2) obj).articleId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.articleId);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Passes the id, the prefix and the closing suffix to the shared formatter to build the
        // readable form.
        return BuilderAppender.formatLong(this.articleId, "NativeArticle(articleId=", ")");
    }
}
