/*
 * Shows a breaking-news story's title as a full-width row, passing the story and the breaking-news
 * layout to SectionRow.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import com.sylavel.api.content.model.NewsStory;

public class BreakingNewsRow extends SectionRow {

    /**
     * The row keeps its own reference so bindViewHolder can read the title.
     */
    private NewsStory story;

    public static class BreakingNewsViewHolder extends SectionRowHolder {

        public TextView titleView;

        public BreakingNewsViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.breaking_news_title);
        }
    }

    public BreakingNewsRow(final Context context, NewsStory story, TextStyle styler) {
        super(context, story, ComponentType.BREAKING_NEWS, R.layout.layout_row_breaking_news, styler);
        this.story = story;
        // initialize does nothing here; because it runs after story is assigned, a subclass
        // override already sees the story.
        initialize();
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder vh) {
        BreakingNewsViewHolder bnvh = (BreakingNewsViewHolder) vh;
        bnvh.titleView.setText(story.getTitle());
    }

    public void initialize() {
    }

    @Override
    protected RecyclerView.ViewHolder newHolder(View view) {
        return new BreakingNewsViewHolder(view);
    }

    @Override
    public boolean isFullWidth() {
        return true;
    }
}
