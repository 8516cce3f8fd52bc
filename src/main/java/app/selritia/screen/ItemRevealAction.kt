/*
 * Calls revealItem with the stored scope, view model, state and the model's id; invoking the
 * instance and calling reveal do the same thing.
 */
package app.selritia.screen

import c30.k0_2
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import y.a0_2

internal class ItemRevealAction(
    private val model: UIModel,
    private val scope: k0_2,
    private val viewModel: SelriTiaViewModel,
    private val state: a0_2,
) : () -> Unit {

    fun reveal() {
        revealItem(scope, viewModel, state, model.id)
    }

    override operator fun invoke() = reveal()
}
