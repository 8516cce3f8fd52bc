/*
 * Returns a suspend lambda that forwards the given index to the view model's refreshAt.
 */
package app.selritia.screen

import androidx.compose.runtime.Composable
import com.sylavel.selritia.viewmodels.SelriTiaViewModel

@Composable
private fun ViewModelRefreshAction (viewModel: SelriTiaViewModel): suspend (Int) -> Unit = {
    viewModel.refreshAt(it)
}
