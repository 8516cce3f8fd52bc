// Stand-in for hilt-navigation-compose (androidx.hilt.navigation.compose.hiltViewModel): Hilt's
// code generation is not run, so the view model comes from the running content's
// ViewModelStoreOwner through that owner's default factory.
@file:JvmName("HiltViewModelKt")

package androidx.hilt.navigation.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner" },
    key: String? = null
): VM = viewModel(VM::class.java, viewModelStoreOwner, key, null)
