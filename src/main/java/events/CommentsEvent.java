package events;

/**
 * Sticky event telling screens whether comments are enabled, and whether they are closed for new
 * posts.
 */
public final class CommentsEvent {

    private final boolean isEnabled;

    private final boolean isCommentsClosed;

    public CommentsEvent(boolean isEnabled, boolean isCommentsClosed) {
        this.isEnabled = isEnabled;
        this.isCommentsClosed = isCommentsClosed;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final boolean isCommentsClosed() {
        return this.isCommentsClosed;
    }

    public String toString() {
        return "CommentsEvent(isEnabled=" + this.isEnabled + ", isCommentsClosed=" + this.isCommentsClosed + ')';
    }
}
