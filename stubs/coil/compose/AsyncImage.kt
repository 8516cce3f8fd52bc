// Stand-in for coil.compose.AsyncImage (the Kotlin form; h8.t_2 is the decompiled one): no image is
// loaded or drawn, and an image shows no string;
// its content description is tapped as a text is (see androidx.compose.runtime.Composer).
@file:JvmName("AsyncImageKt")

package coil.compose

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
) = androidx.compose.runtime.StandInComposer.current().describe(contentDescription, modifier)
