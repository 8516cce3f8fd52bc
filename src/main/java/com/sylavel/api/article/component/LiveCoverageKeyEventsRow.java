/*
 * Shows one live-coverage key event as a row with a formatted time and a plain-text headline.
 * loadText computes both strings once, in the constructor, so a bind only copies them into views
 * reached through a KeyEventsBinding. The row keeps that binding so getBinding can return it
 * later. Typefaces are set once, when the holder is created; the holder is an inner class so it
 * can reach the row's context.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import com.sylavel.api.content.model.livecoverage.LiveCoverage;

import article.newsstory.FontProvider;
import formatting.TimestampFormatter;
import databinding.KeyEventsBinding;
import callbacks.Listener;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LiveCoverageKeyEventsRow extends ArticleRow {

    public static final int LIMIT = 8;
    private final LiveCoverage.Content content;
    private Listener listener;
    private boolean visible;
    /**
     * Binding of the view most recently bound to this row; it is replaced on every bind.
     */
    private KeyEventsBinding binding;
    private String timeText;
    private String headlineText;

    public LiveCoverageKeyEventsRow(final Context context, final LiveCoverage.Content content, final TextStyle styler) {
        super(context, ComponentType.ROLLING_COV_KEYEVENTS, R.layout.row_rolcov_keyevents, styler);

        this.content = content;
        loadText();
    }

    /**
     * Utility function for local binding implementation
     */
    public static final KeyEventsBinding getBinding(LiveCoverageKeyEventsRow row) {
        // Null until bindViewHolder has run with a non-null holder.
        return row.binding;
    }

    @Override
    public void bindViewHolder(final RecyclerView.ViewHolder vh) {
        // A null holder gives a null binding, and then both text updates below are skipped.
        this.binding = vh != null ? KeyEventsBinding.bind(vh.itemView) : null;

        final TextView time = binding != null ? binding.timestamp : null;
        if (time != null)
            time.setText(timeText);

        final TextView headline = binding != null ? binding.headline : null;

        if (headline != null)
            headline.setText(headlineText);
    }

    @Override
    public boolean isFullWidth() {
        return false;
    }

    @Override
    protected KeyEventsViewHolder newHolder(View v) {
        return new KeyEventsViewHolder(v);
    }


    /**
     * Runs from the constructor, so content must already be set. fromHtml parses tags and
     * entities, and toString drops the styling, so "A &amp; <b>B</b>" becomes "A & B". The entry
     * time goes to the formatter in its String.valueOf form.
     */
    public void loadText() {
        timeText = TimestampFormatter.format(String.valueOf(content.getEntryTime()), Boolean.FALSE);
        headlineText = Html.fromHtml(content.getHeadline()).toString();
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final class KeyEventsViewHolder extends RecyclerView.ViewHolder {
        public KeyEventsViewHolder(View view) {
            super(view);

            // Each bind call looks the views up again in the same item view, so both calls reach
            // the same headline and timestamp TextViews.
            final TextView headline = KeyEventsBinding.bind(view).headline;

            if (headline != null)
                headline.setTypeface(FontProvider.getTypeface(LiveCoverageKeyEventsRow.this.context, R.string.font_sourcesanspro_semibold));

            final TextView time = KeyEventsBinding.bind(view).timestamp;

            if (time != null)
                time.setTypeface(FontProvider.getTypeface(LiveCoverageKeyEventsRow.this.context, R.string.font_sourcesanspro_regular));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
}
