/*
 * Base class for rows drawn with Jetpack Compose. Every subclass inflates compose_view_item, and
 * newHolder wraps the view in a ComposeViewHolder whose ComposeView the subclass fills in
 * bindViewHolder. The span count defaults to 1.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;

public abstract class ComposeRow extends ArticleRow {

    /**
     * Default-argument bridge: if bit 4 of mask is set, spans falls back to 1; otherwise the given
     * value is used.
     */
    public /* synthetic */ ComposeRow(Context context, ComponentType componentType, int spans, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(context, componentType, (mask & 4) != 0 ? 1 : spans);
    }

    public ComposeRow(Context context, ComponentType rowType) {
        this(context, rowType, 1);
    }

    public ComposeRow(Context context, ComponentType rowType, int spans) {
        super(context, rowType, R.layout.compose_view_item, spans);
    }

    @Override
    protected RecyclerView.ViewHolder newHolder(View itemView) {
        return new ComposeViewHolder(itemView);
    }

    public static final class ComposeViewHolder extends SectionRow.SectionRowHolder {
        private final ComposeView composeView;

        public static final int COMPOSE_FLAGS = ComposeView.n;

        public ComposeViewHolder(View view) {
            super(view);
            // The cast assumes the compose_view id in the shared layout is a ComposeView.
            View findViewById = view.findViewById(R.id.compose_view);
            this.composeView = (ComposeView) findViewById;
        }

        public final ComposeView getComposeView() {
            return this.composeView;
        }
    }
}
