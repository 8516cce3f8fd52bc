// Stand-in for androidx.compose.animation AnimatedVisibility (and its enter/exit transitions):
// nothing animates; the content runs when visible is true.
@file:JvmName("AnimatedVisibilityKt")

package androidx.compose.animation

import androidx.compose.ui.Modifier

class EnterTransition
class ExitTransition

fun fadeIn(): EnterTransition = EnterTransition()
fun fadeOut(): ExitTransition = ExitTransition()
fun expandVertically(): EnterTransition = EnterTransition()
fun shrinkVertically(): ExitTransition = ExitTransition()

object AnimatedVisibilityScope

fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = EnterTransition(),
    exit: ExitTransition = ExitTransition(),
    label: String = "AnimatedVisibility",
    content: AnimatedVisibilityScope.() -> Unit
) {
    if (visible) AnimatedVisibilityScope.content()
}
