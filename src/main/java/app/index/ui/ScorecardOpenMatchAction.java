/*
 * Opens MatchCenterActivity for a tapped score card. The Context that ScorecardWithHeader read
 * from the composition starts an Intent carrying the card's fixture id and the scorecard block's
 * sport type. A new instance is built each time the scorecard content runs, holding that run's
 * Context and block.
 */
package app.index.ui;

import android.content.Context;
import android.content.Intent;

import com.sylavel.handset.MatchCenterActivity;
import com.sylavel.handset.ui.states.IndexView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.model.ScoreCardUiModel;

final class ScorecardOpenMatchAction extends Lambda<Unit> implements q20.l_2<ScoreCardUiModel, Unit> {
    final Context $context;
    final IndexView.UiBlock.ScoreCardWithHeaderUIModel $scorecard;

    ScorecardOpenMatchAction(Context context, IndexView.UiBlock.ScoreCardWithHeaderUIModel scoreCardWithHeaderUIModel) {
        super(1);
        this.$context = context;
        this.$scorecard = scoreCardWithHeaderUIModel;
    }

    @Override
    public Unit invoke(ScoreCardUiModel scoreCardUiModel) {
        openMatch(scoreCardUiModel);
        return Unit.INSTANCE;
    }

    public final void openMatch(ScoreCardUiModel scoreCardUiModel) {
        Intrinsics.checkNotNullParameter(scoreCardUiModel, "scoreCardUiModel");
        Intent intent = new Intent(this.$context, MatchCenterActivity.class);
        IndexView.UiBlock.ScoreCardWithHeaderUIModel scoreCardWithHeaderUIModel = this.$scorecard;
        // The fixture id goes out as text through String.valueOf whatever its type, so an id of 42
        // arrives as the string 42 under extra_fixture_id.
        intent.putExtra("extra_fixture_id", String.valueOf(scoreCardUiModel.getFixtureId()));
        // The sport comes from the enclosing scorecard block, not from the tapped card.
        intent.putExtra("extra_sport", scoreCardWithHeaderUIModel.getSportsType());
        this.$context.startActivity(intent);
    }
}
