package state

/** What a comments list tells the view-discussion screen's view model about the discussion [id]. */
sealed class CommentsViewDiscussionUiEvent {
    /** Show all the article's comments, not only the discussion's thread. */
    data class ViewAllComments(val id: String?) : CommentsViewDiscussionUiEvent()

    /** The list's end was reached. */
    data class LoadMoreComments(val id: String?) : CommentsViewDiscussionUiEvent()
}
