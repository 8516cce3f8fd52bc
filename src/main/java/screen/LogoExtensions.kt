package screen

/** Whether a logo was given to show. */
fun r0.c_2?.isSet(): Boolean = this != null
