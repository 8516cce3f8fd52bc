/*
 * Holds what the comments screen opens with in seven final fields, set once by a constructor and
 * never changed afterwards. The full constructor stores each argument as given, while the masked
 * one works out every value from its bit and hands all seven on to the full one. Only the article
 * id and the closed-commenting flag are read back here.
 */
package com.sylavel.comments.models;

import com.sylavel.comments.manager.CommentTrackingMetaData;

/**
 * Everything the comments screen opens with. It travels to the fragment as URL-encoded JSON.
 * The constructor with a mask leaves the arguments whose bit is set at their defaults.
 */
public final class CommentsArgs {
    private final String articleId;
    private final CommentTrackingMetaData commentTrackingMetaData;
    private final String termsConditionUrl;
    private final String commentGuidelinesUrl;
    private final boolean isDarkModeSupported;
    private final CoralUpgradeData coralUpgradeData;
    private final boolean isCommentingClosed;

    public CommentsArgs(String articleId, CommentTrackingMetaData commentTrackingMetaData, String termsConditionUrl,
            String commentGuidelinesUrl, boolean isDarkModeSupported, CoralUpgradeData coralUpgradeData,
            boolean isCommentingClosed) {
        this.articleId = articleId;
        this.commentTrackingMetaData = commentTrackingMetaData;
        this.termsConditionUrl = termsConditionUrl;
        this.commentGuidelinesUrl = commentGuidelinesUrl;
        this.isDarkModeSupported = isDarkModeSupported;
        this.coralUpgradeData = coralUpgradeData;
        this.isCommentingClosed = isCommentingClosed;
    }

    public CommentsArgs(String articleId, CommentTrackingMetaData commentTrackingMetaData, String termsConditionUrl,
            String commentGuidelinesUrl, boolean isDarkModeSupported, CoralUpgradeData coralUpgradeData,
            boolean isCommentingClosed, int defaults, Object marker) {
        // Bits follow the argument order, from 1 for articleId up to 64 for isCommentingClosed. A
        // set bit gives null for the object arguments, true for dark mode and false for closed
        // commenting. For example, defaults 20 (16 + 4) turns termsConditionUrl into null and
        // isDarkModeSupported into true, and keeps the other five as passed.
        this((defaults & 1) != 0 ? null : articleId,
                (defaults & 2) != 0 ? null : commentTrackingMetaData,
                (defaults & 4) != 0 ? null : termsConditionUrl,
                (defaults & 8) != 0 ? null : commentGuidelinesUrl,
                (defaults & 16) != 0 ? true : isDarkModeSupported,
                (defaults & 32) != 0 ? null : coralUpgradeData,
                (defaults & 64) != 0 ? false : isCommentingClosed);
    }

    public String getArticleId() {
        return articleId;
    }

    public boolean isCommentingClosed() {
        return isCommentingClosed;
    }
}
