/*
 * Binds one news story into a hero card in a RecyclerView list. bind first sizes and fills the
 * headline, giving a defcon story a fixed size and clearing its kicker margins. It then picks a
 * fallback image and shows at most one of a slide video, an image slider or that static image.
 * Finally it applies the standfirst, margins, featured colors and the bullet list. The row owns an
 * ExoPlayer that each video bind replaces and release() frees, and bindSliderClick routes slider
 * taps to the listener given at construction.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import article.newsstory.FontProvider;
import article.newsstory.ViewUtils;

import com.denzcoskun.imageslider.ImageSlider;
import com.sylavel.api.article.R;
import com.sylavel.api.article.views.ScaledTextSizeTextView;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageGallery;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.SlideImage;

import images.ImageLoader;
import player.PlayerHelper;

import java.util.ArrayList;
import java.util.List;

public class HeroRow extends SectionRow {

    /**
     * Created on each video bind and kept so the next bind or release() can free it.
     */
    private ExoPlayer player;

    /**
     * -1 means no override: bind then takes the title size from dimension resources.
     */
    private float titleTextSize = -1;
    private float standfirstTextSize = -1;

    /**
     * Used for the standfirst; stays black unless the constructor parses a valid color string.
     */
    private int accentColor = Color.BLACK;

    /**
     * Card side margin in whole pixels, read once in the constructor and used as either padding or
     * layout margin in bind.
     */
    private final int sideMargin;
    private NewsStoryListener actionListener;

    public HeroRow(Context context, NewsStory item,
                   TextStyle headerStyle, String standfirstColor, NewsStoryListener listener) {
        super(context, item, ArticleRow.ComponentType.SECTION_HERO, R.layout.section_row_hero, headerStyle);

        // Color.parseColor throws IllegalArgumentException for an unknown format. The catch keeps
        // the black default, so "#1A2B3C" sets the accent while "not-a-color" or an empty value
        // leaves it black.
        try {
            if (!TextUtils.isEmpty(standfirstColor)) {
                accentColor = Color.parseColor(standfirstColor);
            }
        } catch (Exception ignore) {
        }

        actionListener = listener;

        sideMargin = context.getResources().getDimensionPixelSize(R.dimen.cards_side_margin);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        final HeroViewHolder heroHolder = (HeroViewHolder) holder;

        // Defcon stories ignore titleTextSize and use their own dimension, and they skip byline,
        // info and layout title binding.
        if (newsStory.isDefCon()) {
            float textSize = context.getResources().getDimension(R.dimen.hero_card_defcon_title_text_size);
            heroHolder.headline.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            bindHeadline(newsStory, heroHolder.headline);

            // The new RelativeLayout params replace the kicker's existing ones outright, dropping
            // any earlier margins and rules and sizing it to wrap its content.
            ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            heroHolder.kicker.setLayoutParams(params);
            heroHolder.videoIcon.setVisibility(View.GONE);
        }
        else {

            // Any value other than -1 set on the row wins over the default dimension.
            if (titleTextSize != -1) {
                heroHolder.headline.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            }
            else {
                float textSize = context.getResources().getDimension(R.dimen.hero_card_title_size);
                heroHolder.headline.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            // Sets the font_charter_bold typeface before binding the text; the same font is reused
            // for the layout title.
            heroHolder.headline.setTypeface(FontProvider.getTypeface(heroHolder.headline.getContext(),
                    heroHolder.headline.getContext().getString(R.string.font_charter_bold)));
            bindHeadline(newsStory, heroHolder.headline);

            bindByline(heroHolder.byline, newsStory);
            bindInfo(heroHolder.infoView, newsStory);

            // String.isBlank treats whitespace-only titles as absent, so "  " hides the view just
            // like "".
            if (newsStory.getLayoutTitle().isBlank()) {
                heroHolder.titleText.setVisibility(View.GONE);
            } else {
                heroHolder.titleText.setTypeface(FontProvider.getTypeface(
                        heroHolder.headline.getContext(),
                        heroHolder.headline.getContext().getString(R.string.font_charter_bold))
                );
                heroHolder.titleText.setText(newsStory.getLayoutTitle());
                heroHolder.titleText.setVisibility(View.VISIBLE);
            }
        }

        Image img = null;

        // Hero image fallback: gallery, metro image, substitute, mid image, then the video still
        if (newsStory instanceof ImageGallery) {
            img = getGalleryImage(newsStory);
        }
        else if (newsStory.getPrimaryImageForOnrMetros() != null) {
            img = newsStory.getPrimaryImageForOnrMetros();
        }
        else if (newsStory.substituteImage != null){
            img = newsStory.substituteImage;
        }
        else if (newsStory.images.mid != null) {
            img = newsStory.images.mid;
        }
        else if (newsStory.getPrimaryVideo() != null && newsStory.getPrimaryVideo().getImage() != null) {
            img = newsStory.getPrimaryVideo().getImage();
        }
        else {
            // No source matched, so the static image is hidden. On compact layouts without a size
            // override the headline switches to the no-image size, replacing even the defcon size
            // set above.
            heroHolder.heroImage.setVisibility(View.GONE);

            if (isCompactLayout() && titleTextSize == -1) {
                heroHolder.headline.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        context.getResources().getDimension(R.dimen.hero_card_title_size_no_image));
            }
        }

        bindVideoIcon(newsStory, heroHolder.videoIcon);

        // Filled only in the slider branch below.
        List<kg.a_2> sliderList = new ArrayList<>();

        // A slide video takes priority over slides and the static image.
        if (ViewUtils.getSlideImage(newsStory) != null) {
            SlideImage slideImage = ViewUtils.getSlideImage(newsStory);
            heroHolder.heroImage.setVisibility(View.GONE);
            heroHolder.videoLayout.setVisibility(View.VISIBLE);

            // The previous player is released before a new one replaces it, so rebinding a
            // recycled holder does not leave an earlier instance holding its resources.
            if (player != null) {
                player.release();
            }
            player = PlayerHelper.create(context);

            // Without a link the new player is created but never given anything to play.
            if (slideImage != null && slideImage.link != null) {
                PlayerHelper.play(heroHolder.videoView, player, slideImage.link);
            }
        }
        else if (newsStory.getSlideImages() != null && !newsStory.getSlideImages().isEmpty()) {
            heroHolder.heroImage.setVisibility(View.GONE);
            heroHolder.videoLayout.setVisibility(View.GONE);
            heroHolder.imageSlider.setVisibility(View.VISIBLE);
            // Only slides whose contentType equals ContentType.IMAGE.toString() are added. Each
            // match overwrites params.dimensionRatio, so the last one wins, e.g. 1200 by 800 leaves "1200:800".
            for (SlideImage image : newsStory.getSlideImages()) {
                if (image.contentType != null && image.contentType.equals(ContentType.IMAGE.toString())) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) heroHolder.imageSlider.getLayoutParams();
                    params.dimensionRatio = image.width + ":" + image.height;
                    kg.a_2 sliderItem = new kg.a_2(image.link, ig.b_2.FIT);
                    sliderList.add(sliderItem);
                }
            }
            // If no slide is of image type, the slider is still shown, with an empty list.
            heroHolder.imageSlider.setImageList(sliderList);

            bindSliderClick(newsStory, heroHolder.imageSlider);
        }
        else if (sliderList.isEmpty()) {
            if (img != null && img.getLink() != null)  {
                ImageLoader.load(heroHolder.heroImage,
                        img.getLink());
                heroHolder.heroImage.setVisibility(View.VISIBLE);
                heroHolder.imageSlider.setVisibility(View.GONE);
                heroHolder.videoLayout.setVisibility(View.GONE);
            }
        }

        // Gallery descriptions are rendered from HTML and colored with applyStandfirstColor; other
        // stories go through bindStandfirst with the parsed accent color.
        if (heroHolder.standfirst  != null) {
            if (newsStory instanceof ImageGallery) {
                heroHolder.standfirst.setText(Html.fromHtml(newsStory.getDescription()));
                applyStandfirstColor(heroHolder.standfirst);
            }
            else {
                bindStandfirst(context, newsStory, heroHolder.standfirst, accentColor);
            }
        }

        bindCommonViews(heroHolder);

        // Only applied for non-compact layouts whose item params are RecyclerView.LayoutParams, so
        // the casts below hold. Defcon moves the side margin inside the item as padding with zero
        // outer margins, while other stories keep zero padding and take the margin outside. The
        // divider is hidden either way.
        if (!isCompactLayout() && heroHolder.itemView.getLayoutParams() instanceof RecyclerView.LayoutParams) {
            if (newsStory.isDefCon()) {
                heroHolder.itemView.setPadding(sideMargin, 0, sideMargin, 0);
                ((RecyclerView.LayoutParams)heroHolder.itemView.getLayoutParams()).leftMargin = 0;
                ((RecyclerView.LayoutParams)heroHolder.itemView.getLayoutParams()).rightMargin = 0;
                heroHolder.itemView.findViewById(R.id.section_level_divider).setVisibility(View.GONE);
            }
            else {
                heroHolder.itemView.setPadding(0, 0, 0, 0);
                ((RecyclerView.LayoutParams)heroHolder.itemView.getLayoutParams()).leftMargin = sideMargin;
                ((RecyclerView.LayoutParams)heroHolder.itemView.getLayoutParams()).rightMargin = sideMargin;
                heroHolder.itemView.findViewById(R.id.section_level_divider).setVisibility(View.GONE);
            }
        }

        // Featured stories with a background hex color get that background, white text, and
        // padding on the top and sides instead of outer margins.
        if (newsStory.isFeaturedArticle() && newsStory.getBgHexColor() != null) {
            heroHolder.itemView.setBackgroundColor(Color.parseColor(newsStory.getBgHexColor()));

            applyTextColor(heroHolder.headline, Color.WHITE);
            applyTextColor(heroHolder.standfirst, Color.WHITE);
            applyTextColor(heroHolder.byline, Color.WHITE);
            applyTextColor(heroHolder.captionText, Color.WHITE);
            applyTextColor(heroHolder.titleText, Color.WHITE);

            if (!isCompactLayout() && heroHolder.itemView.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                heroHolder.itemView.setPadding(sideMargin, sideMargin, sideMargin, 0);
                ((RecyclerView.LayoutParams)heroHolder.itemView.getLayoutParams()).leftMargin = 0;
                ((RecyclerView.LayoutParams)heroHolder.itemView.getLayoutParams()).rightMargin = 0;
                heroHolder.itemView.findViewById(R.id.section_level_divider).setVisibility(View.GONE);
            }

            bindFeaturedStyle(heroHolder, newsStory, true, Color.WHITE, true);
        }
        else {
            // Non-featured path: the standfirst gets the accent color, and byline, caption and
            // layout title get applyDefaultColor. The headline and background are not changed
            // here.
            applyStandfirstColor(heroHolder.standfirst);
            applyDefaultColor(heroHolder.byline);
            applyDefaultColor(heroHolder.captionText);
            applyDefaultColor(heroHolder.titleText);

            bindFeaturedStyle(heroHolder, newsStory, false, 0, true);
        }

        // Passes the defcon flag through to the bullet list binding.
        bindBulletList(heroHolder.bulletList, newsStory.isDefCon());
    }

    /**
     * Slider taps ignore the tapped index and report the whole story. The second callback is a
     * no-op, and nothing happens when no listener was given.
     */
    private void bindSliderClick(NewsStory story, ImageSlider imageSlider) {
        imageSlider.setItemClickListener(new jg.b_2() {
            @Override
            public void a(int i) {
                if (actionListener != null) {
                    actionListener.onStoryClick(story);
                }
            }

            @Override
            public void b(int i) {

            }
        });
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View v) {
        return new HeroViewHolder(v);
    }

    @Override
    public void release() {
        // Frees the player from the most recent video bind after the base release.
        super.release();

        if (player != null) {
            player.release();
        }
    }

    /**
     * Looks up every card view once per holder and sets the fixed fonts there, so bind only sets
     * the headline and layout title fonts; byline comes from the base holder.
     */
    public static class HeroViewHolder extends SectionRow.SectionRowHolder {
        public ScaledTextSizeTextView standfirst;
        public ScaledTextSizeTextView bulletList;
        public TextView captionText;
        public ScaledTextSizeTextView titleText;
        public ScaledTextSizeTextView kicker;
        public ConstraintLayout videoLayout;
        public ConstraintLayout imageSliderLayout;
        public PlayerView videoView;
        public ImageView videoIcon;
        public AppCompatImageView heroImage;
        public ImageSlider imageSlider;

        public HeroViewHolder(View v) {
            super(v);

            heroImage = v.findViewById(R.id.hero_card_image);
            titleText = v.findViewById(R.id.titleText);
            videoIcon = v.findViewById(R.id.hero_card_video_icon);
            kicker = v.findViewById(R.id.hero_card_kicker);
            standfirst = v.findViewById(R.id.hero_card_standfirst);
            bulletList = v.findViewById(R.id.bullet_list);
            imageSlider = v.findViewById(R.id.image_slider);
            imageSliderLayout = v.findViewById(R.id.image_slider_layout);
            videoLayout = v.findViewById(R.id.videoLayout);
            videoView = v.findViewById(R.id.videoView);
            captionText = v.findViewById(R.id.caption_text);

            Context ctx = v.getContext();
            kicker.setTypeface(FontProvider.getTypeface(ctx, ctx.getString(R.string.font_sourcesanspro_semibold)));
            byline.setTypeface(FontProvider.getTypeface(ctx, ctx.getString(R.string.font_sourcesanspro_semibold)));
            captionText.setTypeface(FontProvider.getTypeface(ctx, ctx.getString(R.string.font_sourcesanspro_semibold)));
            standfirst.setTypeface(FontProvider.getTypeface(ctx, R.string.font_sourcesanspro_regular));
        }
    }
}
