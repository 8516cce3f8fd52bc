package com.sylavel.api.article.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageGallery;
import com.sylavel.api.content.model.NewsStory;

import java.util.List;

import torvitec.utils.DateFormatter;

/**
 * A row of a section list that shows one story. Subclasses bind through bind/createViewHolder
 * (or override ArticleRow's bindViewHolder/newHolder directly) and share the headline, byline,
 * kicker, standfirst and image helpers below.
 */
public abstract class SectionRow extends ArticleRow {

    /** Hours within which a story's date is shown as its age rather than as a date. */
    public static final int DATE_FORMAT_INTERVAL = 24;
    public static final int DATE_FORMAT_THRESHOLD = 24;

    public final NewsStory newsStory;
    protected final NewsStory story;
    private String commentEndpoint;
    private boolean selectable;

    public SectionRow(Context context, NewsStory newsStory, ComponentType type, int layoutRes, TextStyle styler) {
        super(context, type, layoutRes, styler);
        this.newsStory = newsStory;
        this.story = newsStory;
    }

    public NewsStory getNewsStory() {
        return newsStory;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        bind(holder);
    }

    /**
     * Binds the headline and the common views; rows with their own layout override it.
     */
    public void bind(RecyclerView.ViewHolder holder) {
        SectionRowHolder sectionHolder = (SectionRowHolder) holder;
        bindHeadline(newsStory, sectionHolder.headline);
        bindCommonViews(sectionHolder);
    }

