/*
 * Immutable success case of ArticleState that wraps one Article; equality, hashing and the text
 * form all come from that article alone.
 */
package unnamed;

public final class ArticleSuccess implements ArticleState {
   public final Article article;

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ArticleSuccess)) {
         return false;
      } else {
         ArticleSuccess other = (ArticleSuccess)o;
         // Two successes are equal exactly when their articles are equal, and areEqual also treats
         // two null articles as equal.
         return !kotlin.jvm.internal.Intrinsics.areEqual(this.article, other.article) ? false : true;
      }
   }

   public ArticleSuccess(Article article) {
      super();
      this.article = article;
   }

   @Override
   public int hashCode() {
      return this.article.hashCode();
   }

   @Override
   public String toString() {
      return "Success(article=" + this.article + ")";
   }
}
