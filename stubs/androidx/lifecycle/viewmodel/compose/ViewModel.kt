// Stand-in for lifecycle-viewmodel-compose (androidx.lifecycle.viewmodel.compose: viewModel,
// LocalViewModelStoreOwner): the view model comes from the ViewModelStoreOwner of the running
// content (its view tree, else its context) through the owner's default factory.
@file:JvmName("ViewModelKt")

package androidx.lifecycle.viewmodel.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.StandInComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner

private fun ownerOf(context: Context?): ViewModelStoreOwner? = when (context) {
    is ViewModelStoreOwner -> context
    is ContextWrapper -> ownerOf(context.baseContext)
    else -> null
}

object LocalViewModelStoreOwner {
    private val local: ProvidableCompositionLocal<ViewModelStoreOwner?> = staticCompositionLocalOf {
        val composer = StandInComposer.current()
        composer.view?.let { ViewTreeViewModelStoreOwner.get(it) } ?: ownerOf(composer.context)
    }

    val current: ViewModelStoreOwner?
        get() = local.current

    infix fun provides(owner: ViewModelStoreOwner) = local provides owner
}

/**
 * Unlike the library's viewModel, this is not a composable function. It builds a provider on the
 * owner, using the owner's default factory when none is given, and fetches the model by key or
 * else by class.
 */
fun <VM : ViewModel> viewModel(modelClass: Class<VM>, owner: ViewModelStoreOwner, key: String? = null,
                               factory: ViewModelProvider.Factory? = null): VM {
    val provider = if (factory != null) ViewModelProvider(owner, factory) else ViewModelProvider(owner)
    return if (key != null) provider.get(key, modelClass) else provider.get(modelClass)
}

inline fun <reified VM : ViewModel> viewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner" },
    key: String? = null,
    factory: ViewModelProvider.Factory? = null
): VM = viewModel(VM::class.java, viewModelStoreOwner, key, factory)
