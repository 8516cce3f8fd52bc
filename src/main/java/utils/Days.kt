package utils

/** True for a count of seven days or more. */
fun Long.isAtLeast7(): Boolean = this >= 7
