/*
 * Shows a single title string in the header layout for the ROLLING_COV_KEYEVENTS_HEADER type. The
 * holder applies the typeface named by the font_charter_bold string resource when it is created,
 * so binding only sets the text.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;

import article.newsstory.FontProvider;

public class HeaderRow extends ArticleRow {
    String title;

    public HeaderRow(Context context, String title) {
        super(context, ComponentType.ROLLING_COV_KEYEVENTS_HEADER, R.layout.row_rolcov_keyevents_header, null);
        this.title = title;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        ((HeaderViewHolder)viewHolder).titleView.setText(title);
    }

    @Override
    protected RecyclerView.ViewHolder newHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public boolean isFullWidth() {
        return false;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        public HeaderViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title);
            // Setting the typeface in the holder's constructor means the lookup happens once per
            // holder rather than on every bind.
            titleView.setTypeface(FontProvider.getTypeface(view.getContext(), view.getContext().getString(R.string.font_charter_bold)));
        }

    }
}
