package ft;

/**
 * A deep link resolved to one article, known by its content id.
 */
public final class ArticleRoute extends SealedHomeBase {
   private final String articleId;

   public ArticleRoute(String articleId) {
      super(null);
      this.articleId = articleId;
   }

   public final String getArticleId() {
      return this.articleId;
   }

   @Override
   public String toString() {
      return "ArticleRoute(articleId=" + this.articleId + ")";
   }
}
