/*
 * Banner row that loads an image from a URL into its layout through ImageLoader and can respond to
 * clicks. The listener given to setClickListener decides whether the click overlay is shown,
 * whether the row is full width, and whether clicks are forwarded after ArticleRow's own handling.
 * The row is always collapsible.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;

import databinding.ImageBannerBinding;

import images.ImageLoader;

public final class ImageBannerRow extends ArticleRow {

    private final String imageUrl;
    /**
     * Rebuilt from the holder's itemView on each bind, and null when the holder is null; both the
     * image and the overlay steps skip a null binding.
     */
    private ImageBannerBinding binding;
    private View.OnClickListener clickListener;

    public final class ImageBannerViewHolder extends RecyclerView.ViewHolder {
        public ImageBannerViewHolder(View view) {
            super(view);
        }


    }

    public ImageBannerRow(final Context context, final TextStyle listener, final String imageUrl) {
        super(context, ComponentType.SECTION_IMAGE_BANNER, R.layout.section_item_image_banner, listener);
        this.imageUrl = imageUrl;
    }

    @Override
    public void bindViewHolder(final RecyclerView.ViewHolder holder) {
        this.binding = holder != null ? ImageBannerBinding.bind(holder.itemView) : null;
        final ImageBannerBinding imageBannerBinding = this.binding;
        if (imageBannerBinding != null) {
            final AppCompatImageView image = imageBannerBinding.image;
            if (image != null) {
                ImageLoader.load$default(image, this.imageUrl, 0, 0, 6, null);
            }
        }

        final ImageBannerBinding binding = this.binding;
        final View clickView = binding != null ? binding.clickView : null;
        if (clickView != null)
            clickView.setVisibility(clickListener == null ? View.GONE : View.VISIBLE);
    }

    @Override
    protected RecyclerView.ViewHolder newHolder(final View itemView) {
        return new ImageBannerViewHolder(itemView);
    }

    @Override
    public boolean isFullWidth() {
        // Full width only while a click listener is set; with none, this returns false.
        return clickListener != null;
    }

    @Override
    public boolean isCollapsible() {
        return true;
    }

    /**
     * @param componentRow ArticleRow : the row being clicked
     * @param view         View: the clicked view
     */
    @Override
    public void onClick2(final ArticleRow componentRow, final View view) {
        // ArticleRow's click handling runs first, and the listener is called after it.
        super.onClick2(componentRow, view);
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    /**
     * This does not rebind; the overlay and width reflect the new listener from the next bind or
     * layout.
     */
    public final void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
