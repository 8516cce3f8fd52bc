@file:JvmName("RecipeCarouselKt")

package carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sylavel.adelaideadvertiser.R
import com.sylavel.torvitec.models.RecipeCard
import com.sylavel.torvitec.viewmodel.RecipeHomePageCarouselViewModel
import theme.ThemeLocals

/**
 * The trending recipes carousel: a row of recipe cards (each its title, a tap handing its id, title
 * and position to onRecipeSelected), closed by a more card that calls onMoreClick; onVisibilityChanged
 * is told true when the row enters the composition and false when it leaves. In the compiled form
 * the Java rows call: modifier, view model, recipes, the three callbacks, then the composer, the
 * changed bits and the default bits (bit 1: no modifier).
 */
fun RecipeCarousel(
    modifier: Modifier?, viewModel: RecipeHomePageCarouselViewModel?, recipes: List<RecipeCard>,
    onRecipeSelected: ((String, String, Int) -> Unit)?, onMoreClick: (() -> Unit)?,
    onVisibilityChanged: ((Boolean) -> Unit)?, composer: Composer, changed: Int, defaults: Int
) {
    val style = ThemeLocals.current.regularFontFamily
    DisposableEffect(Unit) {
        onVisibilityChanged?.invoke(true)
        onDispose { onVisibilityChanged?.invoke(false) }
    }
    LazyRow(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(ThemeLocals.getLocalSpacing().current.horizontalPadding)) {
        itemsIndexed(recipes) { index, recipe ->
            Text(recipe.title, Modifier.clickable { onRecipeSelected?.invoke(recipe.id, recipe.title, index) }, fontFamily = style)
        }
        item {
            Text(stringResource(R.string.carousal_more_item_message), Modifier.clickable { onMoreClick?.invoke() })
        }
    }
}
