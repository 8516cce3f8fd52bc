/*
 * Wraps one scores fetch as a suspend function value: each call passes the widget's path and
 * series to the view model's scores repository and returns its result.
 */
package com.sylavel.handset.viewmodel

import com.sylavel.adelaideadvertiser.R
import com.sylavel.handset.config.Widget
import kotlinx.coroutines.CoroutineScope

class FetchScoresSuspendLambda(
    private val viewModel: IndexViewModel,
    private val widget: Widget
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val scoresPath = widget.path
        val series = widget.series
        // The key is read from string resources on every invocation.
        val apiKey = viewModel.getAppContext().getString(R.string.scores_apikey)
        return viewModel.getScoresRepository().fetchScores(scoresPath, series, apiKey)
    }
}
