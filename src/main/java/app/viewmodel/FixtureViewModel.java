/*
 * Loads one sports fixture through the shared SportsRepository instance and publishes the outcome
 * on a LiveData as a Pair, with the Fixture in the first slot on success or the SportsError in the
 * second on failure. A single FixtureCriteria is built once with its base address and then changed
 * in place by every load. The constructor calls loadFixture at once; updateFixture swaps the
 * fixture and sport but keeps the stored key, and refreshFixture also swaps the key for that
 * request.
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

public final class FixtureViewModel extends ViewModel {
    private final String fixtureId;
    private final String sports;
    private final String apiKey;
    private MutableLiveData result;
    /**
     * Created once and reused; each load sets fixture id, sport and key before sending, so none of
     * those values carries over from an earlier call.
     */
    private final FixtureCriteria request;

    public FixtureViewModel(String fixtureId, String sports, String apiKey) {
        Intrinsics.checkNotNullParameter(fixtureId, "fixtureId");
        Intrinsics.checkNotNullParameter(sports, "sports");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        this.fixtureId = fixtureId;
        this.sports = sports;
        this.apiKey = apiKey;
        this.result = new MutableLiveData();
        FixtureCriteria criteria = new FixtureCriteria();
        criteria.setBaseUrl("https://statsapi.feed.example/3.0/api/");
        this.request = criteria;
        // Runs last so that the request and the result LiveData exist before the first fetch.
        loadFixture();
    }

    private final void sendRequest(FixtureCriteria criteria) {
        SportsRepository.Companion.getInstance().fetchFixture(criteria, new FixtureCallback() {
            @Override
            public void onFailure(SportsError error, String url) {
                Intrinsics.checkNotNullParameter(error, "error");
                Intrinsics.checkNotNullParameter(url, "url");
                // A failure publishes (null, error); observers tell outcomes apart by which slot
                // is non-null.
                FixtureViewModel.this.getResult().setValue(new Pair(null, error));
            }

            @Override
            public void onSuccess(Fixture result, Response response) {
                FixtureViewModel.this.getResult().setValue(new Pair(result, null));
            }
        });
    }

    public final String getApiKey() {
        return apiKey;
    }

    public final MutableLiveData getResult() {
        return result;
    }

    public final void loadFixture() {
        // Uses the constructor values, so it reloads the original fixture even after updateFixture
        // or refreshFixture has run.
        this.request.setFixtureId(this.fixtureId);
        this.request.setSport(this.sports);
        this.request.setApiKey(this.apiKey);
        sendRequest(this.request);
    }

    public final void updateFixture(String fixtureId, String sports) {
        Intrinsics.checkNotNullParameter(fixtureId, "fixtureId");
        Intrinsics.checkNotNullParameter(sports, "sports");
        this.request.setFixtureId(fixtureId);
        this.request.setSport(sports);
        this.request.setApiKey(this.apiKey);
        sendRequest(this.request);
    }

    public final void refreshFixture(String fixtureId, String sport, String apiKey) {
        Intrinsics.checkNotNullParameter(fixtureId, "fixtureId");
        Intrinsics.checkNotNullParameter(sport, "sport");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        this.request.setFixtureId(fixtureId);
        this.request.setSport(sport);
        // Only the request gets the new key; the apiKey field, and therefore getApiKey and later
        // calls to updateFixture, keep the constructor value.
        this.request.setApiKey(apiKey);
        sendRequest(this.request);
    }
}
