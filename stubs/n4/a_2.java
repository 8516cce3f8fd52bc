// Stand-in for androidx.hilt.navigation.compose.HiltViewModelKt's factory helper under its obfuscated
// name n4.a_2 (a: the view model factory for an owner). Hilt's code generation is not run, so it
// is the owner's default factory.
package n4;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class a_2 {
    private a_2() { }

    public static ViewModelProvider.Factory a(ViewModelStoreOwner owner, Composer composer, int changed) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : new ViewModelProvider.NewInstanceFactory();
    }
}
