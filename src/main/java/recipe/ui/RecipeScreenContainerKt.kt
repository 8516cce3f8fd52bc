/*
 * Builds the recipe screen: a scaffold with the top bar, the recipe list, and a reviews bottom
 * sheet that opens when the list asks for it. On first composition it asks the recipe view model
 * for this recipe and has the reviews view model load with the activity, the recipe name and the
 * accent colour. The flag showSheet and sheetState work as a pair: opening sets the flag before
 * animating in, and closing animates out before clearing the flag. A derived flag from the list's
 * scroll position drives the top bar menu.
 */
@file:JvmName("RecipeScreenContainerKt")
package recipe.ui

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsControllerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.sylavel.torvitec.viewmodel.RecipeReviewsWebViewModel
import com.sylavel.torvitec.viewmodel.RecipeViewModel
import kotlinx.coroutines.launch
import torvitec.component.TorviTecTopAppBar
import torvitec.reviews.SheetContent
import torvitec.state.RecipeEvent
import torvitec.utils.findActivity
import ui.theme.AccentColor
import ui.theme.LocalRecipeColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecipeScreenContainer(
    model: RecipeReviewsWebViewModel = hiltViewModel(),
    modelRecipe: RecipeViewModel = hiltViewModel(),
    recipeId: String,
    navigateToVideo: (String, String, String) -> Unit,
    onBack: () -> Unit,
    onSnackBarActionClickToNavigateSavedRecipe: () -> Unit,
    onImageClick: (List<String>, Int) -> Unit,
) {
    // The activity is passed to the reviews model when it loads.
    val activity = LocalContext.current.findActivity()
    val recipeState by modelRecipe.state.collectAsState()
    val recipeIdState by modelRecipe.recipeIdState.collectAsState()
    val uriHandler: UriHandler = LocalUriHandler.current
    val view = LocalView.current
    // The window is used only by the SideEffect below to set the status bar colour and icon style.
    val window = (view.context as Activity).window
    val isSystemInDarkTheme = isSystemInDarkTheme()
    val listState = rememberLazyListState()
    // rememberSaveable keeps the open state across configuration changes, so an open sheet is
    // composed again after rotation.
    var showSheet by rememberSaveable { mutableStateOf(false) }
    // skipPartiallyExpanded makes show() go straight to full height, and moves toward Hidden are
    // refused by confirmValueChange, so the sheet is not meant to be swiped shut.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden }
    )

    val scope = rememberCoroutineScope()
    val commentingGuidelines = "https://www.publisher.example/commenting-guidelines"
    val termsAndConditions = "https://legal.example/terms/tcs_tc.html"

    // The sheet is hidden first and only then removed from composition, so the hide animation can
    // finish before the ModalBottomSheet leaves the tree.
    val closeSheet = {
        scope.launch {
            sheetState.hide()
            showSheet = false
        }
    }
    // showSheet is set before show(), so the ModalBottomSheet is composed by the time show()
    // animates it.
    val openSheet = {
        scope.launch {
            showSheet = true
            sheetState.show()
        }
    }

    // This handler is enabled only while the sheet is visible, so back animates the sheet closed
    // through closeSheet.
    BackHandler(enabled = sheetState.isVisible) {
        closeSheet()
    }

    // Keyed on Unit, this runs once when the screen enters composition and does not rerun if
    // recipeId changes; if the recipe has not loaded yet, its null name becomes an empty string.
    LaunchedEffect(Unit) {
        modelRecipe.updateEvent(RecipeEvent.GetRecipe(recipeId))
        model.load(activity, recipeId, recipeState.recipe?.name.orEmpty(), AccentColor.toArgb())
    }

    BackHandler(onBack = onBack)

    // The top bar menu shows once the list has scrolled past its first item
    val showTopBarMenu by remember {
        derivedStateOf {
            // Through derivedStateOf, readers recompose only when the result flips: scrolling from
            // index 0 to 1 turns it true, but going from 1 to 5 leaves it unchanged.
            listState.firstVisibleItemIndex > 0
        }
    }

    // Side effect for updating the system UI
    SideEffect {
        // This runs after every successful recomposition. In dark theme the status bar is black
        // with light icons; otherwise it is white with dark icons.
        window.statusBarColor = (if (isSystemInDarkTheme) Color.Black else Color.White).toArgb()
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = !isSystemInDarkTheme
    }

    Scaffold(
        topBar = {
            // The bar's Java form: title, back click and the menu's visibility given, the rest defaulted.
            TorviTecTopAppBar.topAppBar(
                null, null, recipeIdState, 0L, null, null, 0L, 0L, null, null, null, 0L, 0, null, 0L, null,
                q20.a_2 { onBack() }, false, showTopBarMenu, 0L, true, null, false, currentComposer as k_2, 0, 0, 0, 0x7AFFFB,
            )
        }
    ) { paddings ->
        Surface(modifier = Modifier.padding(paddings)) {

            // The list gets openSheet as its callback for showing the reviews sheet, and shares
            // listState so the top bar can react to scrolling.
            RecipeScreen(
                navigateToVideo,
                recipeState,
                { openSheet() },
                modelRecipe,
                listState,
                onSnackBarActionClickToNavigateSavedRecipe,
                onImageClick,
            )

            // The sheet is composed only while showSheet is true. A dismiss request from the sheet
            // clears the flag directly, without calling hide().
            if (showSheet) {
                ModalBottomSheet(
                    onDismissRequest = {
                        showSheet = false
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    sheetState = sheetState,
                    shape = RoundedCornerShape(16.dp),
                    containerColor = Color.Transparent,
                    contentColor = Color.Transparent,
                    dragHandle = {},
                ) {
                    // The sheet's own container and content colours are transparent, so this Box
                    // supplies the visible background from the recipe colour scheme.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(LocalRecipeColors.current.sheetBackground)
                    ) {
                        // A missing recipe gives an empty title and subtitle. Dismissing from
                        // inside goes through closeSheet so the sheet animates out, and both links
                        // open through the platform URI handler.
                        SheetContent(
                            title = recipeState.recipe?.title ?: "",
                            subtitle = recipeState.recipe?.name ?: "",
                            model = model,
                            onDismiss = { closeSheet() },
                            onCommentingGuidelines = { uriHandler.openUri(commentingGuidelines) },
                            onTermsAndConditions = { uriHandler.openUri(termsAndConditions) }
                        )
                    }
                }
            }
        }
    }
}
