// Stand-in for androidx.compose.foundation.ImageKt: an image shows no string (a tap on
// its content description reaches its clickable container) and nothing is drawn.
@file:JvmName("ImageKt")

package androidx.compose.foundation

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale

fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center,
          contentScale: ContentScale = ContentScale.Fit, alpha: Float = 1f, colorFilter: ColorFilter? = null) =
    androidx.compose.runtime.StandInComposer.current().describe(contentDescription, modifier)

fun Image(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center,
          contentScale: ContentScale = ContentScale.Fit, alpha: Float = 1f, colorFilter: ColorFilter? = null) =
    androidx.compose.runtime.StandInComposer.current().describe(contentDescription, modifier)

/** The decompiled Java form of the painter Image. */
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
          alpha: Float, colorFilter: ColorFilter?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    composer.standIn().describe(contentDescription, modifier)
