/*
 * Base type for the rows of the article list: a row owns its layout resource and type, inflates
 * its own view, builds a matching ViewHolder through newHolder and fills it in bindViewHolder.
 * inflateHolder keeps the last holder it made, and notifyRowChanged and notifyPositionClicked work
 * through that holder, so they do nothing before the first inflate. Subclasses supply the holder
 * type, the binding and whether the row spans the full width; selection and collapsing default to
 * off, and the click and visibility hooks are no-ops. Depending on the constructor, a row carries
 * either a text styler or a column count.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ArticleRow {
    public TextStyle styler;
    protected int layoutRes;
    public Context context;
    private final ComponentType type;
    /**
     * Changed only by setPosition; it is separate from the adapter position that the holder
     * reports.
     */
    private int position;
    /**
     * Holder from the most recent inflateHolder call; a row that is inflated more than once keeps
     * only the latest one.
     */
    private RecyclerView.ViewHolder holder;
    private ItemPositionListener listener;
    /**
     * Stays one unless the column constructor or setColumns changes it.
     */
    private int columns = 1;

    public ArticleRow(Context context, ComponentType type, int layoutRes, TextStyle styler) {
        this.type = type;
        this.context = context;
        this.layoutRes = layoutRes;
        this.styler = styler;
    }

    /**
     * Column variant; styler stays null here.
     */
    public ArticleRow(Context context, ComponentType type, int layoutRes, int columns) {
        this.type = type;
        this.context = context;
        this.layoutRes = layoutRes;
        this.columns = columns;
    }

    public abstract void bindViewHolder(RecyclerView.ViewHolder holder);

    public RecyclerView.ViewHolder inflateHolder(ViewGroup parent){
        // attachToRoot is false: the list adds the view itself, and parent only supplies the
        // layout params.
        View view = LayoutInflater.from(context).inflate(this.layoutRes, parent, false);
        holder = newHolder(view);
        return holder;
    }

    protected abstract RecyclerView.ViewHolder newHolder(View itemView);

    public int getPosition() {
        return position;
    }

    public ComponentType getType() {
        return type;
    }

    public abstract boolean isFullWidth();

    public boolean isSelectable() {
        return false;
    }

    public boolean isCollapsible() {
        return false;
    }

    public int getColumns() {
        return columns;
    }

    /**
     * Has the list redraw this row, on the main thread, once its holder is shown in one.
     */
    public void notifyRowChanged() {
        if (holder != null) {
            holder.itemView.post(() -> {
                // By the time the posted code runs, the holder may be unbound or waiting for a
                // layout, so it notifies only while it still has an adapter and a valid position.
                if (holder.getBindingAdapter() != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    holder.getBindingAdapter().notifyItemChanged(holder.getBindingAdapterPosition());
                }
            });
        }
    }

    public void notifyPositionClicked(){
        if(listener != null && holder != null) {
            // During a layout pass this can be RecyclerView.NO_POSITION (-1), and the listener
            // receives that value unchanged.
            listener.onPositionClicked(holder.getAdapterPosition());
        }
    }

    /**
     * Click hook that receives the row and the clicked view; subclasses decide what the click
     * does.
     */
    public void onClick2(ArticleRow row, View view){ }

    public void onAttached(){ }

    public void onDetached(){ }

    public void onShown(){ }

    public void onHidden(){ }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setListener(ItemPositionListener listener) {
        this.listener = listener;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }
    /**
     * Each row stores one of these, fixed at construction and read through getType.
     */
    public enum ComponentType {
        TITLE,
        SUBTITLE,
        KICKER,
        IMAGE,
        DESCRIPTION,
        TIME_POSTED,
        RELATED_CONTENT,
        CATEGORY,
        COMMENT,
        COMMENTS_BUTTON,
        MORE_COVERAGE,
        MEDIA_BUCKET,
        BYLINE, SEPARATOR,
        EMPTY,
        EMPTY_TOOLBAR,
        PROMO,
        FOOTER,
        WEBVIEW,
        VIDEO,
        IFRAME,
        ROLCOVBANNER,
        ROLCOVROW,
        HERO,
        LOGO_BYLINE_TIME_POSTED,
        STANDFIRST,
        ADVERTISEMENT,
        BULLET_LIST,
        SECTION_HERO,
        SECTION_DEFCON,
        SECTION_STANDFIRST,
        SECTION_CROSSWORD,
        SECTION_WEATHER,
        SECTION_THUMBNAIL,
        ROLLING_COV_EXPAND,
        ROLLING_COV_KEYEVENTS_HEADER,
        ROLLING_COV_KEYEVENTS,
        EXPAND_BUTTON,
        QUOTES,
        ROLLING_COV_LIVEFEED,
        ROW_NATIVE_TWITTER,
        YOUTUBE_NATIVE,
        SECTION_MYNEWS,
        SECTION_CONTAINER,
        SECTION_DEEPLINK,
        SECTION_SCORECARD,
        SECTION_THUMBNAIL_STANDFIRST,
        SECTION_DEFCON_V2,
        SECTION_FULLWIDTH_STANDFIRST,
        SECTION_DEEPLINK_SC,
        IMAGE_GALLERY_IMAGES_LIST,
        NEXT_ARTICLE,
        SECTION_SC_LOCKOUT,
        SECTION_SOO_WIDGET,
        SECTION_FIFA_WIDGET,
        SECTION_CRICKET_WIDGET,
        SECTION_TEST_MATCH_WIDGET,
        SECTION_T20I_WIDGET,
        SECTION_ODI_WIDGET,
        SECTION_CRICKET_LIVE_WIDGET,
        SECTION_IMAGE_BANNER,
        APP_CONFIG_CAROUSEL,
        WEATHER,
        TRENDING_TOPIC_CAROUSEL,
        UTILITY_CAROUSEL,
        SECTION_HEADER,
        BREAKING_NEWS,
        DTTV_CAROUSEL,
        GENERIC_NEWS_CAROUSEL,
        APP_CONFIG_CAROUSEL_COST_LIVING,
        APP_CONFIG_FEATURED_CAROUSEL,
        COMMON_CONFIG_EXPLORE_TOPICS,
        TASTE_TRENDING_RECIPE_CAROUSEL,
        TASTE_FEATURED_GALLERY_CAROUSEL,
        TEAMS_CAROUSALS,
        YOUTUBE_WEB_VIEW,
        TWITTER_WEB_VIEW,
        TIKTOK_WEB_VIEW,
        ANIMATION,
        LIVE_COVERAGE,
        HEALTH_PRIMARY_CONTENT,
        BEYONDWORDS,
        COMMENTRY_BLOCK,
        SECTION_VIDEO_HERO
    }
}
