// Stand-in for androidx.compose.foundation.layout.SpacerKt: a spacer shows nothing.
@file:JvmName("SpacerKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Unlike Compose, emits no layout node.
 */
fun Spacer(modifier: Modifier) {}

fun Spacer(modifier: Modifier, composer: Composer, changed: Int) {}

fun a(modifier: Modifier, composer: Composer, changed: Int) {}
