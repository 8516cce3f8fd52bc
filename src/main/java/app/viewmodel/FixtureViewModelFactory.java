package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory class for creating instances of {@link FixtureViewModel} with required API parameters.
 */
public final class FixtureViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /** The unique ID of the fixture. */
    private final String fixtureId;
    /** The sport type. */
    private final String sports;
    /** The API key used for authenticated requests. */
    private final String apiKey;

    /**
     * These values are handed unchanged to every model this factory creates.
     */
    public FixtureViewModelFactory(String fixtureId, String sports, String apiKey) {
        super();
        this.fixtureId = fixtureId;
        this.sports = sports;
        this.apiKey = apiKey;
    }

    /**
     * Creates a new instance of the requested ViewModel class.
     *
     * @param modelClass The class of the ViewModel to instantiate.
     * @return A new instance of the specified ViewModel.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored and every request yields a FixtureViewModel. Asking for another
        // class fails at the caller's cast.
        return (T) new FixtureViewModel(fixtureId, sports, apiKey);
    }
}
