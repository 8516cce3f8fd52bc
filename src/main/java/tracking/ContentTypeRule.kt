package tracking

/** The access rule of the content an analytics event is about (free, registered, premium…), as sent. */
data class ContentTypeRule(val value: String)
