/*
 * Single-method callback that hands a NewsStory to whoever implements it.
 */
package com.sylavel.api.article.component;

import com.sylavel.api.content.model.NewsStory;

public interface NewsStoryListener {
  void onStoryClick(NewsStory story);
}
