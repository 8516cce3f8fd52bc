/*
 * Base for section rows whose content is drawn with Jetpack Compose. It inflates the shared
 * compose_view_item layout with no text style. Its holder finds the ComposeView so that subclasses
 * can set content on it when binding.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import com.sylavel.api.content.model.NewsStory;

public abstract class ComposeSectionRow extends SectionRow {

    public ComposeSectionRow(Context context, NewsStory newsStory, ArticleRow.ComponentType type) {
        super(context, newsStory, type, R.layout.compose_view_item, null);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ComposeViewHolder(view);
    }

    /**
     * Looks up the ComposeView once, at creation; the getter returns null if the layout has no
     * view with that id.
     */
    public static final class ComposeViewHolder extends SectionRowHolder {
        private final ComposeView composeView;

        public ComposeViewHolder(View itemView) {
            super(itemView);
            composeView = itemView.findViewById(R.id.compose_view);
        }

        public ComposeView getComposeView() {
            return composeView;
        }
    }
}
