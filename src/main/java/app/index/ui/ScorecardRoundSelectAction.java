/*
 * A one-argument Lambda for round selection by string. It parses the selected round with
 * Integer.parseInt and sends FetchScorecardFixtures to the IndexViewModel with the scorecard's
 * sport type, series and season id. This is the same event ScorecardFixturesRoundAction builds
 * from a DropdownItemData.
 */
package app.index.ui;

import com.sylavel.handset.ui.states.IndexView;
import com.sylavel.handset.viewmodel.IndexViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ScorecardRoundSelectAction extends Lambda<Unit> implements q20.l_2<String, Unit> {
    final IndexView.UiBlock.ScoreCardWithHeaderUIModel $scorecard;
    final IndexViewModel $viewModel;

    ScorecardRoundSelectAction(IndexViewModel indexViewModel, IndexView.UiBlock.ScoreCardWithHeaderUIModel scoreCardWithHeaderUIModel) {
        super(1);
        this.$viewModel = indexViewModel;
        this.$scorecard = scoreCardWithHeaderUIModel;
    }

    @Override
    public Unit invoke(String selectedRound) {
        selectRound(selectedRound);
        return Unit.INSTANCE;
    }

    public final void selectRound(String selectedRound) {
        Intrinsics.checkNotNullParameter(selectedRound, "selectedRound");
        // Text such as 3 selects round 3; non-numeric text throws NumberFormatException before any
        // event reaches the view model.
        this.$viewModel.handleEvent(new IndexView.UIEvent.FetchScorecardFixtures(this.$scorecard.getSportsType(), this.$scorecard.getSeries(), this.$scorecard.getSeasonId(), Integer.parseInt(selectedRound)));
    }
}
