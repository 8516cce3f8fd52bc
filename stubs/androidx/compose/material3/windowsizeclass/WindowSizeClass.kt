// Stand-in for androidx.compose.material3.windowsizeclass (WindowSizeClass, WindowWidthSizeClass,
// calculateWindowSizeClass): the class is worked out from the activity's configuration (width
// below 600 dp compact, below 840 dp medium, else expanded; height below 480 compact, below 900
// medium). The Companion getters d/f/g and the static n (equals) are the obfuscated names the
// decompiled files call; Java sees a size class as its int.
package androidx.compose.material3.windowsizeclass

import android.app.Activity
import androidx.compose.runtime.Composer

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3WindowSizeClassApi

@JvmInline
value class WindowWidthSizeClass(val value: Int) {
    companion object {
        val Compact = WindowWidthSizeClass(0)
        val Medium = WindowWidthSizeClass(1)
        val Expanded = WindowWidthSizeClass(2)

        fun d(): Int = Compact.value
        fun f(): Int = Expanded.value
        fun g(): Int = Medium.value

        @JvmStatic
        fun n(a: Int, b: Int): Boolean = a == b
    }
}

@JvmInline
value class WindowHeightSizeClass(val value: Int) {
    companion object {
        val Compact = WindowHeightSizeClass(0)
        val Medium = WindowHeightSizeClass(1)
        val Expanded = WindowHeightSizeClass(2)
    }
}

class WindowSizeClass(val widthSizeClass: WindowWidthSizeClass, val heightSizeClass: WindowHeightSizeClass) : r0.c_2 {
    /** Obfuscated getWidthSizeClass. */
    override fun b(): Int = widthSizeClass.value

    companion object {
        fun of(activity: Activity): WindowSizeClass {
            val config = activity.resources.configuration
            val w = config.screenWidthDp
            val h = config.screenHeightDp
            return WindowSizeClass(
                WindowWidthSizeClass(if (w < 600) 0 else if (w < 840) 1 else 2),
                WindowHeightSizeClass(if (h < 480) 0 else if (h < 900) 1 else 2)
            )
        }
    }
}

fun calculateWindowSizeClass(activity: Activity): WindowSizeClass = WindowSizeClass.of(activity)

fun calculateWindowSizeClass(activity: Activity, composer: Composer, changed: Int): WindowSizeClass = WindowSizeClass.of(activity)
