package tracking

/** Analytics names the comments screen sends. */
object AnalyticsConstants {
    enum class AnalyticsAction(val value: String) {
        COMMENT_LOAD_MORE_COMMENTS("commenting.loadmore"),
        COMMENT_SHOW_MORE_REPLY("commenting.showmorereplies")
    }
}
