package theme

/** The comments screens' font-size token, provided beside the design token (its sizes are read by no caller). */
class CommentFontSizes

/** The comments screens' padding token, provided beside the design token (its values are read by no caller). */
class CommentScreenPadding
