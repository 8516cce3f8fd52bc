/*
 * Passes a sports success result's type and series, with a start and end index, to the view model.
 */
package com.sylavel.handset.viewmodel

import result.SportsResult

internal class PageLoadCoroutine(
	private val viewModel: IndexViewModel,
	private val success: SportsResult.Success,
	private val startIndex: Int,
	private val endIndex: Int
) {
	suspend fun load() {
		viewModel.showSportsResult(success.sportsType, success.series, startIndex, endIndex)
	}
}
