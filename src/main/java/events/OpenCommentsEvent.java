/*
 * Immutable value carrying an article id, a comments-closed flag and comment text. Equality, hash
 * and text form cover all three fields, so events with the same values can stand in for each other
 * as map keys or in set lookups.
 */
package events;

import kotlin.jvm.internal.Intrinsics;

public final class OpenCommentsEvent {

    private final String articleId;

    private final boolean isCommentsClosed;

    private final String commentData;

    public OpenCommentsEvent(String articleId, boolean isCommentsClosed, String commentData) {
        // Both strings are required, and a null article id or comment text makes construction
        // throw. That is what lets hashCode call their hashCode without null checks.
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(commentData, "commentData");
        this.articleId = articleId;
        this.isCommentsClosed = isCommentsClosed;
        this.commentData = commentData;
    }

    public final String getArticleId() {
        return this.articleId;
    }

    public final String getCommentData() {
        return this.commentData;
    }

    public final boolean isCommentsClosed() {
        return this.isCommentsClosed;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenCommentsEvent)) {
            return false;
        }
        OpenCommentsEvent openCommentsEvent = (OpenCommentsEvent) obj;
        if (!Intrinsics.areEqual(this.articleId, openCommentsEvent.articleId)) {
            return false;
        }
        if (this.isCommentsClosed != openCommentsEvent.isCommentsClosed) {
            return false;
        }
        return Intrinsics.areEqual(this.commentData, openCommentsEvent.commentData);
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. For example, id hash 1, closed
        // false (Boolean hash 1237) and text hash 0 give (1*31+1237)*31+0 = 39308.
        return (((this.articleId.hashCode() * 31) + Boolean.hashCode(this.isCommentsClosed)) * 31) + this.commentData.hashCode();
    }

    public String toString() {
        return "OpenCommentsEvent(articleId=" + this.articleId + ", isCommentsClosed=" + this.isCommentsClosed + ", commentData=" + this.commentData + ')';
    }
}
