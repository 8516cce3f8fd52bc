/*
 * Forwards each call, through invoke or onShowMoreClicked, to onShowMoreButtonClicked with the
 * stored view model.
 */
package app.selritia.screen

import com.sylavel.selritia.viewmodels.SelriTiaViewModel

internal class ShowMoreClickHandler(
    private val viewModel: SelriTiaViewModel
) : () -> Unit {
    fun onShowMoreClicked() = onShowMoreButtonClicked(viewModel)

    override operator fun invoke() = onShowMoreClicked()
}
