package selritia.state

/** The live blog's lines, in list order (post heads, body parts, share buttons). */
data class SelriTiaState(val items: List<Any> = emptyList())
