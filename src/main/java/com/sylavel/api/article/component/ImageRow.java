/*
 * Full-width row for one article image with a caption beneath it. Binding loads the image link.
 * When showGalleryLink is on and the layout has a gallery section, it shows that section with an
 * optional label; otherwise it shows the image caption after a camera icon drawn in an icon font.
 * Any video controls in the layout are hidden. A click while online can open a gallery deep link
 * built from scheme and galleryId, reports the image to the tracker and, when no galleryId is set,
 * opens GalleryActivity on the images list at this row's index. The holder accepts layouts that
 * lack optional views.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.GalleryActivity;
import com.sylavel.api.article.R;
import com.sylavel.torvitec.ui.recipe.recipeMethods.CustomTypefaceSpan;
import com.sylavel.api.content.model.Image;

import java.util.List;

import app.article.ArticleActionListener;
import article.newsstory.ConnectionChecker;
import article.newsstory.FontProvider;
import images.ImageLoader;

public class ImageRow extends ArticleRow {
    private Image image;
    /**
     * Set through setImages; the gallery screen opens on this list, not on the single image.
     */
    private List images;
    /**
     * Start position passed to GalleryActivity, taken from the constructor's row argument.
     */
    private int index;
    private String label;
    private boolean showGalleryLink;
    private final ArticleActionListener tracker;
    private String scheme;
    private String galleryId;

    public ImageRow(Context context, int row, Image data, TextStyle styler, ArticleActionListener tracker) {
        super(context, ComponentType.IMAGE, R.layout.rowimage, styler);
        this.image = data;
        this.index = row;
        this.tracker = tracker;
        init();
    }

    /**
     * Uses a layout chosen by the caller and no styler, so views missing from that layout stay
     * null and are checked before use; captionView must exist.
     */
    public ImageRow(Context context, int row, Image data, int layoutId, ArticleActionListener tracker) {
        super(context, ComponentType.IMAGE, layoutId, null);
        this.image = data;
        this.index = row;
        this.tracker = tracker;
        init();
    }

    public ImageRow(Context context, int row, Image data, TextStyle styler, ArticleActionListener tracker, String label, boolean showGalleryLink, String scheme, String galleryId) {
        super(context, ComponentType.IMAGE, R.layout.rowimage, styler);
        this.image = data;
        this.index = row;
        this.tracker = tracker;
        this.showGalleryLink = showGalleryLink;
        this.label = label;
        this.scheme = scheme;
        this.galleryId = galleryId;
        init();
    }

    public void init() {
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holderx) {
        ImageViewHolder holder = (ImageViewHolder) holderx;
        ImageLoader.load(holder.imageView, image.getLink());
        // The label replaces the caption only if the layout has a gallery section; otherwise the
        // caption branch runs even when showGalleryLink is set.
        if (showGalleryLink && holder.galleryLayout != null) {
            holder.galleryLayout.setVisibility(View.VISIBLE);
            if (label != null) {
                holder.captionView.setText(label);
                holder.captionView.setVisibility(View.VISIBLE);
            } else {
                holder.captionView.setVisibility(View.GONE);
            }
        } else {
            String caption = image.getCaption();
            if (caption != null) {
                // The icon string from resources comes first, then two spaces, then the caption
                // with its HTML turned into text: a caption such as <b>Hi</b> keeps only "Hi",
                // because the Spanned result is joined into a String.
                SpannableString iconCaption = new SpannableString(context.getString(R.string.camera_icon_code) + "  " + Html.fromHtml(caption));
                // Only the first character gets the icon font, so the icon code must be a single
                // char.
                iconCaption.setSpan(holder.iconSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                holder.captionView.setText(iconCaption);
                holder.captionView.setVisibility(View.VISIBLE);
            } else {
                holder.captionView.setVisibility(View.GONE);
            }
        }

        if(holder.noImagePlayButton != null) {
            holder.noImagePlayButton.setVisibility(View.GONE);
        }

        if (holder.videoButtonLayout != null) {
            holder.videoButtonLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected RecyclerView.ViewHolder newHolder(View view) {
        return new ImageViewHolder(view, styler);
    }

    @Override
    public boolean isFullWidth() {
        return true;
    }

    @Override
    public void onClick2(ArticleRow row, View view) {
        if (ConnectionChecker.isConnected(context)) {
            if (scheme != null && galleryId != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s://gallery/%s", scheme, galleryId)));
                context.startActivity(intent);
            }
            if (tracker != null) {
                tracker.onComponentEvent(String.valueOf(image.getId()), "image");
            }
            if (row instanceof ImageRow) {
                // Skipped whenever galleryId is set, so a row with a deep link never opens
                // GalleryActivity; a scheme without a galleryId still reaches this branch.
                if (GalleryActivity.createIntent(context, images, getIndex()) != null && galleryId == null) {
                    context.startActivity(GalleryActivity.createIntent(context, images, getIndex()));
                }
            }
        }
    }

    public int getIndex() {
        return index;
    }

    public void setShowGalleryLink(boolean showGalleryLink) {
        this.showGalleryLink = showGalleryLink;
    }

    public void setImages(List images) {
        this.images = images;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public TextView captionView;
        public TextView durationView;
        public AppCompatImageView imageView;
        public ImageView noImagePlayButton;
        public TypefaceSpan iconSpan;
        public View galleryLayout;
        public View dividerView;
        public ImageView playButton;
        public View videoButtonLayout;
        private final String fontFile = "icomoon.ttf";

        public ImageViewHolder(View view, TextStyle styler) {
            super(view);

            captionView = view.findViewById(R.id.caption);
            imageView = view.findViewById(R.id.imageview);
            noImagePlayButton = view.findViewById(R.id.video_play_button_no_image);
            playButton = view.findViewById(R.id.videoPlayButton);
            videoButtonLayout = view.findViewById(R.id.video_button_layout);
            galleryLayout = view.findViewById(R.id.viewGalleryLayout);
            durationView = view.findViewById(R.id.videoLength);
            dividerView = view.findViewById(R.id.divider);
            if (durationView != null) {
                durationView.setTypeface(FontProvider.getTypeface(view.getContext(), "GuardianSansMedium.ttf"));
            }

            // Clearing the transformation method drops any transform set in the layout, such as
            // all caps, so the caption shows exactly as set.
            captionView.setTransformationMethod(null);

            String appendTypeface = "";
            // Span carrying the icon font; bindViewHolder applies it to the caption's first
            // character.
            iconSpan = new CustomTypefaceSpan(appendTypeface, FontProvider.getTypeface(view.getContext(), fontFile));

            if (styler instanceof DoubleLinkRow) {
                DoubleLinkRow textStyler = (DoubleLinkRow) styler;
                textStyler.getFirstRow().applyStyle(captionView, 0);
                // getDimension returns pixels as a float, and the cast truncates them before they
                // reach the second style.
                textStyler.getSecondRow().applyStyle(durationView, (int) view.getResources().getDimension(R.dimen.video_duration_textsize_offset));
            } else if (styler != null) {
                styler.applyStyle(captionView, 0);
            }
        }
    }
}
