package tracking

/** The kind of content an analytics event is about, as the value sent with it. */
data class ContentType(val value: String)
