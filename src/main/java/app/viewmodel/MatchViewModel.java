/*
 * Loads one match for a fixture and keeps it in LiveData, so repeated loadMatch calls reuse a
 * loaded match. The API key is read when the request criteria are built, so it is null if
 * setApiKey has not run first.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Match;
import com.sylavel.api.sports.service.SportsError;
import kotlin.jvm.internal.Intrinsics;
import sportsapi.FixtureCriteria;
import sportsapi.MatchCallback;
import sportsclient.SportsApi2;

import retrofit2.Response;

public final class MatchViewModel extends ViewModel {
    private String apiKey;
    private final MutableLiveData match = new MutableLiveData();

    public static final MutableLiveData matchDataOf(MatchViewModel viewModel) {
        return viewModel.match;
    }

    public final LiveData loadMatch(Fixture fixture) {
        Intrinsics.checkNotNullParameter(fixture, "fixture");
        // A held match skips the request. Because postValue delivers later, a second call made
        // before a posted value lands starts another request; after a null result, a later call
        // tries again.
        if (this.match.getValue() == null) {
            // Without a sport or match id no request is made and null is posted, so observers
            // still receive a value.
            if (fixture.getSport() == null || fixture.getMatchId() == null) {
                this.match.postValue(null);
            } else {
                FixtureCriteria criteria = new FixtureCriteria();
                criteria.setSport(fixture.getSport());
                criteria.setMatchId(fixture.getMatchId());
                criteria.setApiKey(this.apiKey);
                SportsApi2.Companion.getInstance().getMatch(criteria, new MatchCallback() {
                    @Override
                    public void onError(SportsError sportsError, String str) {
                        // Failure posts null so observers stop waiting; the stack trace is printed
                        // only when an error object is present.
                        MatchViewModel.matchDataOf(MatchViewModel.this).postValue(null);
                        if (sportsError != null) {
                            sportsError.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(Match match, Response response) {
                        MatchViewModel.matchDataOf(MatchViewModel.this).postValue(match);
                    }
                });
            }
        }
        return this.match;
    }

    public final void setApiKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.apiKey = key;
    }
}
