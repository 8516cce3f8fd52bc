/*
 * Hosts the recipe index screen in a scaffold with an optional top bar, and sends both system back
 * and the bar's back click to the same onBack. After each composition it recolours the status bar
 * from the system theme, then passes the view model and item-click callback to IndexScreen.
 */
@file:JvmName("IndexScreenContainer")

package ui.index

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowInsetsControllerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.sylavel.torvitec.R
import com.sylavel.torvitec.models.Content
import com.sylavel.torvitec.viewmodel.RecipeIndexViewModel
import kotlin.reflect.KFunction1
import torvitec.component.TorviTecTopAppBar

/**
 * Java callers get overloads for the defaulted parameters, and vm defaults to a Hilt view model
 * from the current owner.
 */
@Composable
@JvmOverloads
fun IndexScreenContainer(
    contentDetail: Content? = null,
    showTopBar: Boolean = true,
    onBack: () -> Unit,
    onRecipeItemClicked: KFunction1<String, Unit>,
    vm: RecipeIndexViewModel = hiltViewModel(),
) {
    val view = LocalView.current
    // The view's context must be an Activity, or this cast throws.
    val window = (view.context as Activity).window
    val isLight = isSystemInDarkTheme()
    BackHandler(onBack = onBack)
    // Status bar colour and icon contrast follow the system theme.
    SideEffect {
        // When the system is dark, isLight is true, so the bar turns black and light-appearance
        // icons are switched off.
        window.statusBarColor = (if (isLight) Color.Black else Color.White).toArgb()
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = isLight.not()
    }
    // The scaffold's paddings reserve room for the top bar, so the surface keeps IndexScreen clear
    // of it.
    Scaffold(topBar = {
        if (showTopBar) {
            // The bar's Java form: the title and the back click given, every other argument left
            // to its default (the defaults mask holds all 23 bits but those of the two).
            TorviTecTopAppBar.topAppBar(
                null, null, stringResource(id = R.string.recipes), 0L, null, null, 0L, 0L, null, null, null, 0L, 0,
                null, 0L, null, q20.a_2 { onBack() }, false, false, 0L, true, null, false,
                currentComposer as k_2, 0, 0, 0, 0x7EFFFB,
            )
        }
    }) { paddings ->
        Surface(modifier = Modifier.padding(paddings)) {
            IndexScreen(vm, onRecipeItemClicked)
        }
    }
}
