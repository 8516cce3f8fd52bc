/*
 * Loads a route's page by fetching content for the route kind, then slug details, shared content,
 * features, feeds and common content in turn, and finally showing empty or full results depending
 * on whether news state holds any sections.
 */
package com.sylavel.handset.viewmodel

import ft.RouteTypes

internal class LoadSlugCoroutine(
	private val route: RouteTypes,
	private val viewModel: IndexViewModel
) {
	suspend fun load() {
		val slug = route.info().slug
		val domain = route.info().domain
		when (route) {
			is RouteTypes.SlugRoute -> {
				viewModel.fetchSlugContent(slug!!)
			}
			is RouteTypes.AuthorRoute -> {
				viewModel.fetchAuthorContent(slug!!, domain)
			}
			is RouteTypes.MyLocalRoute -> {
				// A null suburb skips only this fetch; the later steps still run.
				route.location().suburb?.let { viewModel.fetchMyLocalSection(it) }
			}
			is RouteTypes.SectionRoute, is RouteTypes.StandardRoute -> {
				viewModel.fetchSectionContent(slug!!, domain)
			}
		}
		viewModel.fetchSlugDetails(slug!!)
		viewModel.fetchSharedContent()
		viewModel.fetchSlugFeatures(slug!!)
		viewModel.fetchSlugFeeds(slug)
		viewModel.fetchCommonContent()
		if (viewModel.getNewsState().news.isEmpty()) {
			viewModel.showEmptyResults(route)
		} else {
			viewModel.showResults(route)
			viewModel.loadRouteExtras(route)
		}
	}
}
