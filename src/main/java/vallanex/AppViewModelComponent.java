package vallanex;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The view-model component, written by hand in place of the one Hilt would generate. The app has
 * no Hilt view models, so its map of view-model providers is empty.
 */
public final class AppViewModelComponent implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return Collections.emptyMap();
    }

    static final class Builder implements ViewModelComponentBuilder {
        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new AppViewModelComponent();
        }
    }
}
