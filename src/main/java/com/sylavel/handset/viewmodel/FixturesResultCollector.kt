/*
 * Receives fixture results from a flow and turns each one into a scorecard update on the view
 * model for one sport and series. A success is attached to the matching loaded scorecard and
 * rebuilt into UI state. Any other result sends an error state with a resource message.
 */
package com.sylavel.handset.viewmodel

import com.sylavel.adelaideadvertiser.R
import featured.ScoreCardUiState
import fixtures.FixturesResult
import kotlinx.coroutines.flow.FlowCollector
import result.SportsResult
import scorecard.buildScoreCardState
import timber.log.Timber

class FixturesResultCollector(
    private val viewModel: IndexViewModel,
    private val sportsType: String,
    private val series: Int
) : FlowCollector<FixturesResult> {

    private fun handleFixtures(result: FixturesResult) {
        when(result) {
            is FixturesResult.Success -> {
                // Scorecard whose loaded season matches this sport and series
                val scorecardData = viewModel.getCoreData().scoreCardData?.find { data ->
                    (data.seasonResponse as? SportsResult.Success)?.let {
                        it.sportsType == sportsType && it.series == series
                    } ?: false
                }
                // Mutates the matched scorecard element in place. When no loaded season matches
                // this sport and series, the fixtures are dropped and no state is sent.
                scorecardData?.currentFixtureResults = result.data
                if (scorecardData != null) {
                    // A null result from the builder also leaves the scorecard state unchanged.
                    buildScoreCardState(scorecardData, viewModel.getAppContext())?.let {
                        viewModel.updateScoreCard(it, sportsType, series)
                    }
                }
            }
            else -> {
                val message = viewModel.getAppContext().getString(R.string.scorecard_error_msg)
                viewModel.updateScoreCard(ScoreCardUiState.Error(message), sportsType, series)
                Timber.i("Something went wrong while fetching the fixtures and results.")
            }
        }
    }

    override suspend fun emit(value: FixturesResult) {
        handleFixtures(value)
    }
}
