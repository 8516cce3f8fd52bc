package functions

/** A function of two values. */
fun interface BinaryFunction<A, B, R> {
    fun apply(first: A, second: B): R
}