    @Override
    protected RecyclerView.ViewHolder newHolder(View itemView) {
        return createViewHolder(itemView);
    }

    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new SectionRowHolder(view);
    }

    @Override
    public boolean isFullWidth() {
        return isFullSpan();
    }

    public boolean isFullSpan() {
        return true;
    }

    @Override
    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public String getCommentEndpoint() {
        return commentEndpoint;
    }

    public void setCommentEndpoint(String commentEndpoint) {
        this.commentEndpoint = commentEndpoint;
    }

    /** Frees what the row holds for its views; the base row holds nothing. */
    public void release() { }

    public void onViewRecycled() {
        release();
    }

    /**
     * A gallery's first image, else the story's primary image.
     */
    public static Image findImage(NewsStory story) {
        if (story instanceof ImageGallery) {
            List<Image> images = ((ImageGallery) story).getGalleryImages();
            if (images != null && !images.isEmpty()) {
                return images.get(0);
            }
        }
        return story.getPrimaryImage();
    }

    /**
     * The content that stands for the story in a list: its image (a gallery's first image), or the
     * story itself when it has none.
     */
    public static Content asContent(NewsStory story) {
        Image image = findImage(story);
        return image != null ? image : story;
    }

    protected Image getGalleryImage(NewsStory story) {
        return findImage(story);
    }

    protected boolean hasNoImage() {
        return findImage(story) == null && story.substituteImage == null
                && (story.getPrimaryVideo() == null || story.getPrimaryVideo().getImage() == null);
    }

    /** Narrow cards of a grid of more than one column. */
    protected boolean isCompactLayout() {
        return getColumns() > 1;
    }

    protected void setHeadlineStyle(TextView headline) {
        if (styler != null) {
            styler.applyStyle(headline, 0);
        }
    }

    protected void bindHeadline(NewsStory story, TextView headline) {
        if (headline == null) return;
        setHeadlineStyle(headline);
        headline.setText(fromHtml(story.getHeadline()));
    }

    protected void bindByline(TextView byline, NewsStory story) {
        if (byline == null) return;
        byline.setText(story.getByline());
        hideView(byline);
    }

    /** The story's date, as its age when it is recent. */
    protected void bindInfo(TextView info, NewsStory story) {
        if (info == null) return;
        String date = story.getDateUpdated() != null ? DateFormatter.INSTANCE.formatDate(story.getDateUpdated()) : null;
        info.setText(date);
        hideView(info);
    }

    /** The layout title (the label over a group of stories); a blank one hides the view. */
    protected void bindLabel(TextView label, NewsStory story) {
        if (label == null) return;
        String title = story.getLayoutTitle();
        if (title == null || title.isBlank()) {
            label.setVisibility(View.GONE);
        } else {
            label.setText(title);
            label.setVisibility(View.VISIBLE);
        }
    }

    protected void bindVideoIcon(NewsStory story, ImageView videoIcon) {
        if (videoIcon == null) return;
        videoIcon.setVisibility(story.getPrimaryVideo() != null ? View.VISIBLE : View.GONE);
    }

    protected void bindStandfirst(Context context, NewsStory story, TextView standfirst, int textColor) {
        if (standfirst == null) return;
        standfirst.setText(fromHtml(story.getStandFirst()));
        standfirst.setTextColor(textColor);
        hideView(standfirst);
    }

    /**
     * The kicker in the given colour when featured, else in the default one. With withHeadline the
     * headline takes the same colour.
     */
    protected void bindTitle(SectionRowHolder holder, NewsStory story, boolean featured, int textColor, boolean withHeadline) {
        int color = featured ? textColor : Color.BLACK;
        if (holder.kicker != null) {
            holder.kicker.setText(story.getKicker());
            holder.kicker.setTextColor(color);
            hideView(holder.kicker);
        }
        if (withHeadline) {
            setTextColor(holder.headline, color);
        }
    }

    protected void bindFeaturedStyle(SectionRowHolder holder, NewsStory story, boolean featured, int textColor, boolean withHeadline) {
        bindTitle(holder, story, featured, textColor, withHeadline);
    }

    /** Shows the story's bullet points, one a line, when asked to; else hides the view. */
    protected void bindBulletList(TextView bulletList, boolean show) {
        if (bulletList == null) return;
        List<String> bullets = story.getBulletList();
        if (!show || bullets == null || bullets.isEmpty()) {
            bulletList.setVisibility(View.GONE);
            return;
        }
        StringBuilder text = new StringBuilder();
        for (String bullet : bullets) {
            if (text.length() > 0) text.append('\n');
            text.append("\u2022 ").append(bullet);
        }
        bulletList.setText(text);
        bulletList.setVisibility(View.VISIBLE);
    }

    /** Updated flag, byline, info and the whole row's taps. */
    protected void bindCommonViews(SectionRowHolder holder) {
        bindLabel(holder.updatedFlag, newsStory);
        bindByline(holder.byline, newsStory);
        bindInfo(holder.infoView, newsStory);
        bindClickListener(holder);
    }

    /**
     * The row's view takes taps; what a tap does is the list's (SectionAdapter.bindRowListeners
     * sets it before the row binds), so the row leaves that listener in place.
     */
    protected void bindClickListener(SectionRowHolder holder) {
        holder.itemView.setClickable(true);
    }

    /** Hides a text view with no text and shows one with text. */
    protected void hideView(TextView view) {
        if (view == null) return;
        view.setVisibility(TextUtils.isEmpty(view.getText()) ? View.GONE : View.VISIBLE);
    }

    protected void setTextColor(TextView view, int color) {
        if (view != null) {
            view.setTextColor(color);
        }
    }

    protected void applyTextColor(TextView view, int color) {
        setTextColor(view, color);
    }

    protected void applyDefaultColor(TextView view) {
        setTextColor(view, Color.BLACK);
    }

    protected void applyStandfirstColor(TextView view) {
        setTextColor(view, Color.BLACK);
    }

    private static CharSequence fromHtml(String html) {
        return html == null ? "" : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static class SectionRowHolder extends RecyclerView.ViewHolder {
        public TextView headline;
        public TextView kicker;
        public TextView byline;
        public TextView infoView;
        public TextView updatedFlag;

        public SectionRowHolder(View itemView) {
            super(itemView);
            headline = itemView.findViewById(R.id.section_level_headline);
            kicker = itemView.findViewById(R.id.section_level_kicker);
            byline = itemView.findViewById(R.id.section_level_byline);
            infoView = itemView.findViewById(R.id.section_level_info);
            updatedFlag = itemView.findViewById(R.id.section_level_updated_flag);
        }
    }
}
