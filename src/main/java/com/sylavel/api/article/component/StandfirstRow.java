/*
 * Binds a section card that shows a story's headline, updated label, title and standfirst text. A
 * featured story that carries a background hex colour gets that colour, white text, side padding
 * and no horizontal margins. Any other story has the card reset to defaults saved from the holder.
 * Because RecyclerView reuses holders, saveDefaults captures the holder's original background,
 * padding, margins and text colours on its first bind. restoreDefaults reapplies them, so a holder
 * last used for a featured story does not carry white text or a coloured background into a plain
 * one.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import com.sylavel.api.content.model.ImageGallery;
import com.sylavel.api.content.model.NewsStory;

import article.newsstory.ArticleHtml;
import article.newsstory.FontProvider;

public class StandfirstRow extends SectionRow {

    /**
     * Opaque black, passed to bindStandfirst for stories that are not galleries.
     */
    private int textColor = 0xff000000;

    private final int sideMargin;

    public StandfirstRow(Context context, NewsStory story, TextStyle styler) {
        super(context, story, ComponentType.SECTION_STANDFIRST, R.layout.section_item_standfirst, styler);
        // Read once per row and used as the left, top and right padding of featured cards.
        sideMargin = context.getResources().getDimensionPixelSize(R.dimen.cards_side_margin);

    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        StandfirstViewHolder holder = (StandfirstViewHolder)viewHolder;
        // Must run before any styling below, so that the captured values are the layout's own
        // rather than featured ones.
        if (!holder.defaultsSaved) {
            saveDefaults(holder);
        }
        bindHeadline(story, holder.headline);
        bindLabel(holder.updatedFlag, story);
        // Galleries show their description, formatted by ArticleHtml and parsed in legacy mode, in
        // place of the standfirst.
        if (story instanceof ImageGallery) {
            String text = ArticleHtml.formatHtml(story.getDescription());
            holder.standfirstText.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            bindStandfirst(context, story, holder.standfirstText, textColor);
        }
        bindTitle(holder, story, false, 0, false);
        bindClickListener(holder);
        // Color.parseColor accepts strings such as "#1A2B3C" and throws IllegalArgumentException
        // for a malformed one, so getBgHexColor must hold a valid colour whenever the story is
        // featured.
        if (story.isFeaturedArticle() && story.getBgHexColor() != null) {
            holder.itemView.setBackgroundColor(Color.parseColor(story.getBgHexColor()));
            setTextColor(holder.headline, Color.WHITE);
            // Rebinds the title with the white colour flag, on top of the plain binding done
            // above.
            bindTitle(holder, story,  true, Color.WHITE, false);
            setTextColor(holder.standfirstText, Color.WHITE);

            if (holder.itemView.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                // Bottom padding stays 0, and both horizontal margins are zeroed so the coloured
                // background reaches the row's edges.
                holder.itemView.setPadding(
                        sideMargin,
                        sideMargin,
                        sideMargin,
                        0
                );

                ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).leftMargin = 0;
                ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).rightMargin = 0;
            }
        } else {
            // Undoes any featured styling this holder received in an earlier bind.
            restoreDefaults(holder);
            hideView(holder.standfirstText);
            bindTitle(holder, story, false, 0, false);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new StandfirstViewHolder(view);
    }

    private static void saveDefaults(StandfirstViewHolder holder) {
        View itemView = holder.itemView;
        Drawable bg = itemView.getBackground();
        // A new drawable from the constant state keeps the saved background apart from the live
        // one, which setBackgroundColor may later recolour in place. Without a constant state, the
        // instance itself is kept.
        holder.defaultBackground = bg != null && bg.getConstantState() != null
                ? bg.getConstantState().newDrawable() : bg;
        holder.defaultPaddingLeft = itemView.getPaddingLeft();
        holder.defaultPaddingTop = itemView.getPaddingTop();
        holder.defaultPaddingRight = itemView.getPaddingRight();
        holder.defaultPaddingBottom = itemView.getPaddingBottom();
        // Margins are saved only for RecyclerView params; otherwise they stay 0.
        if (itemView.getLayoutParams() instanceof RecyclerView.LayoutParams) {
            holder.defaultLeftMargin = ((RecyclerView.LayoutParams) itemView.getLayoutParams()).leftMargin;
            holder.defaultRightMargin = ((RecyclerView.LayoutParams) itemView.getLayoutParams()).rightMargin;
        }
        // Headline colours are saved only when the headline is a TextView.
        if (holder.headline instanceof TextView) {
            holder.defaultHeadlineColors = ((TextView) holder.headline).getTextColors();
        }
        holder.defaultStandfirstColors = holder.standfirstText.getTextColors();
        holder.defaultsSaved = true;
    }

    private static void restoreDefaults(StandfirstViewHolder holder) {
        View itemView = holder.itemView;
        Drawable bg = holder.defaultBackground;
        // Copies the drawable again so the stored default is never the one later recoloured on the
        // view, which keeps it usable for every restore.
        itemView.setBackground(bg != null && bg.getConstantState() != null
                ? bg.getConstantState().newDrawable() : bg);
        itemView.setPadding(holder.defaultPaddingLeft, holder.defaultPaddingTop,
                holder.defaultPaddingRight, holder.defaultPaddingBottom);
        if (itemView.getLayoutParams() instanceof RecyclerView.LayoutParams) {
            ((RecyclerView.LayoutParams) itemView.getLayoutParams()).leftMargin = holder.defaultLeftMargin;
            ((RecyclerView.LayoutParams) itemView.getLayoutParams()).rightMargin = holder.defaultRightMargin;
        }
        // A null colour list means nothing was saved, so the current colours are left in place.
        if (holder.headline instanceof TextView && holder.defaultHeadlineColors != null) {
            ((TextView) holder.headline).setTextColor(holder.defaultHeadlineColors);
        }
        if (holder.defaultStandfirstColors != null) {
            holder.standfirstText.setTextColor(holder.defaultStandfirstColors);
        }
    }

    public static class StandfirstViewHolder extends SectionRowHolder {
        public TextView standfirstText;
        /**
         * Set by saveDefaults on the first bind; the fields below hold nothing meaningful until it
         * is true.
         */
        private boolean defaultsSaved;
        private Drawable defaultBackground;
        private int defaultPaddingLeft;
        private int defaultPaddingTop;
        private int defaultPaddingRight;
        private int defaultPaddingBottom;
        private int defaultLeftMargin;
        private int defaultRightMargin;
        private ColorStateList defaultHeadlineColors;
        private ColorStateList defaultStandfirstColors;

        public StandfirstViewHolder(View itemView) {
            super(itemView);
            standfirstText = (TextView)itemView.findViewById(R.id.standfirst_card_standfirst);
            updatedFlag = (TextView)itemView.findViewById(R.id.section_level_updated_flag);
            Context context = itemView.getContext();
            // The standfirst font is set once per holder here, not on each bind.
            standfirstText.setTypeface(
                    FontProvider.getTypeface(context, context.getString(R.string.section_level_standfirst_font)));

        }
    }

}
