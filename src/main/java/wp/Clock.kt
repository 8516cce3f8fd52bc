package wp

/** The time now, in milliseconds since the epoch. */
object Clock {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
