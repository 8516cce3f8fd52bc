package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;

/**
 * Shows the timestamp for an Article
 */
public class TimePostedRow extends ArticleRow {

    /**
     * Base constructor for {@link TimePostedRow}
     *
     * @param context Context used to resolve resources for this view.
     * @param postedTime The {@link String} time posted for an Article
     * @param styler Style of the timestamp
     */
    public TimePostedRow(Context context, String postedTime, TextStyle styler) {
        super(context, ComponentType.TIME_POSTED,  R.layout.row_timeposted, styler);
        this.postedTime = postedTime;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        // The cast holds because newHolder always creates a TextRow.TextViewHolder. A holder from
        // another row type throws ClassCastException.
        TextRow.TextViewHolder viewHolder = (TextRow.TextViewHolder) holder;

        // The time string is shown exactly as given, with no formatting.
        viewHolder.textView.setText(postedTime);
    }

    @Override protected RecyclerView.ViewHolder newHolder(View view) {
        return new TextRow.TextViewHolder(view, styler);
    }

    @Override public boolean isFullWidth() {
        return false;
    }

    String postedTime;
}
