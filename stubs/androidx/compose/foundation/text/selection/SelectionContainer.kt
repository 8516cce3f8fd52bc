// Stand-in for androidx.compose.foundation.text.selection.SelectionContainer: it runs its content.
@file:JvmName("SelectionContainerKt")

package androidx.compose.foundation.text.selection

import androidx.compose.ui.Modifier

fun SelectionContainer(modifier: Modifier = Modifier, content: () -> Unit) = content()
