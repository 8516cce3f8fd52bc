package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory class for creating an instance of {@link MatchStatsViewModel}
 * with the required parameters (matchId, sport type, and API key).
 */
public final class MatchViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /** The unique identifier of the match. */
    private final String matchId;
    /** The type of sport. */
    private final String sports;
    /** The API key required to authenticate API calls. */
    private final String apiKey;

    /**
     * The match id, sport and key are handed unchanged to every model this factory creates.
     */
    public MatchViewModelFactory(String matchId, String sports, String apiKey) {
        super();
        this.matchId = matchId;
        this.sports = sports;
        this.apiKey = apiKey;
    }

    /**
     * Creates a new instance of {@link MatchStatsViewModel} with the required constructor arguments.
     *
     * @param modelClass The class of the ViewModel to be created.
     * @return The created {@link MatchStatsViewModel} instance as a generic ViewModel.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored and every request yields a MatchStatsViewModel. Asking for another
        // class fails at the caller's cast.
        return (T) new MatchStatsViewModel(matchId, sports, apiKey);
    }
}
