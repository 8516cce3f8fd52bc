package carousel

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.sylavel.adelaideadvertiser.R

/** Pieces of the preference screens' top bar, in the compiled form the Java callers use. */
object TopBarComponents {
    /** The close cross in the given colour (its packed long); a click runs onClick. */
    @JvmStatic
    fun CloseButton(color: Long, onClick: Function0<Unit>?, composer: Composer, changed: Int, defaults: Int) {
        IconButton(onClick = { onClick?.invoke() }) {
            Icon(painterResource(R.drawable.ic_close_large_white), contentDescription = "Close", tint = Color(color.toULong()))
        }
    }

    /** The back arrow in the given colour (its packed long; default bit 1: the icon's own); a click runs onClick. */
    @JvmStatic
    fun BackButton(color: Long, onClick: Function0<Unit>?, composer: Composer, changed: Int, defaults: Int) {
        IconButton(onClick = { onClick?.invoke() }) {
            Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = "Back",
                tint = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()))
        }
    }

    /**
     * The bar: the title content, the navigation icon (the back arrow or the close cross) and the
     * actions; default bit 8 leaves out the actions.
     */
    @JvmStatic
    fun TopBar(
        modifier: Modifier?,
        title: Function2<Composer, Int, Unit>,
        navigationIcon: Function2<Composer, Int, Unit>,
        actions: Function2<Composer, Int, Unit>?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        TopAppBar(
            title = { title.invoke(composer, 0) },
            modifier = modifier ?: Modifier,
            navigationIcon = { navigationIcon.invoke(composer, 0) },
            actions = { if (defaults and 8 == 0) actions?.invoke(composer, 0) }
        )
    }
}
