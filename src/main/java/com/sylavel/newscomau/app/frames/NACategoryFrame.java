/*
 * Renders a tappable category tile: Factory builds the frame from NACategoryFrameParams under the
 * type key "naFollowCategory". The frame's view type string also appears in
 * ViewHolderFactory.getViewTypes, and that shared string is what pairs the frame with
 * CategoryFrameViewHolder. The holder inflates the tile layout and, on each bind, fills the title
 * text, a gradient overlay built from the category color, and the thumbnail from the params. It
 * also attaches a debounced click listener when the params carry a category id.
 */
package com.sylavel.newscomau.app.frames;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.sylavel.newscomau.app.R;
import com.sylavel.newscomau.app.utils.NAUiUtils;
import com.sylavel.newskit.frame.DebouncedOnClickListener;

import java.util.Map;

public class NACategoryFrame extends Frame<NACategoryFrameParams> {
    public NACategoryFrame(Context context, NACategoryFrameParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {
        // Only the title receives the shared text styles; the other params carry no text.
        NACategoryFrameParams params = getParams();
        Map<String, FrameTextStyle> stylesMap = getTextStyles();
        applyTextStylesToText(params.getTitle(), stylesMap);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_FOLLOW_CATEGORY;
    }

    /**
     * Must stay equal to the entry returned by ViewHolderFactory.getViewTypes, or no holder would
     * be found for this frame.
     */
    private static final String VIEW_TYPE_FOLLOW_CATEGORY = "Frame.VIEW_TYPE_NA_CATEGORY";

    public static class CategoryFrameViewHolder extends FrameViewHolderRegistry.FrameViewHolder<NACategoryFrame> {

        private final ImageView categoryImage;
        private final TextView categoryName;
        private final View gradientForeground;
        private DebouncedOnClickListener debouncedOnClickListener;
        /**
         * Holds the id from the most recent bind; a recycled holder overwrites it each time.
         */
        private String categoryId;

        public CategoryFrameViewHolder(View view) {
            super(view);
            categoryImage = view.findViewById(R.id.category_thumbnail);
            categoryName = view.findViewById(R.id.category_name);
            gradientForeground = view.findViewById(R.id.foreground_gradient);
        }

        @Override
        public void bind(NACategoryFrame frame) {
            super.bind(frame);
            NACategoryFrameParams params = frame.getParams();
            Text title = params.getTitle();
            // A null title maps to null text instead of throwing, so a recycled holder drops the
            // previous tile's name.
            categoryName.setText(Optional.ofNullable(title).map(Text::getText).orElse(null));
            final String colorCode = params.getCategoryColor();
            // The overlay gradient is rebuilt from the color code on every bind, so each tile
            // shows its own category color.
            gradientForeground.setBackground(NAUiUtils.getGradientDrawable(colorCode));
            Image image = params.getImage();
            // With no image no load is requested and the thumbnail view is cleared.
            if (image != null) {
                // The load is registered through addImageRequest so the base holder tracks the
                // request made for this view.
                addImageRequest(frame.getImageLoader().loadInto(image, categoryImage));
            } else {
                categoryImage.setImageDrawable(null);
            }

            categoryId = params.getCategoryId();
            // the frame is only clickable when it carries a category id
            if (!TextUtils.isEmpty(categoryId)) {
                // Every bind with an id installs the same listener instance from
                // getOrCreateClickListener rather than a new one.
                itemView.setOnClickListener(getOrCreateClickListener());
            }
        }

        private DebouncedOnClickListener getOrCreateClickListener() {
            // Created lazily on the first bind that has an id, then reused for all later binds of
            // this holder.
            if (debouncedOnClickListener == null) {
                debouncedOnClickListener = new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        Bundle extra = new Bundle();
                        extra.putBoolean("IS_CATEGORY_EXTRA", true);
                    }
                };
            }
            return debouncedOnClickListener;
        }

    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<CategoryFrameViewHolder> {

        @Override
        public CategoryFrameViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup container,
                                                      String viewType) {
            // The container is passed only for layout parameters; attachToRoot is false because
            // the owning list adds the view itself.
            return new CategoryFrameViewHolder(inflater
                    .inflate(getLayoutId(), container, false));
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_FOLLOW_CATEGORY};
        }

        private int getLayoutId() {
            return R.layout.na_category_frame;
        }
    }

    public static class Factory implements FrameFactory<NACategoryFrameParams> {

        @Override
        public Frame make(Context context, NACategoryFrameParams params) {
            return new NACategoryFrame(context, params);
        }

        @Override
        public Class<NACategoryFrameParams> paramClass() {
            return NACategoryFrameParams.class;
        }

        @Override
        public String typeKey() {
            return "naFollowCategory";
        }
    }

}
