@file:JvmName("RecipeScaffoldKt")

package theme

import androidx.compose.runtime.Composer

/**
 * The recipe screens' frame: their content on a surface in the app theme. The decompiled form:
 * bit 1 of [defaults] leaves [darkTheme] to the system; the leading flag, defaulted by every
 * caller, changes nothing.
 */
fun RecipeScaffold(
    dynamicColor: Boolean, darkTheme: Boolean, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int,
    defaults: Int
) {
    ThemedSurface.Container(darkTheme, content, composer, changed, defaults shr 1)
}
