/*
 * Value object for an open-article target, made of an article id and a non-null title; both are
 * used for comparing, hashing and printing.
 */
package unnamed;

public final class OpenArticle implements DynamicTarget {
    public final long articleId;
    public final String title;

    public OpenArticle(long articleId, String title) {
        // getClass throws NullPointerException for a null title, so title is never null
        // afterwards.
        title.getClass();
        this.articleId = articleId;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenArticle)) {
            return false;
        }
        OpenArticle openArticle2 = (OpenArticle) other;
        if (articleId != openArticle2.articleId) {
            return false;
        }
        if (!java.util.Objects.equals(title, openArticle2.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes title hash + Long.hashCode(articleId) * 31; for example, id 2 gives title hash
        // + 62.
        return this.title.hashCode() + (Long.hashCode(articleId) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("OpenArticle(articleId=").append(articleId).append(", title=").append(title).append(")").toString();
    }
}
