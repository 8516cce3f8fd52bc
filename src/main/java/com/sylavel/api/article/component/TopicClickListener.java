/*
 * Single-method callback receiving a View together with an ArticleRow.
 */
package com.sylavel.api.article.component;

import android.view.View;

public interface TopicClickListener {
  void onItemClick(View view, ArticleRow topic);
}
