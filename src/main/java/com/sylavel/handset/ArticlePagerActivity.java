/*
 * Shows a section's news stories in a swipeable pager with one fragment per story, plus a toolbar,
 * a bottom bar and a bottom banner ad. onCreate reads the section and start position from the
 * intent, then loadArticles fetches the section's content, filters it to stories, stores it in
 * StoryListViewModel and installs a StoryPagerAdapter. For each position the adapter picks a
 * roadblock, gallery, article or match fragment, depending on premium status, subscription and
 * keywords. The page change listener keeps currentSelection, moves the bottom bar for
 * non-subscribers, sends analytics, and schedules each story to be marked read after a delay;
 * onPause saves the read ids. The pager is rebuilt when subscription status changes or a login
 * result returns, and clicks from article content open comments, galleries, videos, deep links or
 * external URLs.
 */
package com.sylavel.handset;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.medallia.digital.mobilesdk.MedalliaDigital;
import com.news.receipt.utils.SubscriptionStatus;
import com.news.receipt.utils.SubscriptionStatusListener;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.android_analytics.AnalyticsManager;
import com.sylavel.android_analytics.AuthorTracker;
import com.sylavel.android_analytics.VidoraTracker;
import com.sylavel.android_analytics.model.AnalyticsArticle;
import com.sylavel.android_analytics.model.AnalyticsSection;
import com.sylavel.api.article.GalleryActivity;
import com.sylavel.api.article.PrerollAdsVideoActivity;
import com.sylavel.api.article.component.ArticleComponents;
import com.sylavel.api.article.component.ComponentStyle;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.config.model.authors.Authors;
import com.sylavel.api.content.model.AbstractContent;
import com.sylavel.api.content.model.Advertisement;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.Custom;
import com.sylavel.api.content.model.Empty;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageGallery;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.PaidStatus;
import com.sylavel.api.content.model.Promo;
import com.sylavel.api.content.model.tcog.TcogResponse;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.fragment.RoadblockFragment;
import com.sylavel.handset.subscription.MESubscribeActivity;
import com.sylavel.handset.utils.AccessStateHolder;
import com.sylavel.handset.utils.ApiKeyUtils;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.utils.ArticleLogger;
import com.sylavel.handset.utils.ArticleUtils;
import com.sylavel.handset.utils.AuthorSectionUtils;
import com.sylavel.handset.utils.ClientUtils;
import com.sylavel.handset.utils.DomainUtils;
import com.sylavel.handset.utils.MatchUtils;
import com.sylavel.handset.utils.PageTracker;
import com.sylavel.handset.utils.SaveArticleHelper;
import com.sylavel.handset.utils.SessionHolder;
import com.sylavel.handset.utils.SubscriptionUtils;
import com.sylavel.handset.viewmodel.CommentsViewModel;
import com.sylavel.selritia.listener.OnSelriTiaHyperlinkClickListener;
import com.sylavel.selritia.listener.OnSelriTiaImageClickListener;
import com.sylavel.selritia.listener.OnSelriTiaJoinConversationClickListener;
import com.sylavel.selritia.listener.OnSelriTiaVideoClickListener;
import com.sylavel.videos.ui.VideosListActivity;
import com.sylavel.videos.ui.models.VerticalVideo;
import com.sylavel.videos.ui.models.VideoArguments;

import account.AccessState;
import account.AccessStates;
import account.UserProfile;

import analytics.AnalyticsUtils;

import api.ContentApi;

import article.ArticleActionListener;
import article.ArticleListener;
import article.ImageArticleFragment;
import article.TcogArticleFragment;

import auth.AuthManager;

import common.FontUtils;
import common.SubscriberStateUtils;

import components.ComponentData;
import components.ComponentDataProvider;

import content.AnimationContent;

import events.GiftEvent;
import events.SubscriptionEvent;

import giftdialog.GiftArticleDialog;

import handlers.CommentCount;
import handlers.CommentCountListener;
import handlers.RoadblockListener;

import helpers.AlternateArticleHelper;
import helpers.AuthorsHelper;
import helpers.GiftArticleArgs;

import logging.DebugLog;

import match.ContentListProcessor;
import match.MatchArticleArgs;
import match.MatchArticleFragment;

import session.SessionManager;

import viewmodels.ScoresViewModel;
import viewmodels.ScoresViewModelFactory;
import viewmodels.StoryListViewModel;

