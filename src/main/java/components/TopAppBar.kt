package components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.sylavel.adelaideadvertiser.R

/** Pieces of the app's top bars. */
object TopAppBar {
    /**
     * The back arrow in the given tint; a click runs onClick. In the compiled form the Java callers
     * use (the colour as its packed long).
     */
    @JvmStatic
    fun navigationIcon(tint: Long, onClick: Function0<Unit>?, composer: Composer, changed: Int, defaults: Int) {
        IconButton(onClick = { onClick?.invoke() }) {
            Icon(painterResource(R.drawable.ic_arrow_back), stringResource(R.string.back), tint = Color(tint.toULong()))
        }
    }
}
