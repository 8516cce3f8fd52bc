/*
 * Value pairing an article's comments-closed flag with its comment count. Equality and hashing use
 * both fields, and no code in the class writes them after construction.
 */
package vallanex;

public final class ArticleCommentsMetaData {

    private boolean isCommentsClosedForArticle;

    /**
     * Plain int with no range check, so a negative count is stored as given.
     */
    private int mCommentCountForArticle;

    public ArticleCommentsMetaData(boolean isCommentsClosedForArticle, int mCommentCountForArticle) {
        this.isCommentsClosedForArticle = isCommentsClosedForArticle;
        this.mCommentCountForArticle = mCommentCountForArticle;
    }

    public final int getMCommentCountForArticle() {
        return this.mCommentCountForArticle;
    }

    public final boolean isCommentsClosedForArticle() {
        return this.isCommentsClosedForArticle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleCommentsMetaData)) {
            return false;
        }
        ArticleCommentsMetaData articleCommentsMetaData = (ArticleCommentsMetaData) obj;
        if (this.isCommentsClosedForArticle != articleCommentsMetaData.isCommentsClosedForArticle) {
            return false;
        }
        return this.mCommentCountForArticle == articleCommentsMetaData.mCommentCountForArticle;
    }

    public int hashCode() {
        // For example, closed true (Boolean hash 1231) and count 5 give 1231*31+5 = 38166.
        return (Boolean.hashCode(this.isCommentsClosedForArticle) * 31) + Integer.hashCode(this.mCommentCountForArticle);
    }

    public String toString() {
        return "ArticleCommentsMetaData(isCommentsClosedForArticle=" + this.isCommentsClosedForArticle + ", mCommentCountForArticle=" + this.mCommentCountForArticle + ')';
    }
}
