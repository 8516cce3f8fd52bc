package flag;

/**
 * The reason picked in the report dialog: comment reasons for a reported comment, user-name
 * reasons for a reported commenter, UNKNOWN while none is picked.
 */
public enum FlagReason {
    UNKNOWN,
    COMMENT_OFFENSIVE,
    COMMENT_SPAM,
    COMMENT_DO_NOT_AGREE,
    COMMENT_OTHER,
    USERNAME_OFFENSIVE,
    USERNAME_NOLIKE,
    USERNAME_IMPERSONATING,
    USERNAME_SPAM,
    USERNAME_OTHER
}
