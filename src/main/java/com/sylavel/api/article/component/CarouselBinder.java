/*
 * Contract for drawing an ArticleRow at a given list position onto a View.
 */
package com.sylavel.api.article.component;

import android.view.View;

public interface CarouselBinder {
   void bind(View view, ArticleRow row, int position);
}
