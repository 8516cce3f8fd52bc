package display

import android.content.Context
import kotlin.math.roundToInt

/** [value] density-independent pixels in pixels on this screen. */
fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()
