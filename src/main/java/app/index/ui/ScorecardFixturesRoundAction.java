/*
 * A one-argument Lambda that ScorecardWithHeader hands to the scorecard as its round callback. For
 * the chosen DropdownItemData it sends FetchScorecardFixtures to the stored IndexViewModel, built
 * from the stored scorecard's sport type, series and season id plus the item's value read as an
 * int.
 */
package app.index.ui;

import com.sylavel.handset.ui.states.IndexView;
import com.sylavel.handset.viewmodel.IndexViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.model.DropdownItemData;

final class ScorecardFixturesRoundAction extends Lambda<Unit> implements q20.l_2<DropdownItemData, Unit> {
    final IndexView.UiBlock.ScoreCardWithHeaderUIModel $scorecard;
    final IndexViewModel $viewModel;

    ScorecardFixturesRoundAction(IndexViewModel indexViewModel, IndexView.UiBlock.ScoreCardWithHeaderUIModel scoreCardWithHeaderUIModel) {
        super(1);
        this.$viewModel = indexViewModel;
        this.$scorecard = scoreCardWithHeaderUIModel;
    }

    @Override
    public Unit invoke(DropdownItemData it) {
        fetchFixtures(it);
        return Unit.INSTANCE;
    }

    public final void fetchFixtures(DropdownItemData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The value must be decimal text. ScorecardWithHeader builds it with
        // String.valueOf(round.getNumber()), so value 12 fetches round 12, while non-numeric text
        // throws NumberFormatException before any event is sent.
        this.$viewModel.handleEvent(new IndexView.UIEvent.FetchScorecardFixtures(this.$scorecard.getSportsType(), this.$scorecard.getSeries(), this.$scorecard.getSeasonId(), Integer.parseInt(it.getValue())));
    }
}
