// Stand-in for androidx.compose.ui.res.PainterResources_androidKt: a painter holds the Drawable
// read from the real Android resources (c is the obfuscated painterResource).
@file:JvmName("PainterResources_androidKt")

package androidx.compose.ui.res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.DrawablePainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

fun painterResource(id: Int): Painter = DrawablePainter(LocalContext.current.getDrawable(id), id)

fun painterResource(id: Int, composer: Composer, changed: Int): Painter =
    DrawablePainter(composer.consume(LocalContext).getDrawable(id), id)

@JvmName("c")
fun painterResourceObfuscated(id: Int, composer: Composer, changed: Int): Painter = painterResource(id, composer, changed)
