/*
 * Builds pipe-separated analytics names from section fields, routes and slugs. Each helper is
 * static and keeps no state, so they can be called in any order.
 */
package com.sylavel.handset.utils;

import app.cachekeys.CacheKeys;

import com.sylavel.android_analytics.model.AnalyticsSection;

import java.util.Objects;

/**
 * Helper class for building standardised analytics names.
 */

public abstract class AnalyticsNames {

	public static final String joinSections(AnalyticsSection pAnalyticsSection) {
		// Section one always leads. Section two is added only when it is non-empty and differs
		// from section one. Sections three to five are added when non-empty. For example, "news",
		// "news", "uk", "", "" gives "news|uk".
		return pAnalyticsSection.mSectionOne + (!Objects.equals("", pAnalyticsSection.mSectionTwo) && !Objects.equals(pAnalyticsSection.mSectionOne, pAnalyticsSection.mSectionTwo) ? "|" + pAnalyticsSection.mSectionTwo : "") + (!Objects.equals("", pAnalyticsSection.mSectionThree) ? "|" + pAnalyticsSection.mSectionThree : "") + (!Objects.equals("", pAnalyticsSection.mSectionFour) ? "|" + pAnalyticsSection.mSectionFour : "") + (!Objects.equals("", pAnalyticsSection.mSectionFive) ? "|" + pAnalyticsSection.mSectionFive : "");
	}

	public static final String routeToSection(String pRoute) {
		// Every slash becomes a pipe, so "news/uk" gives "news|uk".
		return pRoute.replace("/", "|");
	}

	public static final String buildIndexPageName(String pAnalyticsPageNamePrefix, String pSectionName) {
		// With prefix "app", the result is "app|" followed by segment 0 of the section name from
		// segmentAt, then "|index".
		return pAnalyticsPageNamePrefix + "|" + CacheKeys.instance.segmentAt(pSectionName, 0) + "|index";
	}

	public static final String formatPageName(String pSlug) {
		// A slug's dashes stand for spaces in page names, for example "adv-dttv" gives "adv dttv".
		return pSlug.replace("-", " ");
	}

}
