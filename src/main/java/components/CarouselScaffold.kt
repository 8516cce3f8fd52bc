package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The top bar of the onboarding pages: navigation icon, title, then the actions at the far end.
 * Every slot may be left out. In the compiled form the Java callers use (default bits 2, 4 and 8
 * leave out title, navigationIcon and actions).
 */
fun CarouselScaffold(
    modifier: Modifier?,
    title: Function2<Composer, Int, Unit>?,
    navigationIcon: Function2<Composer, Int, Unit>?,
    actions: Function2<Composer, Int, Unit>?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    Row(modifier = modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
        if (defaults and 4 == 0) navigationIcon?.invoke(composer, 0)
        if (defaults and 2 == 0) title?.invoke(composer, 0)
        Spacer(Modifier.weight(1f))
        if (defaults and 8 == 0) actions?.invoke(composer, 0)
    }
}
