/*
 * Completes the bowler request of LiveScoreViewModel for the innings in play. It copies each
 * bowler's isBowling flag from the current-bowlers response onto the list fetched earlier, then
 * publishes that list and releases one pending request. Errors and unsuccessful responses publish
 * the list unchanged.
 */
package app.viewmodel;

import com.sylavel.api.sports.model.CricketPlayerBowler;
import com.sylavel.api.sports.model.CricketPlayerCurrentBowler;
import com.sylavel.api.sports.service.SportsError;
import kotlin.jvm.internal.Intrinsics;
import sportsapi.ResponseCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

public final class BowlerCallback implements ResponseCallback {
    final List players;
    final LiveScoreViewModel viewModel;

    BowlerCallback(List list, LiveScoreViewModel liveScoreViewModel) {
        this.players = list;
        this.viewModel = liveScoreViewModel;
    }

    @Override
    public final void onResponse(Response response) {
        if (response != null && response.isSuccessful()) {
            if (response.body() != null) {
                // Keyed by player id so each list entry is found in one lookup; with duplicate ids
                // in the response, the last bowler wins.
                HashMap map = new HashMap();
                Object body = response.body();
                Intrinsics.checkNotNull(body);
                Iterator it = ((CricketPlayerCurrentBowler) body).getBowlers().iterator();
                while (it.hasNext()) {
                    CricketPlayerBowler next = (CricketPlayerBowler) it.next();
                    map.put(next.getId(), next);
                }
                // Players absent from the response keep whatever isBowling value they already had.
                if (map.size() > 0) {
                    Iterator it2 = this.players.iterator();
                    while (it2.hasNext()) {
                        CricketPlayerBowler next2 = (CricketPlayerBowler) it2.next();
                        if (map.containsKey(next2.getId())) {
                            CricketPlayerBowler cricketPlayerBowler = (CricketPlayerBowler) map.get(next2.getId());
                            next2.setIsBowling(cricketPlayerBowler != null ? cricketPlayerBowler.isBowling() : null);
                        }
                    }
                }
            }
        }
        // Posted on every path so the screen still gets the bowler list. finishRequest is called
        // once to balance the count raised in fetchBowlers.
        LiveScoreViewModel.bowlersDataOf(this.viewModel).postValue(this.players);
        LiveScoreViewModel.finishRequest(this.viewModel);
    }

    @Override
    public final void onError(SportsError sportsError, String str) {
        LiveScoreViewModel.bowlersDataOf(this.viewModel).postValue(this.players);
        LiveScoreViewModel.finishRequest(this.viewModel);
    }
}
