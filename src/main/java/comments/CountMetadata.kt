package comments

/** A story's comment count as the count service gives it. */
data class CountMetadata(val id: String, val count: Int)
