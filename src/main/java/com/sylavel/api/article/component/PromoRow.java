/*
 * Shows a promotion's image in a full-width row. bindViewHolder loads the image link with Glide
 * into the holder's promoImage and wires the tap to an ACTION_VIEW intent for the stored link.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylavel.api.article.R;
import com.sylavel.api.content.model.Image;

/**
 * A promotion in the article body: its image, opening the promoted link when tapped.
 */
public class PromoRow extends ArticleRow {

    private final Image image;
    private final String link;

    public PromoRow(Context context, Image image, String link, TextStyle styler) {
        super(context, ComponentType.PROMO, R.layout.row_promo, styler);
        this.image = image;
        this.link = link;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        ImageView imageView = ((PromoViewHolder) holder).promoImage;
        // Reads image.getLink() directly, so a PromoRow must be built with a non-null image.
        Glide.with(context).load(image.getLink()).into(imageView);
        // A null or empty link sets the listener to null, so a recycled view keeps no earlier
        // promo's tap; otherwise the view's own context starts whatever app handles the parsed
        // URI.
        imageView.setOnClickListener(TextUtils.isEmpty(link) ? null
                : v -> v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
    }

    @Override
    protected RecyclerView.ViewHolder newHolder(View view) {
        return new PromoViewHolder(view);
    }

    @Override
    public boolean isFullWidth() {
        return true;
    }

    public static class PromoViewHolder extends RecyclerView.ViewHolder {

        public ImageView promoImage;

        public PromoViewHolder(View itemView) {
            super(itemView);
            promoImage = itemView.findViewById(R.id.promoImage);
        }
    }
}
