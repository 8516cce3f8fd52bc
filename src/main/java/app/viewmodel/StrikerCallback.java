/*
 * Completes the batsmen request of LiveScoreViewModel for the innings in play. It finds the
 * striker in the current-batsmen response and marks the same player in the list fetched earlier.
 * The list is then posted and one pending request released, on error too.
 */
package app.viewmodel;

import com.sylavel.api.sports.model.CricketPlayerBatsman;
import com.sylavel.api.sports.model.CricketPlayerCurrentBatsman;
import com.sylavel.api.sports.service.SportsError;
import kotlin.jvm.internal.Intrinsics;
import sportsapi.ResponseCallback;

import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

public final class StrikerCallback implements ResponseCallback {
    final List players;
    final LiveScoreViewModel viewModel;

    StrikerCallback(List list, LiveScoreViewModel liveScoreViewModel) {
        this.players = list;
        this.viewModel = liveScoreViewModel;
    }

    @Override
    public final void onResponse(Response response) {
        List batsmen;
        // -1 means no striker was found. Only the first batsman with isStriker true is used, and a
        // player whose real id is -1 would be read as none.
        int id = -1;
        if (response != null && response.isSuccessful()) {
            CricketPlayerCurrentBatsman currentBatsman = (CricketPlayerCurrentBatsman) response.body();
            if (currentBatsman != null) {
                batsmen = currentBatsman.getBatsmen();
            } else {
                batsmen = null;
            }
            if (batsmen != null) {
                Iterator it = batsmen.iterator();
                while (it.hasNext()) {
                    CricketPlayerBatsman next = (CricketPlayerBatsman) it.next();
                    Boolean isStriker = next.isStriker();
                    // A null isStriker on any batsman checked before the striker is found throws
                    // here.
                    Intrinsics.checkNotNullExpressionValue(isStriker, "isStriker(...)");
                    if (isStriker.booleanValue()) {
                        id = next.getId();
                        break;
                    }
                }
            }
        }
        // Sets TRUE only on the first list player with that id; other players keep their existing
        // striker flag.
        if (id != -1) {
            for (CricketPlayerBatsman next2 : (List<CricketPlayerBatsman>) this.players) {
                if (next2.getId() == id) {
                    next2.setStriker(Boolean.TRUE);
                    break;
                }
            }
        }
        // Posted and released on every path, so the screen gets batsmen even without a striker and
        // the count raised in fetchBatsmen is balanced.
        LiveScoreViewModel.batsmenDataOf(this.viewModel).postValue(this.players);
        LiveScoreViewModel.finishRequest(this.viewModel);
    }

    @Override
    public final void onError(SportsError sportsError, String str) {
        LiveScoreViewModel.batsmenDataOf(this.viewModel).postValue(this.players);
        LiveScoreViewModel.finishRequest(this.viewModel);
    }
}
