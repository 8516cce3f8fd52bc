// Stand-in for androidx.lifecycle.viewmodel.compose.ViewModelKt under its obfuscated name s4.c_2 (c and
// d are viewModel(modelClass, owner, key, factory[, extras], composer, changed, defaults)): the
// view model comes from the owner, through the factory when one is given.
package s4;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public final class c_2 {
    private c_2() { }

    public static <VM extends ViewModel> VM c(Class<VM> modelClass, ViewModelStoreOwner owner, String key,
                                              ViewModelProvider.Factory factory, Composer composer, int changed, int defaults) {
        return ViewModelKt.viewModel(modelClass, owner, key, factory);
    }

    public static <VM extends ViewModel> VM d(Class<VM> modelClass, ViewModelStoreOwner owner, String key,
                                              ViewModelProvider.Factory factory, Object extras, Composer composer, int changed,
                                              int defaults) {
        return ViewModelKt.viewModel(modelClass, owner, key, factory);
    }
}
