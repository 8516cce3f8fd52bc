package recipe.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.sylavel.torvitec.R
import com.sylavel.torvitec.viewmodel.RecipeViewModel
import torvitec.state.RecipeState
import ui.recipe.methods.RecipeMethodListKt

/**
 * The recipe itself: its picture (a tap opens it, [onImageClick]), title and short name, and the
 * link to its reviews ([onReviewsClick]); while it loads, a progress indicator, and on failure
 * the service's message. Its method follows, step by step (timers are not offered here).
 */
@Composable
fun RecipeScreen(
    navigateToVideo: (String, String, String) -> Unit,
    recipeState: RecipeState,
    onReviewsClick: () -> Unit,
    model: RecipeViewModel,
    listState: LazyListState,
    onSnackBarActionClickToNavigateSavedRecipe: () -> Unit,
    onImageClick: (List<String>, Int) -> Unit,
) {
    val recipe = recipeState.recipe
    LazyColumn(state = listState) {
        when {
            recipeState.isLoading -> item { CircularProgressIndicator() }
            recipe == null -> item { Text(text = recipeState.error ?: stringResource(R.string.recipes_empty)) }
            else -> {
                recipe.image?.let { image ->
                    item {
                        AsyncImage(model = image, contentDescription = recipe.title,
                            modifier = Modifier.fillMaxWidth().clickable { onImageClick(listOf(image), 0) })
                    }
                }
                item {
                    Text(text = recipe.title.orEmpty(), modifier = Modifier.padding(16.dp))
                    recipe.name?.let { Text(text = it, modifier = Modifier.padding(horizontal = 16.dp)) }
                    Text(text = stringResource(R.string.recipe_reviews), modifier = Modifier.padding(16.dp).clickable { onReviewsClick() })
                }
                recipe.method?.let { method ->
                    item { RecipeMethodListKt.RecipeMethodList(method, { }, currentComposer as Composer, 0) }
                }
            }
        }
    }
}
