package model;

import com.sylavel.comments.models.CommentsArgs;

/**
 * The comments host's state: the encoded arguments it was loaded from and what they hold. The
 * constructor with a mask leaves the arguments whose bit is set at their defaults (none loaded).
 */
public final class CommentState {
    private final String encodedComments;
    private final CommentsArgs commentsArgs;

    public CommentState(String encodedComments, CommentsArgs commentsArgs) {
        this.encodedComments = encodedComments;
        this.commentsArgs = commentsArgs;
    }

    public CommentState(String encodedComments, CommentsArgs commentsArgs, int defaults, Object marker) {
        this((defaults & 1) != 0 ? null : encodedComments, (defaults & 2) != 0 ? null : commentsArgs);
    }

    public CommentState copy(String encodedComments, CommentsArgs commentsArgs) {
        return new CommentState(encodedComments, commentsArgs);
    }

    public String getEncodedComments() {
        return encodedComments;
    }

    public CommentsArgs getCommentsArgs() {
        return commentsArgs;
    }
}
