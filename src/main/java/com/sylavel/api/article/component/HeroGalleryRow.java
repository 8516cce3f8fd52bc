/*
 * Full-width header row for an image gallery: it shows a title and a cover picture, and tapping
 * the cover opens the gallery screen. The cover is the gallery's first image, or its primary image
 * when that list is null or empty. The screen opened on tap uses the separate list passed to
 * setImages, starting at index 0.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.GalleryActivity;
import com.sylavel.api.article.R;
import com.sylavel.api.article.views.ScaledTextSizeTextView;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageGallery;

import java.util.List;

import images.ImageLoader;

public class HeroGalleryRow extends ArticleRow {
    /**
     * Kept from the last newHolder call; bindViewHolder works on the holder it is given.
     */
    private HeroViewHolder heroHolder;
    private ImageGallery gallery;
    private List images;
    private String title;

    public HeroGalleryRow(Context context, ImageGallery gallery, String title) {
        super(context, ComponentType.HERO, R.layout.row_hero_image_gallery, null);
        this.gallery = gallery;
        this.title = title;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holderx) {
        HeroViewHolder holder = (HeroViewHolder) holderx;
        holder.titleView.setText(title);
        if (gallery != null) {
            Image first = gallery.getGalleryImages() != null && !gallery.getGalleryImages().isEmpty() ? (Image) gallery.getGalleryImages().get(0) : gallery.getPrimaryImage();
            if (first != null) {
                ImageLoader.load(holder.coverImage, first.getLink());
            }
            // The cover is clickable only when a gallery exists; the click goes through onClick2
            // with the frame, whose id is checked there.
            holder.coverFrame.setOnClickListener(this::onCoverClicked);
        }
    }
    private void onCoverClicked(View view) {
        onClick2(this, view);
    }

    @Override
    protected RecyclerView.ViewHolder newHolder(View view) {
        heroHolder = new HeroViewHolder(view, styler);
        return heroHolder;
    }

    @Override
    public boolean isFullWidth() {
        return true;
    }

    @Override
    public void onClick2(ArticleRow row, View view) {
        if(view.getId() == R.id.cover){
            // Nothing opens until setImages has supplied a non-empty list and GalleryActivity
            // returns an intent for it.
            if (images != null && !images.isEmpty() && GalleryActivity.createIntent(context, images, 0) != null) {
                context.startActivity(GalleryActivity.createIntent(context, images, 0));
            }
        }
    }

    public void setImages(List images) {
        this.images = images;
    }

    public static class HeroViewHolder extends RecyclerView.ViewHolder{

        public AppCompatImageView coverImage;
        public ScaledTextSizeTextView titleView;
        public FrameLayout coverFrame;

        public HeroViewHolder(View view, TextStyle styler) {
            super(view);
            coverImage = view.findViewById(R.id.cover_image);
            coverFrame = view.findViewById(R.id.cover);
            titleView = view.findViewById(R.id.title);
        }
    }
}
