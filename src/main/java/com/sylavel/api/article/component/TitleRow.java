/*
 * Binds one article title row: the story's title plus a section label built from two optional
 * names. The row uses layout row_title and component type TITLE, and is styled through the given
 * TextStyle.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import com.sylavel.api.content.model.NewsStory;

/**
 * The article's title under its section label ("Parent | Section" when the section has a parent).
 */
public class TitleRow extends ArticleRow {

    private final NewsStory story;
    private final String sectionName;
    private final String sectionNameParent;

    public TitleRow(Context context, NewsStory story, String sectionName, String sectionNameParent, TextStyle styler) {
        super(context, ComponentType.TITLE, R.layout.row_title, styler);
        this.story = story;
        this.sectionName = sectionName;
        this.sectionNameParent = sectionNameParent;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        TitleViewHolder viewHolder = (TitleViewHolder) holder;
        viewHolder.titleText.setText(story.getTitle());
        // Null and empty count alike: parent "Sport" with section "Football" gives "Sport |
        // Football", an empty parent gives just the section, and an empty section gives just the
        // parent.
        String label = TextUtils.isEmpty(sectionNameParent) ? sectionName
                : TextUtils.isEmpty(sectionName) ? sectionNameParent : sectionNameParent + " | " + sectionName;
        viewHolder.sectionText.setText(label);
        // When both names are null or empty, the label view is removed from the layout rather than
        // left blank.
        viewHolder.sectionText.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected RecyclerView.ViewHolder newHolder(View view) {
        // The styler is passed when a holder is made, so styling happens once per holder, not on
        // each bind.
        return new TitleViewHolder(view, styler);
    }

    @Override
    public boolean isFullWidth() {
        return false;
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView sectionText;
        public TextView titleText;

        public TitleViewHolder(View itemView, TextStyle styler) {
            super(itemView);
            sectionText = itemView.findViewById(R.id.sectionText);
            titleText = itemView.findViewById(R.id.titleText);
            // Only the title is styled; with a null styler neither view is styled.
            if (styler != null)
                styler.applyStyle(titleText, 0);
        }
    }
}
