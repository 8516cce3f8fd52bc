/*
 * Every invocation sends a Refresh event to the view model; onClick and invoke behave identically.
 */
package app.selritia.screen

import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import app.selritia.state.SelriTiaEvent

internal class ViewModelEventAction(
    private val viewModel: SelriTiaViewModel) : () -> Unit {

    fun onClick() = viewModel.onEvent(SelriTiaEvent.Refresh)

    override operator fun invoke() = onClick()
}
