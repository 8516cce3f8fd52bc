// Stand-in for androidx.compose.ui.unit.TextUnit and TextUnitKt (sp, em): a size and its unit in
// one long, as the real inline class is seen from Java; g/d/e are the obfuscated getSp/getEm forms.
@file:JvmName("TextUnitKt")

package androidx.compose.ui.unit

@JvmInline
value class TextUnit(val packed: Long) {
    val value: Float get() = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
    val isSp: Boolean get() = (packed ushr 32) == 1L
    val isEm: Boolean get() = (packed ushr 32) == 2L
    override fun toString(): String = if (isSp) "$value.sp" else if (isEm) "$value.em" else "Unspecified"

    companion object {
        val Unspecified: TextUnit = TextUnit(0L)
    }
}

private fun pack(unit: Long, value: Float): Long = (unit shl 32) or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)

val Int.sp: TextUnit get() = TextUnit(pack(1, toFloat()))
val Float.sp: TextUnit get() = TextUnit(pack(1, this))
val Double.sp: TextUnit get() = TextUnit(pack(1, toFloat()))
val Int.em: TextUnit get() = TextUnit(pack(2, toFloat()))
val Float.em: TextUnit get() = TextUnit(pack(2, this))
val Double.em: TextUnit get() = TextUnit(pack(2, toFloat()))


fun g(value: Int): Long = pack(1, value.toFloat())
fun e(value: Double): Long = pack(1, value.toFloat())
fun d(value: Double): Long = pack(2, value.toFloat())
fun f(value: Int): Long = pack(2, value.toFloat())
