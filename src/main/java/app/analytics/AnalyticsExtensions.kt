package app.analytics

import analytics.SlugFormatter
import com.sylavel.android_analytics.model.AnalyticsArticle
import com.sylavel.android_analytics.model.AnalyticsSection
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.NewsStory

/** The section as the older analytics module names it. */
fun Section.analyticsSection(): AnalyticsSection = SlugFormatter.toAnalyticsSection(this)

/** The story as the older analytics module names it; null for no story. */
fun NewsStory?.analyticsArticle(): AnalyticsArticle? = this?.let { SlugFormatter.toAnalyticsArticle(it) }

/** The story's analytics context data (SlugFormatter.buildContextData); null for no story. */
fun NewsStory?.analyticsMap(fromMyNews: Boolean): Map<String, String>? =
    this?.let { SlugFormatter.buildContextData(it, fromMyNews) }
