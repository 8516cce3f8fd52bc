package recipe.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.android.material.snackbar.Snackbar
import com.sylavel.torvitec.R
import com.sylavel.torvitec.viewmodel.RecipeViewModel
import torvitec.state.RecipeState
import ui.recipe.methods.RecipeMethodListKt

/**
 * The recipe itself: its picture (a tap opens it, [onImageClick]), title and short name, and the
 * link to its reviews ([onReviewsClick]); while it loads, a progress indicator, and on failure
 * the service's message. Its save button saves it (or unsaves it when saved); a save shows a snack
 * bar whose action opens the saved recipes ([onSnackBarActionClickToNavigateSavedRecipe]). Its
 * method follows, step by step (timers are not offered here).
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
    val saved by model.isSaved.collectAsState()
    val view = LocalView.current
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
                    IconButton(onClick = {
                        if (model.toggleSaved()) {
                            Snackbar.make(view, R.string.recipe_saved, Snackbar.LENGTH_LONG)
                                .setAction(R.string.recipe_saved_view) { onSnackBarActionClickToNavigateSavedRecipe() }.show()
                        }
                    }) {
                        Icon(painterResource(R.drawable.ic_savefull), stringResource(if (saved) R.string.recipe_unsave else R.string.recipe_save))
                    }
                    Text(text = stringResource(R.string.recipe_reviews), modifier = Modifier.padding(16.dp).clickable { onReviewsClick() })
                }
                recipe.method?.let { method ->
                    item { RecipeMethodListKt.RecipeMethodList(method, { }, currentComposer as Composer, 0) }
                }
            }
        }
    }
}
