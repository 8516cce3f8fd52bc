package app.selritia.state

/** What the live blog screen asks of its view model. */
sealed class SelriTiaEvent {
    /** The end of the list was reached: load this page of older posts. */
    data class ViewModelEventAction(val page: Int) : SelriTiaEvent()

    /** The new-posts button: put the posts that arrived on top and go to them. */
    object Default : SelriTiaEvent()

    /** A post's body was opened or closed. */
    data class PostExpanded(val position: Int, val expanded: Boolean) : SelriTiaEvent()

    /** Look for new posts now. */
    object Refresh : SelriTiaEvent()
}
