package ui.index

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import theme.ThemeLocals

@Composable
fun IndexScreenContainer(
    contentDetail: Content? = null,
    showTopBar: Boolean = true,
    onBack: () -> Unit,
    onRecipeItemClicked: KFunction1<Content, Unit>,
    vm: RecipeIndexViewModel = hiltViewModel(),
) {
    val view = LocalView.current
    // Requires the view's context to be an Activity itself; any other context makes this cast
    // throw.
    val window = (view.context as Activity).window
    // True when the system is in dark theme, despite the name.
    val isLight = isSystemInDarkTheme()
    // System back calls the same onBack as the toolbar button.
    BackHandler(onBack = onBack)
    // Status bar colour and icon contrast follow the system theme.
    SideEffect {
        // Dark theme gives a black bar, light theme a white one.
        window.statusBarColor = (if (isLight) Color.Black else Color.White).toArgb()
        // Paired with the colour above: dark icons on the white bar, light icons on the black one.
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = isLight.not()
    }
    val state by vm.state.collectAsState()
    Scaffold(topBar = {
        if (showTopBar) {
            TorviTecTopAppBar(
                title = stringResource(id = R.string.recipes),
                onBackPressed = onBack,
                showBackButton = true,
                appBarBackgroundColor = ThemeLocals.current.background,
                isTransparent = state,
            )
        }
    }) { paddings ->
        Surface(modifier = Modifier.padding(paddings)) {
            // Passes the same view model whose state drives the top bar's transparency.
            IndexScreen(vm, onRecipeItemClicked)
        }
    }
}