import widget.AppSnackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticlePagerActivity extends BaseActivity implements ArticleListener, ArticleComponents.Listener, RoadblockListener, SubscriptionStatusListener,
        CommentCountListener, ComponentDataProvider, ArticleActionListener, OnSelriTiaVideoClickListener, OnSelriTiaJoinConversationClickListener, OnSelriTiaImageClickListener, OnSelriTiaHyperlinkClickListener {

    /**
     * Loaded from ConfigManager in onCreate. The bottom-bar, ad and subscription-event code all
     * read it, so none of them may run before onCreate assigns it.
     */
    AppConfig appConfig;

    ArticleLogger logger;
    private ViewPager viewPager;
    private ImageView shareButton;
    private StoryPagerAdapter pagerAdapter;
    /**
     * Index of the page on screen. The page listener updates it, setupPager and loadArticles
     * restore the pager to it, and it is saved across recreation.
     */
    private int currentSelection;
    /**
     * Position the activity was opened at. setupPager compares currentSelection with it so that
     * the originally opened story counts as read at once instead of after readArticleDelay.
     */
    private int initialSelection;
    private Section section;
    private String searchEndpoint;
    /**
     * Set in onCreate and every onPause, and cleared by the first onConnectionChanged after that.
     * While it is true the no-connection snackbar shows or hides without animation.
     */
    private boolean needsRefresh;
    private SessionManager sessionManager;
    private ProgressBar progressBar;
    private TextView commentsCountView;
    private Button commentsButton;
    private ImageView commentsCountImage;
    /**
     * Copied from the story selected last. A returning connection shows the comment controls only
     * when this is true.
     */
    private boolean commentsAllowed;
    private boolean connected;
    private boolean commentsOpen;
    private AppSnackbar snackbar;
    private AppBarLayout appBarLayout;
    /**
     * Whether the page currently settled on is premium. The page listener sets it both ways for
     * non-subscribers, updateBottomBarState only ever sets it to true, and
     * updateBottomBarVisibility hides the bar when it is true and ads are disabled.
     */
    private boolean premium = false;
    private View bottomAdsContainer;
    private View bottomBar;
    private StoryListViewModel storyList;
    private String tag = getClass().getSimpleName();
    /**
     * Ids of stories counted as read, loaded from AppPreferences in onCreate. Entries are only
     * ever added here, so a change in size means there is something new to save.
     */
    private List readArticleIds;
    /**
     * Size of readArticleIds at the last load or save. onPause compares against it to skip writing
     * preferences when nothing was added.
     */
    private int savedCount;
    /**
     * Milliseconds a page must stay selected before its story counts as read. onCreate replaces it
     * with the configured value only when that value is positive.
     */
    private long readArticleDelay = 2000;
    /**
     * Reads currentArticleId when it runs, not when it is posted. scheduleRead therefore cancels
     * any pending run and updates the id first, so only the page the user stays on gets recorded.
     */
    private Runnable scrollRunnable = () -> readArticleIds.add(this.currentArticleId);
    private String currentArticleId;
    /**
     * Maps article id to CommentCount. onCommentCountLoaded fills it, and page selection and
     * openComments read it to restore the count text and the user-comment flag without another
     * request.
     */
    private HashMap commentCounts;
    private HashMap secondaryMap;
    private CommentsViewModel commentsViewModel;
    private ImageView saveArticleButton;
    private ImageView giftArticleButton;
    /**
     * Written by the adapter's getItem, so it holds the last story a fragment was created for.
     * Because the pager builds neighbouring pages ahead of time, this is not always the story on
     * screen.
     */
    private NewsStory currentStory;
    /**
     * The video fields are filled by onVideoClicked from its arguments and kept until
     * onVideoResult. That lets the video list open once the roadblock returns RESULT_OK.
     */
    private String videoTitle;
    private String videoSubtitle;
    private String videoImage;
    private String videoDate;
    private String videoCategory;
    private String videoAuthor;
    private String videoLink;
    private String videoId;
    private String videoDescription;

    /**
     * Registered in a field initializer, so registration happens during construction. AndroidX
     * requires registerForActivityResult to be called before the activity reaches STARTED.
     */
    private final ActivityResultLauncher<Intent> videoLauncher =

            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onVideoResult);

    /**
     * Sends a feature event with the brand and site names from resources and the story converted
     * to an analytics article. The map may be null, as in the gifting-limit case.
     */
    private void trackFeature(AnalyticsSection analyticsSection, NewsStory newsStory, String action, Map map) {
        AnalyticsManager.getInstance().trackFeature(getApplicationContext(),
                getApplicationContext().getString(R.string.analytics_brand_name),
                getApplicationContext().getString(R.string.analytics_site_name),
                action,
                analyticsSection, AnalyticsUtils.toAnalyticsArticle(newsStory), map);
    }

    /**
     * Rebuilds the adapter from the stories held in the view model and returns to
     * currentSelection, so premium pages swap roadblocks for full articles after a subscription or
     * login change. The story at currentSelection is cast to NewsStory, so the list must hold a
     * story at that index.
     */
    private void setupPager() {
        pagerAdapter = new StoryPagerAdapter(getSupportFragmentManager(), storyList.getStories(), ArticlePagerActivity.this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentSelection);
        updateBottomBarState();
        final NewsStory story = (NewsStory) storyList.getStories().get(currentSelection);
        // On the first page, a subscriber who now sees a premium story in full gets an article
        // event and a VidoraTracker read event here. The read event is sent only when a profile
        // with an id exists.
        if (currentSelection == 0 && isSubscriber() && story.getPaidStatus() == PaidStatus.PREMIUM) {
            AnalyticsManager.getInstance().trackArticle(getApplicationContext(), getApplicationContext().getString(R.string.analytics_brand_name),
                    getApplicationContext().getString(R.string.analytics_site_name),
                    getApplicationContext().getString(R.string.analytics_page_name_prefix), AnalyticsUtils.toAnalyticsSection(section),
                    AnalyticsUtils.toAnalyticsArticle(story), "story", null);
            UserProfile session = AuthManager.getInstance(getApplicationContext()).getUserProfile();
            if (session != null &&
                    session.getId() != null)
                VidoraTracker.INSTANCE.trackArticleRead(session.getId(), story.getId(),
                        BaseApplication.getDeviceType(), getString(R.string.vidora_api_key));
        }

        // A zero delay applies only when the shown page is the one the activity opened with. Any
        // other page waits readArticleDelay before it counts as read.
        scheduleReadWithSkip(story.getId(), story.getPaidStatus() == PaidStatus.PREMIUM, currentSelection == initialSelection);
    }

    /**
     * Marks a story read, either at once or after a delay. Any pending mark is cancelled first,
     * already-read ids are ignored, and premium stories count only for subscribers. Example: with
     * the 2000 ms default, a user swipes to story A and then to story B after 1500 ms; A's
     * runnable is removed and only B is added, 2000 ms after it was selected.
     */
    private void scheduleRead(String id, boolean mustBeSubscriber, long delay) {
        viewPager.removeCallbacks(scrollRunnable);
        currentArticleId = id;
        // currentArticleId is updated even on this early return. The cancelled runnable can never
        // add an older id.
        if (readArticleIds.contains(id)) return;
        if (mustBeSubscriber && !isSubscriber()) {
            return;
        }
        if (delay == 0) {
            readArticleIds.add(currentArticleId);
        } else {
            // Posting on the pager ties the delayed add to the view's handler, which onDestroy
            // clears.
            viewPager.postDelayed(scrollRunnable, delay);
        }
    }

    /**
     * Used on page selection, so a swiped-to story must stay on screen for the full delay to
     * count.
     */
    private void scheduleReadDefault(String id, boolean mustBeSubscriber) {
        scheduleRead(id, mustBeSubscriber, readArticleDelay);
    }

    private void scheduleReadWithSkip(String id, boolean mustBeSubscriber, boolean skip) {
        scheduleRead(id, mustBeSubscriber, skip ? 0 : readArticleDelay);
    }

    /**
     * Used after the first network load, so the story the user tapped in the list counts at once.
     */
    private void scheduleReadImmediately(String id, boolean mustBeSubscriber) {
        scheduleRead(id, mustBeSubscriber, 0);
    }

    /**
     * Moves the bottom bar fully below its resting place, translated by its own height, when the
     * page is premium and ads are disabled, and hides the ad container too. Otherwise it puts both
     * back. The translation checks skip redundant view updates during scroll callbacks.
     */
    private void updateBottomBarVisibility() {
        if (premium && !appConfig.isAdsEnabled()) {
            if (bottomBar.getTranslationY() != bottomBar.getHeight()) {
                bottomBar.setTranslationY(bottomBar.getHeight());
            }

            bottomAdsContainer.setVisibility(View.GONE);
        } else {
            if (bottomBar.getTranslationY() != 0) {
                bottomBar.setTranslationY(0);
            }

            bottomAdsContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the story-type label for analytics from the story's features, joined with "+".
     * Example: a story with a primary video, comments allowed, no embed and no animation gives
     * "video+comment+story". A story with none of these gives "story", and any ImageGallery
     * returns "gallery" straight away.
     */
    private String buildStoryType(NewsStory story) {

        if (story instanceof ImageGallery) {
            return "gallery";
        }

        String type = "";

        if (story.getPrimaryVideo() != null)
            type += "video";

        if (story.isCommentsAllowed())
            type += (type.isEmpty() ? "comment" : "+comment");

        // The quick text test on the body list gates the scan. The loop then confirms that a
        // Custom item with exactly that model exists before adding "edtool".
        if (story.getBody().toString().contains("nca-et-embed")) {
            List<Content> list = story.getBody();
            if (list != null) {
                for (Content content: list) {
                    if (content instanceof Custom && ((Custom) content).getModel().equals("nca-et-embed")) {
                        type += (type.isEmpty() ? "edtool" : "+edtool");
                        break;
                    }
                }
            }
        }

        // "story" is always appended, so the optional "htmlvideo" that follows can always start
        // with "+".
        type += (type.isEmpty() ? "story" : "+story");

        // A story-level animation or any AnimationContent in the body adds "+htmlvideo" only once,
        // thanks to the else and the break.
        if (story.getAnimation() != null) {
            type += "+htmlvideo";
        } else {
            List<Content> list = story.getBody();
            if (list != null) {
                for (Content content: list) {
                    if (content instanceof AnimationContent) {
                        type += "+htmlvideo";
                        break;
                    }
                }
            }
        }

        return type;
    }

    /**
     * Builds the launch intent with the extras onCreate reads back. "section" is read with
     * getSerializableExtra, "selection" gives the start page, and "isFromMyNews" is passed into
     * article analytics data.
     */
    public static Intent createIntent(Context context, Section section, int position, boolean isFromMyNews, boolean isFromMyLocal) {
        Intent intent = new Intent(context, ArticlePagerActivity.class);

        intent.putExtra("section", section);
        intent.putExtra("selection", position);
        intent.putExtra("isFromMyNews", isFromMyNews);
        intent.putExtra("isFromMyLocal", isFromMyLocal);

        return intent;
    }

    /**
     * Returns null for a negative or too-large position, a missing view model, or an item that is
     * not a NewsStory. Callers check for null instead of guarding the index themselves.
     */
    private NewsStory getStoryAt(int position) {
        if (position < 0 || storyList == null || position >= storyList.getStories().size())
            return null;

        Content s = (Content) storyList.getStories().get(position);

        return (s instanceof NewsStory) ? (NewsStory) s : null;
    }

    /**
     * Sets the bottom bar for the first page. With ads enabled the bar and ads are always shown.
     * With ads disabled, non-subscribers have the bar moved off screen and the ads hidden, while
     * subscribers keep the bar at rest.
     */
    private void updateBottomBarState() {
        NewsStory story = getStoryAt(currentSelection);
        if (story != null && story.getPaidStatus() == PaidStatus.PREMIUM) {
            premium = true;
        }

        if (appConfig.isAdsEnabled()) {
            bottomBar.setTranslationY(0);
            bottomAdsContainer.setVisibility(View.VISIBLE);
        } else if (!isSubscriber()) {
            bottomBar.setTranslationY(bottomBar.getHeight());
            bottomAdsContainer.setVisibility(View.GONE);
        } else {
            bottomBar.setTranslationY(0);
            if (!isSubscriber()) {
                bottomAdsContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The comment button, the count text and the count icon always change visibility together.
     */
    private void setCommentControlsVisible(boolean visible) {
        commentsButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        commentsCountView.setVisibility(visible ? View.VISIBLE : View.GONE);
        commentsCountImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Non-subscribers on a premium story produce only a paywall event. Everyone else produces an
     * article event, a PageTracker page view and, when a profile id exists, a VidoraTracker read
     * event.
     */
    private void trackStoryEvent(NewsStory story) {

        if (!SubscriptionUtils.isSubscribed(getApplicationContext()) && story.getPaidStatus() == PaidStatus.PREMIUM) {
            AnalyticsManager.getInstance().trackPaywall(getApplicationContext(), getApplicationContext().getString(R.string.analytics_brand_name),
                    getApplicationContext().getString(R.string.analytics_site_name),
                    getApplicationContext().getString(R.string.analytics_page_name_prefix), AnalyticsUtils.toAnalyticsSection(section),
                    null, AnalyticsUtils.getUserType(getApplicationContext()), null);
        } else {

            boolean isFromMyNews = (getIntent() != null && getIntent().getBooleanExtra("isFromMyNews", false));
            Map map = AnalyticsUtils.buildArticleData(story, isFromMyNews);

            // The gifting flag is added only for logged-in users, so the data map shows whether
            // gifting was available.
            if (AuthManager.getInstance().isLoggedIn()) {
                map.put(AnalyticsUtils.AnalyticsKey.ARTICLE_GIFTING.getValue(), "enabled");
            }

            Authors authors = AuthorsHelper.getAuthors(this);

            // The section for analytics comes from the authors config matched by slug, with
            // hyphens turned into spaces (for example "sport-news" becomes "sport news"). Without
            // a match, the story's primary section route is used instead.
            Section mSection = AuthorSectionUtils.INSTANCE.findSection(authors, section.slug);

            if (mSection != null) {
                String path = mSection.path.replace('-', ' ');
                AnalyticsManager.getInstance().trackArticle(getApplicationContext(), getApplicationContext().getString(R.string.analytics_brand_name),
                        getApplicationContext().getString(R.string.analytics_site_name),
                        getApplicationContext().getString(R.string.analytics_page_name_prefix), AnalyticsUtils.sectionFromPath(path),
                        AnalyticsUtils.toAnalyticsArticle(story), buildStoryType(story), map);
            } else {

                AnalyticsManager.getInstance().trackArticle(getApplicationContext(), getApplicationContext().getString(R.string.analytics_brand_name),
                        getApplicationContext().getString(R.string.analytics_site_name),
                        getApplicationContext().getString(R.string.analytics_page_name_prefix),
                        AnalyticsUtils.sectionFromPath(story.getPrimarySection().getRoute()),
                        AnalyticsUtils.toAnalyticsArticle(story), buildStoryType(story), map);
            }

            PageTracker nielsenTracker = PageTracker.getInstance(getApplicationContext());
            // PageTracker is initialised lazily, on the first page tracked, with the app id, app
            // name and app version.
            if (!nielsenTracker.isInitialized()) {
                nielsenTracker.initialize(getString(R.string.appid), getString(com.sollario.readerui.R.string.app_name),
                        ArticleUtils.getAppVersion(this));
            }

            nielsenTracker.trackPage(story.getId(), getString(com.sollario.readerui.R.string.app_name), section.title);

            UserProfile session = AuthManager.getInstance(getApplicationContext()).getUserProfile();
            if (session != null &&
                    session.getId() != null)
                VidoraTracker.INSTANCE.trackArticleRead(session.getId(), story.getId(),
                        BaseApplication.getDeviceType(), getString(R.string.vidora_api_key));
        }


    }

    /**
     * Fetches the section's content and fills the pager. For author sections that have a sitemap
     * content type, that type's value replaces the slug. The request also passes the section's
     * domain and the endpoint derived from that domain.
     */
    private void loadArticles(final String section) {

        getIntent().getBooleanExtra("isFromMyLocal", false);

        Callback articlesCallback = new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // The progress bar is hidden on every response. On an unsuccessful response or
                // missing results the pager simply stays empty.
                progressBar.setVisibility(View.GONE);

                if (response.isSuccessful()) {

                    if (response.body() != null &&
                            ((TcogResponse) response.body()).results != null) {
                        List<Content> list = ContentListProcessor.process(ArticlePagerActivity.this,
                                ((TcogResponse) response.body()).results);

                        // Filtering through Iterator.remove changes the list in place while it is
                        // walked. Calling list.remove inside a for-each loop would throw
                        // ConcurrentModificationException.
                        Iterator<Content> i = list.iterator();
                        while (i.hasNext()) {
                            Content c = i.next();
                            if (!(c instanceof NewsStory) || c instanceof Empty) {
                                i.remove();
                            }
                        }

                        storyList.setStories(list);
                        // Runs after setStories so that getStoryAt reads the new list when it
                        // checks whether the current page is premium.
                        updateBottomBarState();
                        pagerAdapter = new StoryPagerAdapter(getSupportFragmentManager(), list, ArticlePagerActivity.this);
                        viewPager.setAdapter(pagerAdapter);
                        viewPager.setCurrentItem(currentSelection);

                        final NewsStory story = getStoryAt(currentSelection);
                        if (story != null) {

                            logger.onStoryShown(story);

                            // When the opening page is 0, the story is tracked here. Other start
                            // positions get their tracking from the page listener.
                            if (currentSelection == 0) {
                                trackStoryEvent(story);
                            }

                            // Zero delay: the story the user tapped counts as read even if they
                            // leave before the normal delay ends.
                            scheduleReadImmediately(story.getId(), story.getPaidStatus() == PaidStatus.PREMIUM);

                            SaveArticleHelper.bind(story, saveArticleButton,
                                    ArticlePagerActivity.this.section != null ? ArticlePagerActivity.this.section.slug : "");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        };

        String slug = this.section.slug;
        if (this.section.isAuthor() && this.section.sitemapContentType != null)
            slug = this.section.sitemapContentType.value;

        ContentApi.fetchArticles(getApplicationContext(), slug, true, false, articlesCallback, this.section.isAuthor(), this.section.getDomain(), DomainUtils.getEndpoint(this.section.getDomain()));
    }

    /**
     * Returns false when the TV carousel config is missing, so callers never need to null-check
     * it.
     */
    private boolean isTvCarouselEnabledNow() {
        if (appConfig.getTvCarouselHomeConfig() == null) {
            return false;
        }

        return appConfig.getTvCarouselHomeConfig().isEnabled();
    }

    /**
     * Handles the roadblock launched by onVideoClicked. On RESULT_OK it rebuilds the one-video
     * list from the saved fields, serialises it with Gson and opens the video list. Any other
     * result code does nothing.
     */
    private void onVideoResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            List<VerticalVideo> videosList = new ArrayList<>();
            videosList.add(new VerticalVideo(
                            videoTitle,
                            videoSubtitle,
                            videoImage,
                            videoDate,
                            videoCategory,
                            videoAuthor,
                            videoLink,
                            videoId,
                            videoDescription
                    )
            );


            VideoArguments args = new VideoArguments(0, videosList, true);
            Gson gson = new Gson();
            String json = gson.toJson(args);
            // Uri.encode escapes characters in the JSON, so the receiving screen has to decode the
            // value before parsing it.
            String encodedJson = Uri.encode(json);
            Bundle bundle = new Bundle();
            bundle.putString("videoListMetadata", encodedJson);
            Intent intent = new Intent(this, VideosListActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * The request code is ignored, so any RESULT_OK rebuilds the pager and passes RESULT_OK back
     * to the activity that opened this one.
     */
    private void reloadAfterResult(int requestCode, int resultCode) {
        if (resultCode == RESULT_OK) {
            setupPager();
            setResult(RESULT_OK);
        }
    }

    /**
     * Receives the results of the login and sign-up screens started with startActivityForResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logger.log(tag, "onActivityResult: Request code " + requestCode + "|resultCode " + resultCode);
        // An empty story list is fetched again from the section before the pager is rebuilt. This
        // fetch keeps only stories and removes Empty items.
        if (storyList.getStories().isEmpty()) {
            // This fetch uses the section endpoint and keeps the raw results without
            // ContentListProcessor. On failure only the progress bar is hidden and the pager is
            // not rebuilt.
            ContentApi.fetchSection(getApplicationContext(), section.slug, true, false,
                    new Callback() {
                        @Override
                        public void onFailure(Call call, Throwable t) {
                            progressBar.setVisibility(View.GONE);

                        }

                        @Override
                        public void onResponse(Call call, Response response) {
                            if (response.isSuccessful()) {
                                List<Content> list = ((TcogResponse) response.body()).results;

                                Iterator<Content> i = list.iterator();
                                while (i.hasNext()) {
                                    Content c = i.next();
                                    if (!(c instanceof NewsStory) || c instanceof Empty) {
                                        i.remove();
                                    }
                                }

                                storyList.setStories(list);
                                // Called inside the callback, so the pager is rebuilt only after
                                // the list has been refilled.
                                reloadAfterResult(requestCode, resultCode);
                            }

                        }
                    });
        } else {
            reloadAfterResult(requestCode, resultCode);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the closing animation replaces the default transition for this
        // finish.
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
    }

    /**
     * The order matters here. View models exist before the pager or callbacks touch them, the
     * section is set before its colour themes the screen, the layout is inflated before any
     * findViewById, and appConfig is loaded before the ad decision.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.log(tag, "Create");
        storyList = new ViewModelProvider(this).get(StoryListViewModel.class);
        commentsViewModel = new ViewModelProvider(this).get(CommentsViewModel.class);
        setSection((Section) getIntent().getSerializableExtra("section"));
        if (section != null) {
            setThemeColor(section.color);
        }
        if (hasUserSession()) {
            setupMedallia();
        }
        setContentView(R.layout.activity_article_pager);
        AdView bottomAdView = (AdView) findViewById(R.id.bottom_ad_view);
        bottomAdsContainer = findViewById(R.id.bottom_ads_container);

        appConfig = ((AppConfig) ConfigManager.getInstance(getApplicationContext()).get(AppConfig.class));
        // Subscribers with ads disabled get no banner request at all. Everyone else gets a request
        // carrying a custom-targeting value for their subscriber state.
        if (SubscriptionUtils.isSubscribed(getApplicationContext()) && !appConfig.isAdsEnabled()) {
            bottomAdsContainer.setVisibility(View.GONE);
        } else {
            com.google.android.gms.ads.admanager.AdManagerAdRequest adRequest = new com.google.android.gms.ads.admanager.AdManagerAdRequest.Builder().addCustomTargeting(getString(R.string.user_subscriber_state), SubscriberStateUtils.getState(getBaseContext())).build();
            bottomAdView.loadAd(adRequest);
        }

        // After recreation, the endpoint and the positions come from the saved bundle. On a fresh
        // start both positions come from the intent's "selection" extra, which defaults to 0.
        if (savedInstanceState != null) {
            logger.log(tag, "Get data from savedInstanceState");

            searchEndpoint = (String) savedInstanceState.getSerializable("endpoint");
            currentSelection = savedInstanceState.getInt("selection");
            initialSelection = savedInstanceState.getInt("init_selection");

        } else {
            currentSelection = getIntent().getIntExtra("selection", 0);
            initialSelection = currentSelection;
        }
        // Makes the first connectivity callback show or hide the snackbar without animation.
        needsRefresh = true;
        progressBar = findViewById(com.sollario.readerui.R.id.progress_bar);

        sessionManager = SessionManager.Companion.getInstance(this);

        // Stays visible until loadArticles gets a response.
        progressBar.setVisibility(View.VISIBLE);

        Toolbar toolbar = findViewById(R.id.article_pager_toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        toolbar.setNavigationOnClickListener(v -> {
            onNavigationClick(v);
        });

        viewPager = findViewById(R.id.article_pager_container);
        commentsCountView = findViewById(R.id.comments_count);
        commentsButton = findViewById(R.id.comments_button);
        commentsCountImage = findViewById(R.id.comments_count_image_view);
        shareButton = findViewById(R.id.share_button);
        saveArticleButton = findViewById(R.id.save_article_button);
        giftArticleButton = findViewById(R.id.gift_article_button);

        Typeface font = FontUtils.getTypeface(this, getString(R.string.comments_count_font));
        commentsCountView.setTypeface(font);

        appBarLayout = findViewById(R.id.article_pager_app_bar_layout);
        bottomBar = findViewById(R.id.persistent_bottom_bar);

        ContentApi.setClientInfo(ArticleUtils.getClientName(this), ClientUtils.getClientId(this));
        // Scroll and state callbacks return at once for subscribers, so bottom-bar movement
        // applies only to non-subscribers. onPageSelected runs for everyone.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // lastPosition is the page whose premium status pendingPremium holds, or -1 when none
            // is known. pendingPremium is the premium status of the page being scrolled toward.
            private int lastState = ViewPager.SCROLL_STATE_IDLE;
            private int lastPosition = -1;
            private boolean pendingPremium;

            @Override
            public void onPageScrollStateChanged(final int state) {
                if (isSubscriber()) {
                    return;
                }
                // When scrolling stops, the landed page becomes current, both premium flags match
                // it, and the bar snaps to its final state. The app bar expands on premium pages.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    currentSelection = viewPager.getCurrentItem();
                    lastPosition = currentSelection;
                    final NewsStory story = getStoryAt(currentSelection);

                    if (story != null) {
                        premium = story.getPaidStatus() == PaidStatus.PREMIUM;
                        pendingPremium = premium;
                        updateBottomBarVisibility();
                        if (premium) {
                            appBarLayout.setExpanded(true, true);
                        }
                    }
                } else if (lastState == ViewPager.SCROLL_STATE_SETTLING &&
                        state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // Going from settling to dragging means the user grabbed the pager
                    // mid-animation. The comment controls stay hidden until the next selection
                    // settles them.
                    currentSelection = viewPager.getCurrentItem();
                    setCommentControlsVisible(false);
                    final NewsStory story = getStoryAt(currentSelection);
                    if (story != null) {
                        premium = story.getPaidStatus() == PaidStatus.PREMIUM;
                    }
                }

                lastState = state;
            }

            @Override
            public void onPageScrolled(int i, float offset, int offsetPixels) {
                if (isSubscriber()) {
                    return;
                }

                // onPageScrolled reports the left of the two visible pages. When that page equals
                // the current one, the user is heading to the next page, so the target is i + 1.
                // Otherwise the target is i itself. Example: on page 3, dragging forward reports
                // 3, giving target 4, and dragging back reports 2, giving target 2.
                boolean movingForwardToFuture = (i == currentSelection);

                if (movingForwardToFuture) {
                    i++;
                }

                // The target's premium status is looked up only when the target changes. A missing
                // story resets the state and skips this frame.
                if (i != lastPosition) {
                    final NewsStory story = getStoryAt(i);
                    if (story == null) {
                        lastPosition = -1;
                        pendingPremium = false;
                        return;
                    }

                    lastPosition = i;
                    pendingPremium = story.getPaidStatus() == PaidStatus.PREMIUM;
                }

                // When both pages share a premium state the bar just keeps that state. Offset 0 is
                // skipped so a resting frame cannot snap the bar.
                if (premium == pendingPremium) { // Same premium state on both pages
                    updateBottomBarVisibility();
                } else if (offset != 0) {
                    // The fraction of the bar's height to hide. Example: going from a free page to
                    // a premium one forward at offset 0.25 gives 0.25, so the bar is a quarter
                    // hidden, and full at offset 1. Going backward, offset falls from 1 to 0, so 1
                    // - offset climbs from 0 to 1 just the same.
                    final float translation =
                            (pendingPremium) ?
                                    ((movingForwardToFuture) ? offset : 1 - offset) :
                                    ((movingForwardToFuture) ? 1 - offset : offset);

                    bottomBar.setTranslationY(translation * bottomBar.getHeight());
                }
            }

            // Runs for every user, subscriber or not. It records the selection, logs and tracks
            // the story, binds the save button, and restores any cached comment count. It also
            // schedules the delayed read mark, tracks authors, and may request a fresh comment
            // count.
            @Override
            public void onPageSelected(final int position) {
                currentSelection = position;

                final NewsStory story = getStoryAt(position);
                if (story == null) {
                    return;
                }

                logger.onStoryShown(story);

                SaveArticleHelper.bind(story, saveArticleButton,
                        section != null ? section.slug : "");

                trackStoryEvent(story);

                commentsAllowed = story.isCommentsAllowed();
                // The controls are hidden first, so a page with no cached count never shows the
                // previous page's number.
                setCommentControlsVisible(false);
                String articleId = story.getId();

                if (commentCounts.get(articleId) != null) {
                    // With a cached count the controls appear only while connected, and the text
                    // takes the form "<count> <comments label>".
                    setCommentControlsVisible(connected);
                    if (commentCounts.get(story.getId()) != null) {
                        ((CommentCount) commentCounts.get(story.getId())).getCount();
                    }

                    commentsCountView.setText(((CommentCount) commentCounts.get(articleId)).getCount() + " " + getString(R.string.text_comments));

                }
                scheduleReadDefault(articleId, story.getPaidStatus() == PaidStatus.PREMIUM);

                trackAuthors(story);

                if (story.isCommentsAllowed() && AlternateArticleHelper.hasAlternateView(story)) {

                    // Null byline and source become empty strings before the article is used for
                    // the comment-count request.
                    final AnalyticsArticle article = new AnalyticsArticle(
                            story.getTitle(),
                            story.getId(),
                            story.getByline() == null ? "" : story.getByline(),
                            (story.getOriginalSource() != null) ? story.getOriginalSource() : "",
                            story.getDateLive(),
                            story.getPaidStatus() == PaidStatus.PREMIUM
                    );
                    // The result comes back asynchronously through onCommentCountLoaded, with this
                    // activity as the listener.
                    commentsViewModel.loadCommentCount(article, ArticlePagerActivity.this);
                }
            }
        });

        shareButton.setOnClickListener((View v) -> {
            onShareClick(v);
        });
        commentsButton.setOnClickListener((View v) -> {
            onCommentsClick(v);
        });
        giftArticleButton.setOnClickListener((View v) -> {
            onGiftClick(v);
        });
        // Loaded before any page can call scheduleRead, which reads and adds to this list.
        readArticleIds = AppPreferences.getReadArticleIds(getApplicationContext());
        savedCount = readArticleIds.size();
        // A zero or negative configured delay keeps the 2000 ms default.
        if (appConfig.getReadArticleDelay() > 0) {
            readArticleDelay = appConfig.getReadArticleDelay();
        }
        // Both maps must exist before loadArticles and the page listener run, because
        // onPageSelected reads commentCounts.
        commentCounts = new HashMap<String, CommentCount>();
        secondaryMap = new HashMap<String, CommentCount>();

        // Starts the network load. Its callback builds the pager, and the progress bar shown above
        // stays up until then.
        loadArticles(section.slug);
        // Needed for the @Subscribe methods below and paired with unregister in onDestroy. A
        // still-registered, destroyed activity would keep receiving events.
        EventBus.getDefault().register(this);
        // The instance is not kept here. ViewModelProvider stores it for this activity, so later
        // lookups with the same owner get this same instance with its key.
        new ViewModelProvider(this, new ScoresViewModelFactory("", "", getString(R.string.scores_apikey))).get(ScoresViewModel.class);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (viewPager != null) {
            // Drops any pending read mark, so the runnable cannot add an id after the activity is
            // gone.
            viewPager.removeCallbacks(scrollRunnable);
        }
    }

    /**
     * With ads enabled, the banner is shown and reloaded without custom targeting. With ads
     * disabled, a subscription gain rebuilds the adapter at the same page so roadblocks become
     * full articles, and hides ads for subscribers. Any other event shows and reloads the banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SubscriptionEvent message) {
        if (appConfig.isAdsEnabled()) {
            if (bottomAdsContainer != null) {
                bottomAdsContainer.setVisibility(View.VISIBLE);
                AdView bottomAdView = (AdView) findViewById(R.id.bottom_ad_view);
                com.google.android.gms.ads.admanager.AdManagerAdRequest adRequest = new com.google.android.gms.ads.admanager.AdManagerAdRequest.Builder().build();
                bottomAdView.loadAd(adRequest);
            }
        } else {
            if (message.isSubscribed() && viewPager != null && pagerAdapter != null) {
                int currentPos = viewPager.getCurrentItem();
                pagerAdapter = new StoryPagerAdapter(getSupportFragmentManager(), storyList.getStories(), ArticlePagerActivity.this);
                viewPager.setAdapter(pagerAdapter);
                viewPager.setCurrentItem(currentPos);
                if (isSubscriber() && !appConfig.isAdsEnabled()) {
                    bottomAdsContainer.setVisibility(View.GONE);
                }
            } else {
                bottomAdsContainer.setVisibility(View.VISIBLE);
                AdView bottomAdView = (AdView) findViewById(R.id.bottom_ad_view);
                com.google.android.gms.ads.admanager.AdManagerAdRequest adRequest = new com.google.android.gms.ads.admanager.AdManagerAdRequest.Builder().build();
                bottomAdView.loadAd(adRequest);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        needsRefresh = true;
        // Writes to preferences only when ids were added since the last load or save, avoiding a
        // write on every pause.
        if (savedCount != readArticleIds.size()) {
            AppPreferences.saveReadArticleIds(getApplicationContext(), readArticleIds);
            savedCount = readArticleIds.size();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        logger.log(tag, "Resumed");
        ((BaseApplication) getApplicationContext()).subscriptionManager.addSubscriptionListener(this);
        // Registration here is paired with removal in onStop. The gift button is shown only to
        // users who are both logged in and subscribed.
        giftArticleButton.setVisibility(AuthManager.getInstance().isLoggedIn() && isSubscriber() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("endpoint", searchEndpoint);
        // putSerializable boxes the int as an Integer, which Bundle.getInt in onCreate still reads
        // back.
        outState.putSerializable("selection", currentSelection);
        outState.putInt("init_selection", initialSelection);
        logger.log(tag, "Data set onSaveInstanceState");
    }

    @Override
    protected void onStop() {
        super.onStop();
        logger.log(tag, "Stopped");
        ((BaseApplication) getApplicationContext()).subscriptionManager.removeSubscriptionListener(this);
    }

    /**
     * When the connection returns, the snackbar is hidden and the comment controls come back if
     * the current story allows comments. When it drops, the snackbar is created once, shown unless
     * already shown or queued, and the controls are hidden. needsRefresh only controls animation
     * for the first change after creation or a pause.
     */
    @Override
    public void onConnectionChanged(boolean isConnected) {
        if (isConnected) {

            if (snackbar != null) {
                snackbar.setAnimate(!needsRefresh).hide();
                snackbar = null;
            }

            if (commentsButton != null && commentsAllowed) {
                setCommentControlsVisible(true);
            }

        } else {
            if (snackbar == null) {
                snackbar = AppSnackbar.make(findViewById(R.id.main_content),
                        R.string.dialog_msg_no_connection, -1L).setAction(R.string.dialog_button_close,
                        (View v) -> { onRetryClick(v); });
            }

            if (!snackbar.isShown() && !snackbar.isQueued()) {
                snackbar.setAnimate(!needsRefresh).show();
            }

            if (commentsButton != null) {
                setCommentControlsVisible(false);
            }
        }

        // Cleared after every change, so later connectivity changes animate the snackbar.
        needsRefresh = false;
        connected = isConnected;
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    private void onShareClick(View v) {
        // Shares the page the pager shows now, cast to NewsStory, together with the section slug.
        ArticleUtils.shareArticle(this, section.slug, (NewsStory) storyList.getStories().get(viewPager.getCurrentItem()));
    }

    private void onCommentsClick(View v) {

        openComments();
    }

    /**
     * An empty count text while the sticky subscription event says not subscribed sends the user
     * to login, or to a toast if the subscription check passes but they are not logged in.
     * Otherwise comments open for the current story. The endpoint is picked from the
     * comment_endpoints array by environment mode, and the cache says whether the user already
     * commented.
     */
    private void openComments() {

        final SubscriptionEvent mEvent = EventBus.getDefault().getStickyEvent(SubscriptionEvent.class);
        if (TextUtils.isEmpty(commentsCountView.getText().toString()) && mEvent != null && !mEvent.isSubscribed()) {

            if (SubscriptionUtils.isSubscribed(getApplicationContext())
                    && !AuthManager.getInstance(getApplicationContext()).isLoggedIn()) {
                Toast.makeText(getApplicationContext(), "Sorry, in order to comment, you'll need to connect your account via settings.", Toast.LENGTH_SHORT).show();
            } else {
                openLogin();
            }
        } else {
            final String id = ((Content) storyList.getStories().get(viewPager.getCurrentItem())).getId();

            startActivity(CoralCommentsActivity.createIntent(this,
                    id,
                    getResources().getStringArray(R.array.comment_endpoints)[AppPreferences.getEnvMode(this)],
                    commentCounts.get(id) != null && ((CommentCount) commentCounts.get(id)).hasUserComment()));
        }
    }

    private void onGiftClick(View v) {
        // Uses the story at currentSelection and does nothing when there is none. The dialog
        // receives the link and id as GiftArticleArgs serialised to JSON.
        final NewsStory currentStory = getStoryAt(currentSelection);
        if (currentStory == null) {
            return;
        }
        androidx.fragment.app.FragmentManager mgr = getSupportFragmentManager();
        GiftArticleDialog giftDialog = GiftArticleDialog.newInstance(new Gson().toJson(new GiftArticleArgs(currentStory.getLink(),
                currentStory.getId())));
        giftDialog.show(mgr, giftDialog.getTag());
    }

    private void onRetryClick(View v) {
        // Only dismisses the snackbar; reconnecting is left to onConnectionChanged.
        snackbar.dismiss();
    }

    @Override
    public boolean isSubscriber() {
        return SubscriptionUtils.isSubscribed(getApplicationContext());
    }

    @Override
    public View getBottomBarView() {
        return bottomBar;
    }

    @Override
    public void onSubscriptionResult(SubscriptionStatus mSubscriptionStatus) {

        // Only subscribed results with a non-empty list rebuild the pager. An empty list would
        // leave nothing for setupPager to restore.
        if ((mSubscriptionStatus == SubscriptionStatus.SUBSCRIBED_CONNECTED
                || mSubscriptionStatus == SubscriptionStatus.SUBSCRIBED_NOT_CONNECTED)
                && !storyList.getStories().isEmpty()) {
            setupPager();
        }
    }

    @Override
    public void onCommentCountLoaded(AnalyticsArticle article, int commentCount, boolean isUserCommentLoaded) {
        commentCounts.put(article.mId, new CommentCount(isUserCommentLoaded, commentCount));
        setCommentControlsVisible(((NewsStory) storyList.getStories().get(viewPager.getCurrentItem())).isCommentsAllowed());

        if (viewPager != null && article.mId != null && commentCount >= 0 &&
                ((Content) storyList.getStories().get(viewPager.getCurrentItem())).getId().equals(article.mId)) {
            commentsCountView.setText((commentCount) + " " + getString(R.string.text_comments));

        }
        commentsOpen = isUserCommentLoaded;
    }

    @Override
    public void onCommentCountCleared(AnalyticsArticle article, int commentCount) {
        // The empty text is what openComments treats as no count being available.
        commentsCountView.setText("");
    }

    @Override
    public void onHyperlinkArticleClickListener(String id, String shortLink) {
        openDeepLink(id, shortLink);
    }

    /**
     * A short link containing "image-gallery" builds a gallery URI, anything else an article URI,
     * both under the app's scheme with the id as the last path segment. The original link travels
     * as "canonical_link".
     */
    private void openDeepLink(String id, String shortLink) {

        Intent intent = new Intent(this, DeepLinkedArticleActivity.class);

        if (shortLink.contains("image-gallery")) {
            intent.setData(Uri.parse(String.format("%s://gallery/%s", getString(R.string.app_scheme), id)));
        } else {
            intent.setData(Uri.parse(String.format("%s://article/%s", getString(R.string.app_scheme), id)));
        }

        intent.putExtra("canonical_link", shortLink);

        startActivity(intent);
    }

    @Override
    public void onSelriTiaJoinConversationClicked() {
        openComments();
    }

    @Override
    public void onSelriTiaImageClickListener(String url, String caption) {
        // Wraps the single tapped image in a one-item list and opens the gallery at index 0.
        List<Image> imageList = new ArrayList<>();
        Image image = new Image();
        image.setLink(url);
        image.setDescription(caption);
        imageList.add(image);
        startActivity(GalleryActivity.createIntent(this, imageList, 0));
    }

    @Override
    public void onSelriTiaVideoClicked(String url, String image, String title, String byline, String section, String publishDate) {
        // The environment mode is passed as the ad mode for the preroll screen.
        int adModel = AppPreferences.getEnvMode(this);
        DebugLog.debug("testmode:%s", adModel);
        startActivity(PrerollAdsVideoActivity.createIntent(ArticlePagerActivity.this, url, title, adModel, section));
    }

    @Override
    public void trackAction(String screen, String label, String value, String action) {
        AnalyticsManager.getInstance().trackAction(getApplicationContext(), getApplicationContext().getString(R.string.analytics_brand_name),
                getApplicationContext().getString(R.string.analytics_site_name),
                AnalyticsUtils.sectionFromPath(screen), AnalyticsUtils.buildActionData(label, value, action), null);
    }

    @Override
    public void onSectionClicked(Section section) {
        // Marks the passed section as an author section before opening it. This changes the
        // caller's object.
        section.setAuthor(true);
        startActivity(SectionActivity.Companion.createIntent(section, this));
    }

    @Override
    public void trackEvent(String category, String action) {
        AnalyticsManager.getInstance().trackEvent(getApplicationContext(), getApplicationContext().getString(R.string.analytics_brand_name),
                getApplicationContext().getString(R.string.analytics_site_name), category, action, null);
    }

    private void trackAuthors(NewsStory story) {
        // Joins author names with ", ", so ["A", "B"] is sent as "A, B", along with the story
        // link, title and primary section caption.
        List<String> authors = new ArrayList<>();
        for (AbstractContent.AuthorProfile author : story.getAuthorsProfiles()) {
            authors.add(author.getName());
        }
        AuthorTracker.trackAuthors(story.getLink(), story.getTitle(), TextUtils.join(", ", authors),
                story.getPrimarySection().getCaption());
    }

    public void openLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // FLAG_ACTIVITY_NEW_TASK starts login without a result. Only onSignUpClicked and the login
        // handlers below report back through onActivityResult.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void openSubscribe() {
        startActivity(new Intent(this, MESubscribeActivity.class));
    }

    @Override
    public void onSignUpClicked(final String articleId) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("key_auth_mode_sign_up", true);
        // The result arrives in onActivityResult, which ignores the request code and rebuilds the
        // pager on RESULT_OK.
        startActivityForResult(intent, 6);
    }

    @Override
    public void onLoginClicked(final String articleId) {
        Intent intent = new Intent(this, LoginActivity.class);
        // Like sign-up, a successful login rebuilds the pager through onActivityResult, so premium
        // pages unlock.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onLoginRequested() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    public ComponentData getComponentData(int position) {
        String color = section != null ? section.color : null;
        ComponentStyle style = ArticleUtils.getComponentStyle(getApplicationContext(), color);
        String subscriberId = AuthManager.getInstance(getApplicationContext()).getSubscriberId();
        return new ComponentData(getStoryAt(position), style, subscriberId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftEvent(GiftEvent event) {
        AnalyticsSection section = AnalyticsUtils.toAnalyticsSection(this.section);

        final NewsStory currentStory = getStoryAt(currentSelection);

        if (Objects.equals(event.getAction(), "gifting_generatelink")) {
            String dimension = section.mSectionOne + "|" + currentStory.getTitle().toLowerCase() + "|" + AnalyticsUtils.AnalyticsKey.GIFTING_GENERATE_LINK.getValue();
            Map map = new HashMap();

            map.put(AnalyticsUtils.AnalyticsKey.FEATURE_NAME.getValue(), dimension);

            trackFeature(section, currentStory, AnalyticsUtils.AnalyticsKey.FEATURE_CLICK.getValue(), map);

        } else if (Objects.equals(event.getAction(), "gifting_copylink")) {
            String dimension = section.mSectionOne + "|" + (currentStory != null ? currentStory.getTitle().toLowerCase() : "") + "|" + AnalyticsUtils.AnalyticsKey.GIFTING_COPY_LINK.getValue();

            Map map = new HashMap();
            map.put(AnalyticsUtils.AnalyticsKey.FEATURE_NAME.getValue(), dimension);
            trackFeature(section, currentStory, AnalyticsUtils.AnalyticsKey.FEATURE_CLICK.getValue(), map);

        } else {
            trackFeature(section, currentStory, AnalyticsUtils.AnalyticsKey.GIFTING_LIMIT.getValue(), null);
        }
    }

    @Override
    public void openExternalUrl(String url) {
        // Opens the URL with ACTION_VIEW, for whichever app handles it, and adds the
        // home-navigation override extra.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("KEY_OVERRIDE_HOME_NAVIGATION", true);
        startActivity(intent);

    }

    /**
     * Called from onCreate only when a user session exists. It always sets pageName to "Article",
     * and sets Subscriber_ID only when a subscriber id is available.
     */
    public void setupMedallia() {
        new HashMap<String, String>();
        String sub_id = null;

        sub_id = SubscriptionUtils.getSubscriberId(this);
        MedalliaDigital.setCustomParameter("pageName", "Article");
        if (sub_id != null) {
            MedalliaDigital.setCustomParameter("Subscriber_ID", sub_id);
        }
    }

    @Override
    public void onVideoClicked(String title, String description, String url, String primaryHeader, String secondaryHeader, String thirdHeader, String contentUrl, String headerImage, String id, Image image) {
        videoTitle = title;
        videoSubtitle = description;
        videoImage = url;
        videoDate = primaryHeader;
        videoCategory = secondaryHeader;
        videoAuthor = thirdHeader;
        videoLink = contentUrl;
        videoId = headerImage;
        videoDescription = id;

        final AccessState roadblockState = (AccessState) AccessStateHolder.INSTANCE.getState().getValue();
        if (AccessStates.hasAccess(roadblockState)) {
            List<VerticalVideo> videosList = new ArrayList<>();
            videosList.add(new VerticalVideo(
                            videoTitle,
                            videoSubtitle,
                            videoImage,
                            videoDate,
                            videoCategory,
                            videoAuthor,
                            videoLink,
                            videoId,
                            videoDescription
                    )
            );


            VideoArguments args = new VideoArguments(0, videosList, true);
            Gson gson = new Gson();
            String json = gson.toJson(args);
            String encodedJson = Uri.encode(json);
            Bundle bundle = new Bundle();
            bundle.putString("videoListMetadata", encodedJson);
            Intent intent = new Intent(this, VideosListActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, RoadblockActivity.class);
            intent.putExtra("extra_roadblock_type", 7);
            intent.putExtra("extra_actionbar_title", videoSubtitle);
            intent.putExtra("extra_title", videoSubtitle);
            intent.putExtra("extra_image_url", image.getLink());
            videoLauncher.launch(intent);
        }
    }

    public void setSection(Section section) {
        // Copies the section's search endpoint so it can be saved with the instance state.
        this.section = section;
        this.searchEndpoint = section.searchEndpoint;
    }

    public boolean hasUserSession() {
        // True whenever SessionHolder has a session; onCreate uses it to decide whether to set up
        // MedalliaDigital.
        return SessionHolder.INSTANCE.getSession() != null;
    }

    /**
     * As a FragmentStatePagerAdapter it can destroy far-off fragments and rebuild them through
     * getItem. Every setAdapter call in the activity therefore builds a new adapter over the
     * current list instead of changing this one.
     */
    public class StoryPagerAdapter extends FragmentStatePagerAdapter {

        private List stories;
        private ArticleComponents.Listener listener;

        public StoryPagerAdapter(FragmentManager fm, List stories, ArticlePagerActivity listener) {
            super(fm);
            this.stories = stories;
            this.listener = listener;

            // Link each story to the next one in the list
            NewsStory next = null;
            // Walks backwards so each story's successor is already known. Example: [A, B, C] of
            // stories gives A.next = B, B.next = C and C.next = null. A non-story item is skipped,
            // so the story before it links to the one after.
            for (int i = stories.size() - 1; i >= 0; --i) {
                Content s = (Content) this.stories.get(i);
                if (s instanceof NewsStory) {
                    NewsStory ns = (NewsStory) s;
                    ns.setNextStory(next);
                    next = ns;
                }
            }
        }

        @Override
        public int getCount() {
            // Returns 0 for a null list, so an adapter over a missing list shows no pages.
            return stories != null ? stories.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            currentStory = stories != null ? (NewsStory) stories.get(position) : null;
            NewsStory story = currentStory;
            if (story == null) {
                return null;
            }

            String title = story.getTitle();
            Boolean isSoo = false;

            String matchId = "";
            String matchTitle = "";
            String roadblockContent = "";
            // Keywords containing "[matchid=" make this a match story. MatchUtils extracts the id
            // and title, and an id containing "SOO" sets the flag passed to the match fragment.
            if (story.getKeywords() != null && story.getKeywords().contains("[matchid=")) {
                final MatchUtils keywordHelper = MatchUtils.INSTANCE;
                matchId = keywordHelper.getMatchId(story.getKeywords());
                matchTitle = keywordHelper.getMatchTitle(matchId);
                if (matchId.contains("SOO")) {
                    isSoo = true;
                }
            }

            if (story.getPaidStatus() == PaidStatus.PREMIUM && !isSubscriber()) {
                roadblockContent = ArticleUtils.getRoadblockContent(story);
                if (matchId.isEmpty()) {
                    Fragment roadblockFragment = RoadblockFragment.newInstance(title, roadblockContent);
                    return roadblockFragment;
                }
            }

            AppConfig config = (AppConfig) ConfigManager.getInstance(getApplicationContext()).get(AppConfig.class);

            // The MREC ad unit is left out only for subscribers when MREC ads are disabled in
            // config.
            String mrecAdUnitId = SubscriptionUtils.isSubscribed(getApplicationContext()) && !config.isMrecAdsEnabled() ? null : getApplicationContext().getString(R.string.banner_ad_unit_id);
            // The preroll URL is null unless config, its video config and showPrerollAds are all
            // present and on.
            String prerollAdsUrl = config == null || config.getVideoConfig() == null || !config.getVideoConfig().showPrerollAds ? null : config.getVideoConfig().videoAdsUrl;


            Fragment articleFragment;

            if (story instanceof ImageGallery) {
                logger.log(tag, "ImageArticleFragment Created");
                return ImageArticleFragment.newInstance((ImageGallery) story, BaseApplication.getDeviceType(),
                        getString(R.string.analytics_brand_name),
                        getString(R.string.analytics_site_name));
            } else {
                // The comment provider's enum name and the endpoint picked by environment mode go
                // to the article, matching what openComments uses.
                final AppConfig.CommentProvider commentProvider = config.getCommentsProvider();
                articleFragment = new TcogArticleFragment.Builder()
                        .setProduct(getString(R.string.key_t_product))
                        .setContentApiKey(getString(R.string.content_api_key))
                        .setSectionTitle(section != null ? section.title : null)
                        .setSectionParent(section != null ? section.parent : null)
                        .setAdUnitId(mrecAdUnitId)
                        .setYoutubeApiKey(ApiKeyUtils.INSTANCE.getYoutubeApiKey("adelaideadvertiser"))
                        .setVideoAdsUrl(prerollAdsUrl)
                        .setListener(listener)
                        .setSectionSlug(section.slug)
                        .setDeviceType(BaseApplication.getDeviceType())
                        .setEnvironment(AppPreferences.getEnvMode(ArticlePagerActivity.this))
                        .setCommentsProvider(commentProvider.name())
                        .setCommentsEndpoint(getResources().getStringArray(R.array.comment_endpoints)[AppPreferences.getEnvMode(ArticlePagerActivity.this)])
                        .setInPager(true)
                        .setAppScheme(getString(R.string.app_scheme))
                        .setDomain(section.getDomain())
                        .setLongFormEnabled(config.longFormArticleConfig.isEnabled())
                        .setLongFormLinkedKeywords(config.longFormArticleConfig.getLinkedKeywords())
                        .setRealEstateEnabled(config.realEstateArticleConfig.isEnabled())
                        .setRealEstatePathToAppend(config.realEstateArticleConfig.getPathToAppend())
                        .setLongFormExcludedKeywords(config.longFormArticleConfig.getExcludedKeywords())
                        .setPosition(position)
                        .setTvCarouselEnabled(isTvCarouselEnabledNow())
                        .build();
                logger.log(tag, "TcogArticleFragment Created");
            }

            if (matchId.isEmpty()) {

                // An alternate view, when the helper finds one, replaces the standard article
                // fragment.
                return AlternateArticleHelper.hasAlternateView(story) ? AlternateArticleHelper.createAlternateFragment(story, section) : articleFragment;
            }

            final NewsStory currentStory = story;

            boolean isFromMyNews = false;
            if (getIntent() != null && getIntent().getBooleanExtra("isFromMyNews", false)) {
                isFromMyNews = true;
            }

            MatchArticleFragment articleFragmentTo = MatchArticleFragment.newInstance(new MatchArticleArgs(matchTitle,
                    matchId, isSoo, title,
                    roadblockContent,
                    AnalyticsUtils.toAnalyticsSection(section),
                    AnalyticsUtils.toAnalyticsArticle(currentStory),
                    buildStoryType(currentStory),
                    AnalyticsUtils.buildArticleData(currentStory, isFromMyNews)
            ));
            // The match fragment gets the same inner fragment choice, alternate or standard, to
            // show within it.
            articleFragmentTo.setArticleFragment(AlternateArticleHelper.hasAlternateView(story) ? AlternateArticleHelper.createAlternateFragment(story, section) : articleFragment);
            logger.log(tag, "MatchArticleFragment Created");
            return articleFragmentTo;
        }

    }
}
