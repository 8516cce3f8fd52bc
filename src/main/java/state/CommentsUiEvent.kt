package state

/** What the article comments screen tells its CommentsPageViewModel. */
sealed class CommentsUiEvent {
    /** The screen's arguments: URL-encoded CommentsArgs JSON, naming the article. */
    data class SetCommentsArgs(val commentsArgValue: String) : CommentsUiEvent()

    /** Loads the first page of the article's comments. */
    object FetchComments : CommentsUiEvent()

    /** Loads the page after the last one loaded, if there is one. */
    object LoadMoreComments : CommentsUiEvent()

    /** Posts [comment] on the article. */
    data class Submit(val comment: String) : CommentsUiEvent()
}
