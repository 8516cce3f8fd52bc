/*
 * Binds a section card for a story with a thumbnail image, label, optional caption, headline,
 * title, standfirst and bullet list. The image comes from the first available source in a fixed
 * order, and the video area is hidden whenever an image is shown. DefCon stories, and featured
 * stories with a background colour, then rework the thumbnail layout's size, margins and padding.
 * Featured stories also get the background colour and white text. The holder may not find every
 * view in the layout, so caption, standfirst and thumbnail layout are null-checked before use.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import com.sylavel.api.article.views.ScaledTextSizeTextView;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageGallery;
import com.sylavel.api.content.model.NewsStory;

import images.ImageLoader;
import article.newsstory.FontProvider;

public class ThumbnailRow extends SectionRow {

    public ThumbnailRow(Context context, NewsStory story, TextStyle styler) {
        super(context, story, ComponentType.SECTION_THUMBNAIL, R.layout.section_item_thumbnail,
                styler);
    }

    /**
     * For callers that use another component type and layout. The holder must still find every
     * view that bindViewHolder uses without a null check.
     */
    public ThumbnailRow(Context context, NewsStory story, ComponentType type, int viewResId,
                        TextStyle styler) {
        super(context, story, type, viewResId, styler);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        ThumbnailViewHolder holder = (ThumbnailViewHolder)viewHolder;
        bindLabel(holder.titleText, story);
        if (holder.captionText != null) {
            // getPrimarySection must not return null here; an empty or null caption hides the
            // view.
            if (!TextUtils.isEmpty(story.getPrimarySection().getCaption())) {
                holder.captionText.setText(story.getPrimarySection().getCaption());
                holder.captionText.setVisibility(View.VISIBLE);
            } else
                holder.captionText.setVisibility(View.GONE);
        }
        setHeadlineStyle(holder.headline);
        holder.headline.setText(Html.fromHtml(story.getHeadline()));
        // Set after setHeadlineStyle, so this bold font is the one the headline ends up with.
        holder.headline.setTypeface(FontProvider.getTypeface(holder.headline.getContext(),
                holder.headline.getContext().getString(R.string.font_charter_bold)));

        bindTitle(holder, story, false, 0, false);
        // Image sources are tried in this order: a gallery's found image, the primary image, the
        // substitute image, then the mid image. For example, a non-gallery story with only
        // images.mid reaches the fourth branch.
        if (story instanceof ImageGallery) {
            holder.videoLayout.setVisibility(View.GONE);
            Image galleryImage = SectionRow.findImage(story);
            holder.thumbnailImage.setVisibility(View.VISIBLE);
            // A gallery with no image found keeps the image view visible without loading anything
            // into it.
            if (galleryImage != null)
                ImageLoader.load(holder.thumbnailImage, galleryImage.getLink());
        } else if (story.getPrimaryImageForOnrMetros() != null) {
            holder.videoLayout.setVisibility(View.GONE);
            holder.thumbnailImage.setVisibility(View.VISIBLE);
            ImageLoader.load(holder.thumbnailImage, story.getPrimaryImageForOnrMetros().getLink());
        } else if (story.substituteImage != null) {
            holder.videoLayout.setVisibility(View.GONE);
            holder.thumbnailImage.setVisibility(View.VISIBLE);
            ImageLoader.load(holder.thumbnailImage, story.substituteImage.getLink());
        } else if (this.story.images != null && this.story.images.mid != null) {
            holder.videoLayout.setVisibility(View.GONE);
            Image midImage = story.images.mid;
            holder.thumbnailImage.setVisibility(View.VISIBLE);
            ImageLoader.load(holder.thumbnailImage, midImage.getLink());
        } else if (hasNoImage()) {
            holder.videoLayout.setVisibility(View.GONE);
            holder.thumbnailImage.setVisibility(View.GONE);
        }

        bindVideoIcon(story, holder.videoIcon);
        if (holder.standfirstText != null) {
            if (story instanceof ImageGallery) {
                // The gallery description or the standfirst is set as text before hideView runs on
                // the view.
                holder.standfirstText.setText(Html.fromHtml(story.getDescription()));
            } else {
                holder.standfirstText.setText(Html.fromHtml(story.getStandFirst()));
            }
            hideView(holder.standfirstText);
        }

        bindClickListener(holder);

        if (story.isDefCon() && holder.thumbnailLayout != null) {
            int sideMargins = context.getResources().getDimensionPixelSize(R.dimen.cards_side_margin);
            // The cast requires the thumbnail layout's params to be MarginLayoutParams.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.thumbnailLayout.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.setMargins(0, 0, 0, 0);
            holder.thumbnailLayout.setLayoutParams(params);
            holder.thumbnailLayout.setPadding(sideMargins, 0, sideMargins, 0);
        }

        if (story.isFeaturedArticle() && story.getBgHexColor() != null) {
            // parseColor throws IllegalArgumentException on a malformed hex string.
            holder.itemView.setBackgroundColor(Color.parseColor(story.getBgHexColor()));
            setTextColor(holder.headline, Color.WHITE);
            setTextColor(holder.titleText, Color.WHITE);
            setTextColor(holder.captionText, Color.WHITE);
            bindTitle(holder, story, true, Color.WHITE, false);

            // Cards without an image keep their thumbnail layout untouched.
            if (!hasNoImage()) {
                if(holder.itemView.getLayoutParams() instanceof RecyclerView.LayoutParams && holder.thumbnailLayout != null) {
                    int sideMargins = context.getResources().getDimensionPixelSize(R.dimen.cards_side_margin);
                    // Replaces the params with new wrap-content RelativeLayout params and zero
                    // margins, then sets side padding, as in the DefCon case.
                    ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    layoutParams.setMargins(0, 0, 0, 0);
                    holder.thumbnailLayout.setLayoutParams(layoutParams);
                    holder.thumbnailLayout.setPadding(sideMargins, 0, sideMargins, 0);
                }
            }
        }

        // Runs last, on every bind, and passes the DefCon flag.
        bindBulletList(holder.bulletList, story.isDefCon());
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ThumbnailViewHolder(view);
    }

    @Override
    public void onViewRecycled() {
        // Adds nothing to the parent's recycling.
        super.onViewRecycled();
    }

    public static class ThumbnailViewHolder extends SectionRow.SectionRowHolder {
        public LinearLayoutCompat thumbnailLayout;
        public TextView titleText, captionText;
        public AppCompatImageView thumbnailImage;
        public ImageView videoIcon;
        public TextView standfirstText;
        public ScaledTextSizeTextView bulletList;
        public View videoLayout;
        public PlayerView videoView;

        public ThumbnailViewHolder(View itemView) {
            super(itemView);
            thumbnailLayout = itemView.findViewById(R.id.thumbnail_layout);
            titleText = itemView.findViewById(R.id.titleText);
            captionText = itemView.findViewById(R.id.captionText);
            thumbnailImage = (AppCompatImageView)itemView.findViewById(R.id.thumbnail_card_image);
            videoIcon = (ImageView)itemView.findViewById(R.id.thumbnail_card_video_icon);
            standfirstText = itemView.findViewById(R.id.card_standfirst);
            bulletList = (ScaledTextSizeTextView)itemView.findViewById(R.id.bullet_list);
            videoLayout = (View)itemView.findViewById(R.id.videoLayout);
            videoView = (PlayerView)itemView.findViewById(R.id.videoView1);
            // The standfirst font is set once per holder, at creation, and only when the layout
            // has that view.
            if (standfirstText != null)
                standfirstText.setTypeface(FontProvider.getTypeface(itemView.getContext(),
                    itemView.getContext().getString(R.string.font_sourcesanspro_regular)));
        }
    }
}
