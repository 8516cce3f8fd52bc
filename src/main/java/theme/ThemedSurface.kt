package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer

/**
 * A row's content in the app theme, on a surface of the theme's background colour: `ThemedSurface { … }`
 * from Kotlin, `Container`/`render` (the decompiled form) from Java.
 */
object ThemedSurface {
    operator fun invoke(darkTheme: Boolean = isSystemInDarkTheme(), content: () -> Unit) {
        AppTheme(darkTheme) {
            Surface(color = MaterialTheme.colorScheme.background) { content() }
        }
    }

    /** Bit 0 of [defaults] leaves [darkTheme] to the system. */
    @JvmStatic
    fun Container(darkTheme: Boolean, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int, defaults: Int) {
        invoke(if (defaults and 1 != 0) isSystemInDarkTheme(composer, 0) else darkTheme) { content.invoke(composer, 0) }
    }

    @JvmStatic
    fun render(darkTheme: Boolean, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int, defaults: Int) =
        Container(darkTheme, content, composer, changed, defaults)
}
