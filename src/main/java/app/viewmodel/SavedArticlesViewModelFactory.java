/*
 * Builds SavedArticlesViewModel instances around the repository given at construction, so the
 * ViewModel can take a constructor argument.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import rs.SavedArticlesRepository;

/**
 * Factory creating {@link SavedArticlesViewModel} instances.
 */
public final class SavedArticlesViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final SavedArticlesRepository savedArticlesRepo;

    public SavedArticlesViewModelFactory(SavedArticlesRepository savedArticlesRepo) {
        super();
        this.savedArticlesRepo = savedArticlesRepo;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Ignores modelClass and always builds SavedArticlesViewModel. The unchecked cast holds
        // only when that is the class requested.
        return (T) new SavedArticlesViewModel(savedArticlesRepo);
    }
}
