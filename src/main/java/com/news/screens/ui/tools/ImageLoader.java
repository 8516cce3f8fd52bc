package com.news.screens.ui.tools;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.news.screens.models.Image;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import javax.inject.Inject;

/** Loads the images of frames into their views through Glide. */
public class ImageLoader {

    @Inject
    public ImageLoader() {
    }

    /** Starts loading {@code image}; disposing the answer cancels the load and clears the view. */
    public Disposable loadInto(Image image, ImageView imageView) {
        Glide.with(imageView).load(image.getUrl()).into(imageView);
        return Disposables.fromAction(() -> Glide.with(imageView).clear(imageView));
    }
}
