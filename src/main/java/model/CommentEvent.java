package model;

/** What the comments host's view model is told: store the encoded arguments, or load from them. */
public abstract class CommentEvent {
    private CommentEvent() {}

    /** Parses the stored arguments into the state. */
    public static final class LoadComments extends CommentEvent {
        public static final LoadComments INSTANCE = new LoadComments();

        private LoadComments() {}
    }

    /** Keeps the URL-encoded JSON arguments for the next LoadComments. */
    public static final class SetEncodedComments extends CommentEvent {
        private final String encodedComments;

        public SetEncodedComments(String encodedComments) {
            this.encodedComments = encodedComments;
        }

        public String getEncodedComments() {
            return encodedComments;
        }
    }
}
