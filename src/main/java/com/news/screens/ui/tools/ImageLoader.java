package com.news.screens.ui.tools;

import android.widget.ImageView;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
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

    /** Loads {@code image} and tells {@code callBack} whether it could. */
    public void loadInto(Image image, ImageView imageView, CallBack callBack) {
        Glide.with(imageView).load(image.getUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                callBack.onFailure();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callBack.onSuccess();
                return false;
            }
        }).into(imageView);
    }

    public interface CallBack {
        void onSuccess();

        void onFailure();
    }
}
