/*
 * Passes a copied image list and a start position through the intent. onCreate reads them back and
 * backs a ViewPager2 with a FragmentStateAdapter, which builds a GalleryImageFragment from each
 * image's link and caption when that page is needed.
 */
package com.sylavel.api.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.sylavel.api.content.model.Image;

import java.util.ArrayList;
import java.util.List;

import app.article.GalleryImageFragment;

/**
 * Full-screen gallery: swipes through the images, one GalleryImageFragment each, from the given
 * position.
 */
public class GalleryActivity extends AppCompatActivity {

    private static final String EXTRA_IMAGES = "gallery_images";
    private static final String EXTRA_POSITION = "gallery_position";

    /** Null when there is no image to show. */
    public static Intent createIntent(Context context, List<Image> images, int position) {
        if (images == null || images.isEmpty()) {
            return null;
        }
        // The ArrayList copy goes in as a Serializable extra, so each Image must be serializable
        // too; later changes to the caller's list do not reach the gallery.
        return new Intent(context, GalleryActivity.class)
                .putExtra(EXTRA_IMAGES, new ArrayList<>(images))
                .putExtra(EXTRA_POSITION, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // This is null when the intent lacks the extra; getItemCount then gives 0, so
        // createFragment is never asked for a page.
        final List<Image> images = (List<Image>) getIntent().getSerializableExtra(EXTRA_IMAGES);
        ViewPager2 pager = findViewById(R.id.galleryPager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Image image = images.get(position);
                return GalleryImageFragment.newInstance(image.getLink(), image.getCaption());
            }

            @Override
            public int getItemCount() {
                return images == null ? 0 : images.size();
            }
        });
        // Jumps there without animation; a missing position starts at the first image.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0), false);
    }
}
