/*
 * Immutable value for one commentary entry: an article id, author name and description, plus an
 * optional author URL and NewsStory, with equality and hashing over all five fields.
 */
package app.video.hero;

import com.sylavel.api.content.model.NewsStory;

import kotlin.jvm.internal.Intrinsics;

public final class CommentaryItem {

    /**
     * This field is non-null because the constructor checks it. It has no getter and is read only
     * by equals, hashCode and toString.
     */
    private final String articleId;
    private final String authorName;
    private final String description;
    /**
     * The constructor does not check authorUrl or callbackData, so either may be null.
     */
    private final String authorUrl;
    private final NewsStory callbackData;

    public CommentaryItem(String articleId, String authorName, String description, String authorUrl, NewsStory callbackData) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(description, "description");
        this.articleId = articleId;
        this.authorName = authorName;
        this.description = description;
        this.authorUrl = authorUrl;
        this.callbackData = callbackData;
    }

    public final String getAuthorName() {
        return this.authorName;
    }

    public final String getAuthorUrl() {
        return this.authorUrl;
    }

    public final NewsStory getCallbackData() {
        return this.callbackData;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Two items are equal only when all five fields match, with null equal to null, which keeps
     * equals consistent with hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommentaryItem)) return false;
        CommentaryItem commentaryItem = (CommentaryItem) other;
        if (!Intrinsics.areEqual(this.articleId, commentaryItem.articleId)) return false;
        if (!Intrinsics.areEqual(this.authorName, commentaryItem.authorName)) return false;
        if (!Intrinsics.areEqual(this.description, commentaryItem.description)) return false;
        if (!Intrinsics.areEqual(this.authorUrl, commentaryItem.authorUrl)) return false;
        return Intrinsics.areEqual(this.callbackData, commentaryItem.callbackData);
    }

    public int hashCode() {
        // The first three fields are folded with factor 31. A null authorUrl or callbackData adds
        // 0, so with both null the result is just that fold times 31 twice.
        int hashCode = ((((this.articleId.hashCode() * 31) + this.authorName.hashCode()) * 31) + this.description.hashCode()) * 31;
        String str = this.authorUrl;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        NewsStory newsStory = this.callbackData;
        return hashCode2 + (newsStory != null ? newsStory.hashCode() : 0);
    }

    public String toString() {
        return "CommentaryItem(articleId=" + this.articleId + ", authorName=" + this.authorName + ", description=" + this.description + ", authorUrl=" + this.authorUrl + ", callbackData=" + this.callbackData + ")";
    }
}
