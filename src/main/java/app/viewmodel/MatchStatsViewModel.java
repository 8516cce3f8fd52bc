/*
 * Fetches match statistics through SportsRepository.fetchMatch and publishes either the Fixture or
 * the SportsError on a typed LiveData of pairs. The constructor stores the match id, sport and
 * key, then calls loadMatch at once; each later call to loadMatch repeats the fetch with those
 * same values.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.service.SportsError;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;
import sportsapi.FixtureCallback;
import sportsapi.FixtureCriteria;
import sportsdata.SportsRepository;

public final class MatchStatsViewModel extends ViewModel {
    private final String matchId;
    private final String sports;
    private final String apiKey;
    private MutableLiveData<Pair<Fixture, SportsError>> result;

    public MatchStatsViewModel(String matchId, String sports, String apiKey) {
        Intrinsics.checkNotNullParameter(matchId, "matchId");
        Intrinsics.checkNotNullParameter(sports, "sports");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        this.matchId = matchId;
        this.sports = sports;
        this.apiKey = apiKey;
        this.result = new MutableLiveData<>();
        // Comes after the LiveData is created, because the callbacks write into it.
        loadMatch();
    }

    public final String getApiKey() {
        return apiKey;
    }

    public final MutableLiveData<Pair<Fixture, SportsError>> getResult() {
        return result;
    }

    public final void loadMatch() {

        // A new criteria object is built on each call, so repeated loads share no request state.
        FixtureCriteria criteria = new FixtureCriteria();
        criteria.setBaseUrl("https://api.stats.feed.example/3.0/api/");
        criteria.setMatchId(matchId);
        criteria.setSport(sports);
        criteria.setApiKey(apiKey);
        SportsRepository.Companion.getInstance().fetchMatch(criteria, new FixtureCallback() {
            @Override
            public void onFailure(SportsError error, String url) {
                Intrinsics.checkNotNullParameter(error, "error");
                Intrinsics.checkNotNullParameter(url, "url");
                // On failure the first slot stays null.
                MatchStatsViewModel.this.getResult().setValue(new Pair<>(null, error));
            }

            @Override
            public void onSuccess(Fixture result, Response response) {
                // Both success arguments are checked before (result, null) is published, so a null
                // from the repository throws here instead of reaching observers.
                Intrinsics.checkNotNullParameter(result, "result");
                Intrinsics.checkNotNullParameter(response, "respose");
                MatchStatsViewModel.this.getResult().setValue(new Pair<>(result, null));
            }
        });

    }
}
