/*
 * Builds a category header frame with a parallax image, a title and a follow toggle. Factory
 * creates the frame under "naCategoryHeaderImage". The constructor forces a parallax effect and
 * fills the injected holder with a FollowManager and a SharedPreferencesManager from the
 * application component. On bind, NACategoryHeaderViewHolder shows or hides the title, loads the
 * image and wires the toggle. The toggle reads and writes follow state through that FollowManager.
 * Visibility callbacks then shift the color bar against the parallax translation.
 */
package com.sylavel.newscomau.app.frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.Effect;
import com.news.screens.models.styles.EffectType;
import com.news.screens.models.styles.Text;
import com.news.screens.repository.local.metadata.FollowMetadata;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newscomau.app.NAApp;
import com.sylavel.newscomau.app.R;
import com.sylavel.newscomau.app.utils.SharedPreferencesManager;

import javax.inject.Inject;

public class NACategoryHeaderFrame extends Frame<NACategoryHeaderFrameParams> {
    private static final String VIEW_TYPE_NA_CATEGORY_HEADER = "VIEW_TYPE_NA_CATEGORY_HEADER";

    public NACategoryHeaderFrame(Context context, NACategoryHeaderFrameParams params) {
        super(context, params);

        // The parallax effect is set on every header, whatever the incoming params say. The
        // injected holder is already non-null here, because field initializers run once super
        // returns.
        params.setEffect(new Effect(EffectType.PARALLAX));
        ((NAApp) context.getApplicationContext()).getNaComponent().inject(nACategoryHeaderFrameInjected);
    }

    @Override
    public void setFrameTextStyle() {
        applyTextStylesToText(getParams().getTitle(), getTextStyles());
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_NA_CATEGORY_HEADER;
    }

    public static class NACategoryHeaderViewHolder
            extends FrameViewHolderRegistry.FrameViewHolder<NACategoryHeaderFrame> {
        private final ImageView imageView;
        private final TextView titleView;
        private final CheckedTextView followView;
        private final View viewHolder;
        private final View colorBar;
        private View.OnClickListener onClickListener;

        public NACategoryHeaderViewHolder(View view) {
            super(view);

            imageView = view.findViewById(R.id.image_frame_view);
            titleView = view.findViewById(R.id.headline_text_view);
            followView = view.findViewById(R.id.category_follow_checked_text_view);
            viewHolder = view.findViewById(R.id.na_category_header);
            colorBar = view.findViewById(R.id.round_bar);
        }

        @Override
        public void bind(NACategoryHeaderFrame frame) {
            super.bind(frame);

            NACategoryHeaderFrameParams params = frame.getParams();
            TextScale textScale = getTextScale();
            Text title = params.getTitle();
            // titleView is null-checked in both branches, so a layout without that view binds
            // without error.
            if (title != null && titleView != null) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title.getText());
                if (textScale != null) {
                    // Scale updates are subscribed only when a title is actually shown.
                    textScale.subscribe(titleView, getColorStyles());
                }
            } else if (titleView != null) {
                titleView.setVisibility(View.GONE);
            }

            Image image = params.getImage();
            if (image != null && imageView != null) {
                addImageRequest(frame.getImageLoader().loadInto(image, imageView));
            }

            // The toggle shows only when the id is present, since follow state is looked up by id
            // alone.
            String followId = frame.getParams().getValue();
            String followDomain = frame.getParams().getDomain();
            if (followId != null) {
                followView.setVisibility(View.VISIBLE);
                // The initial checked state comes from the follow store at bind time, keyed by the
                // id alone.
                boolean isFollowed = frame.nACategoryHeaderFrameInjected.followManager.isStored(followId);
                followView.setChecked(isFollowed);
                followView.setOnClickListener(createFollowClickListener(frame, followId, followDomain));
            } else {
                followView.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * The listener is stored in a field and replaced on each bind, so it captures the frame,
         * id and domain of the current bind.
         */
        private View.OnClickListener createFollowClickListener(NACategoryHeaderFrame frame, String stringId, String domain) {
            onClickListener = (View view) -> {
                CheckedTextView checkedTextView = (CheckedTextView) view;
                // Follow state is re-read at click time rather than taken from the bound checkbox,
                // so the toggle acts on what is stored now. Example: if the id is stored, it is
                // deleted and the view becomes unchecked.
                boolean wasFollowing = frame.nACategoryHeaderFrameInjected.followManager.isStored(stringId);

                if (wasFollowing) {
                    frame.nACategoryHeaderFrameInjected.followManager.delete(stringId);
                } else {
                    frame.nACategoryHeaderFrameInjected.followManager.add(new FollowMetadata(stringId, domain));
                }
                // The flag is set on every toggle, both follow and unfollow.
                frame.nACategoryHeaderFrameInjected.sharedPreferencesManager.setFollowingChanged(true);
                checkedTextView.setChecked(!wasFollowing);
            };
            return onClickListener;
        }

        @Override
        public void setVisible(boolean visible) {
            super.setVisible(visible);

            View parallaxView = getParallaxView();
            if (parallaxView != null) {
                // When hidden, the bar is moved by the opposite of the parallax offset. Example:
                // if the parallax view is translated by 40, the bar is set to -40. When visible,
                // the bar returns to 0.
                colorBar.setTranslationY(visible ? 0f : -parallaxView.getTranslationY());
            }
        }

        @Override
        public View getParallaxView() {
            return viewHolder;
        }

        @Override
        public boolean needsVisibleObserver() {
            return true;
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<NACategoryHeaderViewHolder> {

        @Override
        public NACategoryHeaderViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup container,
                                                         String viewType) {
            return new NACategoryHeaderViewHolder(inflater
                    .inflate(R.layout.na_category_header_frame, container, false));
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_NA_CATEGORY_HEADER};
        }
    }

    public static class Factory implements FrameFactory<NACategoryHeaderFrameParams> {

        @Override
        public Frame make(Context context, NACategoryHeaderFrameParams params) {
            return new NACategoryHeaderFrame(context, params);
        }

        @Override
        public Class<NACategoryHeaderFrameParams> paramClass() {
            return NACategoryHeaderFrameParams.class;
        }

        @Override
        public String typeKey() {
            return "naCategoryHeaderImage";
        }
    }

    /**
     * The fields are package-private and empty until the constructor's inject call fills them.
     */
    protected NACategoryHeaderFrameInjected nACategoryHeaderFrameInjected = new NACategoryHeaderFrameInjected();

    public static class NACategoryHeaderFrameInjected {
        @Inject
        FollowManager followManager;
        @Inject
        SharedPreferencesManager sharedPreferencesManager;
    }
}
