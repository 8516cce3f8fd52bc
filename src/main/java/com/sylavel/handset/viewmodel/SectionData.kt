package com.sylavel.handset.viewmodel

import com.sylavel.api.content.model.NewsStory

/**
 * One section of an index page: its caption and route (as the stories' primary section names
 * them) and its stories, in the order the content service sent them.
 */
data class SectionData(val title: String?, val route: String?, val stories: List<NewsStory>)
