// Stand-in for androidx.compose.ui.res.ColorResources_androidKt: colours come from the real
// Android resources (a is the obfuscated colorResource; Java sees the colour as its long).
@file:JvmName("ColorResources_androidKt")

package androidx.compose.ui.res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

fun colorResource(id: Int): Color = Color(LocalContext.current.getColor(id))

fun colorResource(id: Int, composer: Composer, changed: Int): Long =
    Color(composer.consume(LocalContext).getColor(id)).value

@JvmName("a")
fun colorResourceObfuscated(id: Int, composer: Composer, changed: Int): Long = colorResource(id, composer, changed)
