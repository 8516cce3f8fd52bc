package flag;

/** What the report dialog reports: the comment itself or its author's user name. */
public enum FlagActionItemType {
    REPORT_COMMENT,
    REPORT_USER_NAME
}
