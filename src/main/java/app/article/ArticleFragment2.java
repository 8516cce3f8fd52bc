/*
 * Shows one news article in a fragment, either as a RecyclerView of rows built from the story or
 * as a full WebView page for long-form and real-estate stories. onCreateView reads the arguments
 * that ArticleFragmentBuilder.build wrote. It then opens a long-form URL, renders a story the
 * host's ArticleProvider already holds, or fetches the story through ArticleApi. renderStory picks
 * the display mode. For the row list it calls buildRows, which walks the orderer's row types and
 * fills the rows list that the adapter, connectivity updates, lifecycle callbacks and onText all
 * read. A connectivity receiver is registered on resume and after rendering, and removed on pause
 * and on view teardown.
 */
package app.article;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.sylavel.commonui.viewmodels.CustomWebViewViewModel;
import com.sylavel.android_analytics.AnalyticsTracker;
import com.sylavel.android_analytics.model.AnalyticsArticle;
import com.sylavel.api.article.R;
import com.sylavel.api.article.component.AdvertisementRow;
import com.sylavel.api.article.component.ArticleComponents;
import com.sylavel.api.article.component.ArticleMediaRow;
import com.sylavel.api.article.component.ArticleOrderer;
import com.sylavel.api.article.component.ArticleRow;
import com.sylavel.api.article.component.AnimationRow;
import com.sylavel.api.article.component.BylineRow;
import com.sylavel.api.article.component.CommentsRow;
import com.sylavel.api.article.component.ConnectivityAware;
import com.sylavel.api.article.component.CustomEmbedHtml;
import com.sylavel.api.article.component.DefaultRowSet;
import com.sylavel.api.article.component.EmptyRow;
import com.sylavel.api.article.component.EmptyToolbarRow;
import com.sylavel.api.article.component.HostActivityListener;
import com.sylavel.api.article.component.ImageRow;
import com.sylavel.api.article.component.InlineVideoRow;
import com.sylavel.api.article.component.LogoBylineRow;
import com.sylavel.api.article.component.MoreCoverageRow;
import com.sylavel.api.article.component.PlainTextRow;
import com.sylavel.api.article.component.PromoRow;
import com.sylavel.api.article.component.RowTiktokWebView;
import com.sylavel.api.article.component.RowTwitterWebView;
import com.sylavel.api.article.component.SectionRow;
import com.sylavel.api.article.component.TextRow;
import com.sylavel.api.article.component.TimePostedRow;
import com.sylavel.api.article.component.TitleRow;
import com.sylavel.api.article.component.WebViewRow;
import com.sylavel.api.article.component.YoutubeWebViewRow;
import com.sylavel.api.article.fragment.PreFetchLinearLayoutManager;
import com.sylavel.api.article.views.PaywallView;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.json.Animation;
import com.sylavel.api.content.model.AbstractContent;
import com.sylavel.api.content.model.CollectionType;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.Custom;
import com.sylavel.api.content.model.HTMLText;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageGallery;
import com.sylavel.api.content.model.MoreCoverage;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.PaidStatus;
import com.sylavel.api.content.model.Video;
import com.sylavel.videos.ui.models.CommentsMetaData;
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel;

import article.newsstory.ArticleHtml;
import article.newsstory.ConnectionChecker;
import article.newsstory.DateFormatter;
import article.newsstory.TouchCallback;
import formatting.DurationFormatter;

import analytics.AnalyticsClient;
import api.ArticleApi;
import com.sylavel.handset.utils.NetworkUtils;
import links.ExternalHosts;
import databinding.ArticleBinding;
import logging.Logger;
import stories.BulletListFormatter;
import stories.KeywordMatcher;
import pager.ArticleEntry;
import pager.ArticleProvider;
import livecoverage.LiveCoverageLoader;
import collections.ObservableList;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleFragment2 extends Fragment implements TextActionListener, StringActionListener {
    /**
     * Decides which row types buildRows emits and in what order; when it is null, buildRows uses a
     * DefaultRowSet instead.
     */
    private ArticleOrderer articleOrderer;
    private  boolean adEnabled = false;
    /**
     * Position passed to the host's ArticleProvider to get this page's ArticleEntry; it comes from
     * the news_index argument.
     */
    private int newsIndex;
    public TouchListenerProvider touchHost;
    private boolean deepLinked;
    /**
     * Saved layout-manager state from the recycler_view_state argument; renderStory restores it
     * after attaching the adapter, so the list reopens at the stored scroll position.
     */
    private Parcelable recyclerViewState;
    public boolean longFormEnabled = false;
    public boolean verticalVideoEnabled = false;
    public boolean gifted = false;
    /**
     * Host activity callbacks, set in onAttach; hero, image, coverage, paywall and author-section
     * actions all go through it.
     */
    private ArticleActionListener host;
    private ArticleRowListener rowListener = null;
    private ComponentListAdapter adapter;
    private ArticleBinding binding;
    public String articleId;
    private String searchEndpoint;
    private String apiKey;
    private String youtubeApiKey;
    private String adUnitId;
    private String prerollAdUrl;
    /**
     * Rows from the most recent buildRows call, in the same order the adapter received them;
     * connectivity updates, notifyRowsChanged and onPause walk it by index.
     */
    private List rows;
    /**
     * Story being shown: preloaded from the ArticleEntry or replaced when a fetch succeeds;
     * onStringAction reads its author profiles.
     */
    private NewsStory story;
    /**
     * fetchStory sends no request while this is null, so a page with no product_key argument and
     * no preloaded story stays on its initial views.
     */
    private String productKey;
    private String sectionSlug;
    private String sectionName;
    private String sectionNameParent;
    /**
     * Token taken from the ArticleEntry; loadWebPage sets it as a cookie and comments rows receive
     * it.
     */
    private String rampartToken;
    private boolean tabletLayout;
    public int scrollPosition = 0;
    private String commentsProvider;
    private String commentsEndpoint;
    private String commentsMetadata;
    /**
     * Comments rows built for the current story, kept apart from rows so onResume can reach just
     * them.
     */
    private List commentsButtons;
    private boolean scrollableWebview;
    /**
     * At most one receiver is held, because registerConnectivityReceiver unregisters the previous
     * one before creating a new one.
     */
    private BroadcastReceiver connectivityReceiver;

    private ArticleComponents rowFactory;
    /**
     * Media row created for the HERO row type in the last buildRows call.
     */
    private ArticleMediaRow heroRow;
    private String appScheme;
    /**
     * Both view models are scoped to the activity, so other fragments of that activity share them;
     * onCreate sets them before buildRows reads their configs.
     */
    private CustomWebViewViewModel customWebViewModel;
    private SingleVideoPlayerConfigViewModel videoConfigModel;

    /**
     * Row index where live coverage begins: the row count right after the story body has been
     * added.
     */
    private int liveCoverageIndex;

    // Number of article requests still in flight
    private int pendingRequests = 0;

    private String youtubeTemplate = "<style>.youtube-iframe {display: block;height: 0;overflow: hidden;padding: 0;padding-bottom: 56.25%;position: relative;margin-bottom: 20px;}.youtube-iframe iframe {border: 0;bottom: 0;height: 100%;left: 0;position: absolute;top: 0;width: 100%;}</style><div class=\"youtube-iframe\"><iframe src=\"YOUTUBE_URL\" frameborder=\"0\" allowfullscreen=\"\"></iframe></div>";
    public String contentDomain;
    private BooleanActionListener commentsHost;
    /**
     * Set by buildRows whenever an embed WebView row is added; renderStory reads it right after
     * building to choose the larger prefetch value and a full item view cache.
     */
    private boolean hasInteractiveEmbed;
    /**
     * Passed to image position setters and HTML processing; the builder stores -1 when no value
     * was given.
     */
    private int testingMode;
    private AnalyticsClient tracker;
    public boolean commentsAllowed = false;

    public ArrayList longFormKeywords = new ArrayList<>();
    public ArrayList extraLinksToAvoid = new ArrayList<>();
    public boolean realEstateEnabled = false;
    public String pathToAppend;
    public ArrayList excludedKeywords = new ArrayList<>();
    /**
     * When non-empty, onCreateView opens this URL in the WebView instead of rendering any story.
     */
    private String longFormUrl;

    /**
     * False until the first page finishes loading; before that the WebView follows every
     * navigation itself, and after it links go to an external app when one can open them.
     */
    private boolean pageLoaded;

    /**
     * Asks the package manager for activities that can view the URI and starts one only when at
     * least one matches. Returning true tells the WebView that the navigation was taken over.
     * Returning false, including when the package manager is null, lets the WebView load the URL
     * itself.
     */
    private boolean handleExternalUrl(final WebView view, final Uri uri) {
        Intent externalIntent = new Intent(Intent.ACTION_VIEW);
        externalIntent.setData(uri);
        PackageManager pm = view.getContext().getPackageManager();
        if (pm != null) {
            List<ResolveInfo> activities = pm.queryIntentActivities(externalIntent, 0);
            if (activities.size() > 0) {
                view.getContext().startActivity(externalIntent);
                return true;
            }
        }
        return false;
    }

    /**
     * Implemented by a host activity that wants each successfully fetched story; fetchStory calls
     * it before rendering, whether or not the fragment is still added.
     */
    public interface StoryListener {
        void onStoryLoaded(NewsStory newsStory);
     }
    /**
     * Switches the fragment to its WebView: the row list is hidden and the progress bar is shown
     * until onPageFinished swaps them. Each call installs a new WebViewClient and redoes the
     * cookie setup, so the token cookie is written for the latest URL.
     */
    private void loadWebPage(String url) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.webView.setWebChromeClient(new WebChromeClient());

        binding.webView.setWebViewClient(new WebViewClient() {
            // Newer callback form; both overloads apply the same pageLoaded rule, so redirects
            // during the first load stay inside the WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (pageLoaded) {
                    return handleExternalUrl(view, request.getUrl());
                }
                return false;
            }

            // Older string overload, kept in step with the request overload above; before the
            // first finish it defers to the default handling.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (pageLoaded) {
                    return handleExternalUrl(view, Uri.parse(url));
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            // Marks the first load as done, clears the WebView cache including disk files, and
            // reveals the page by swapping visibility with the progress bar.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageLoaded = true;
                view.clearCache(true);
                binding.webView.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            }

            // Logs the failing URL, description and code; no view state is changed here.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.e("WebViewError", "Error loading page " + failingUrl + ": " + description + " (Error code: " + errorCode + ")");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.e("WebViewError", "SSL Error received: " + error.toString());
            }
        });

        // Runs on every loadWebPage call, so cookies from an earlier page in this WebView are
        // removed before the token for the new URL is written.
        CookieManager cookieManager = CookieManager.getInstance();

        // Clear cookies
        cookieManager.removeAllCookies(null);
        cookieManager.flush();

        // Add the rampart token
        CookieManager cm = CookieManager.getInstance();
        cm.acceptCookie();
        cm.setCookie(url, "rampart_token" + "=" + rampartToken);

        // Third-party cookies are accepted for this WebView, so frames from other hosts inside the
        // page can keep their own cookies.
        cm.setAcceptThirdPartyCookies(binding.webView, true);

        // JavaScript and DOM storage are on for page scripts. Zoom works by gesture with the
        // on-screen controls hidden. Mixed content is refused, so plain-http resources on a secure
        // page do not load.
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setUserAgentString("Mozilla/5.0 (Linux; Android 10; YourDeviceModel) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/90.0.0.0 Mobile Safari/537.36");

        binding.webView.loadUrl(url);
    }

    /**
     * Public entry point for the host to show a URL in this fragment's WebView; it needs binding,
     * so it only works between onCreateView and onDestroyView.
     */
    public void openWebPage(String url) {
        loadWebPage(url);
    }

    /**
     * Hands the story's live coverage to LiveCoverageLoader along with the adapter and binding.
     * buildRows calls this after renderStory has created the new adapter, so the loader gets the
     * adapter that will show these rows. liveCoverageIndex is passed as the position after the
     * body rows.
     */
    private void showLiveCoverage(NewsStory story) {
        LiveCoverageLoader loader  = new LiveCoverageLoader(this, adapter, binding);
        loader.load(story.getLiveCoverage(), sectionSlug, articleId, story, liveCoverageIndex);
    }

    /**
     * Requests the article by id and content domain through ArticleApi and counts the request in
     * pendingRequests. A response renders only when the fragment is added and no other request is
     * still counted. Example: with two requests in flight, the first success leaves the count at 1
     * and stores the story without showing it; the second brings the count to 0 and renders.
     */
    private void fetchStory() {
        if (productKey == null) {
            return;
        }

        pendingRequests++;
        ArticleApi.fetchArticle(
                getActivity().getApplicationContext(),
                articleId,
                false,
                contentDomain,
                new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // Releases this request's count, for failures reported here and for the responses
                // onResponse routes here alike.
                pendingRequests--;
                try {
                    binding.progressBar.setVisibility(View.GONE);
                    // The progress bar is hidden in both cases. With no connection, a toast asks
                    // the user to retry. Otherwise, if the fragment is still attached, the error
                    // view offers a retry that hides itself and starts a new fetch, which is
                    // counted again.
                    if (getContext() != null && !NetworkUtils.isConnected(getContext())) {
                        Toast.makeText(getContext(), "Please check your network connection and try again.", Toast.LENGTH_SHORT).show();
                    } else if (isAdded()) {
                        binding.errorView.setVisibility(View.VISIBLE);
                        binding.retryButton.setOnClickListener(view -> {
                            binding.errorView.setVisibility(View.GONE);
                            fetchStory();
                        });
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            // Non-success codes and bodies that are not a NewsStory go through onFailure, which
            // does the decrement. This method therefore decrements only on the success path, and
            // each request is released once.
            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    onFailure(call, new Exception(response.errorBody().toString()));
                    return;
                }

                if (!(response.body() instanceof NewsStory)) {
                    onFailure(call, new ClassCastException());
                    return;
                }

                pendingRequests--;
                NewsStory story = (NewsStory) response.body();
                // The host hears about the story even when rendering is skipped below.
                if (getActivity() instanceof StoryListener) {
                    ((StoryListener) getActivity()).onStoryLoaded(story);
                }

                // Stored before the render check, so onStringAction and later code see the latest
                // story even when this response does not render.
                ArticleFragment2.this.story = story;
                if (isAdded() && pendingRequests == 0) {
                    renderStory(story);
                }

                // commentsHost is told only when comments are off; nothing is sent when they are
                // allowed.
                commentsAllowed = story.isCommentsAllowed();
                if (commentsHost != null) {
                    if (!commentsAllowed) {
                        commentsHost.onToggled(false);
                    }
                }
            }
        });
    }

    /**
     * Lets the host observe WebView touches and returns false, so the WebView still scrolls and
     * zooms on the same events.
     */
    private boolean onWebViewTouch(View view, MotionEvent motionEvent) {
        if (touchHost != null) {
            touchHost.getOnTouchListener().onTouch(view, motionEvent);
        }
        return false;
    }

    /**
     * Target of the embed TouchCallback in buildRows; the flag is received here and not acted on.
     */
    private void onFlagChanged(Boolean flag) {}

    /**
     * The Unit return type lets these three fit Kotlin function types: this one backs the
     * MORE_COVERAGE tap lambda, the next two back the paywall buttons. Each forwards to host and
     * returns null.
     */
    private Unit onMoreCoverageTapped(String url) {
        host.onMoreCoverageClick(url);
        return null;
    }

    private Unit onSubscribeClicked() {
        host.onSubscribeClick();
        return null;
    }

    private Unit onSignInClicked() {
        host.onSignInClick();
        return null;
    }

    /**
     * Unregistering first keeps a single receiver, even though onResume and renderStory both call
     * this. The receiver reports connected unless the broadcast carries EXTRA_NO_CONNECTIVITY as
     * true; a missing extra counts as connected.
     */
    private void registerConnectivityReceiver() {
        unregisterConnectivityReceiver();
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onConnectivityChanged(!intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
            }
        };
        getContext().registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Does nothing when no receiver is held, so onPause and onDestroyView may both call it in
     * turn.
     */
    private void unregisterConnectivityReceiver() {
        if (connectivityReceiver != null) {
            getContext().unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }
    }

    /**
     * Tells each ConnectivityAware row the new state and refreshes only that row's position. Index
     * i is used as the adapter position, which matches because renderStory gives the adapter this
     * same list. Custom embeds dropped while offline are not rebuilt here.
     */
    public void onConnectivityChanged(boolean isConnected) {
        if (rows != null && rows.size() > 0) {
            for (int i = 0; i < rows.size(); i++) {
                ArticleRow row = (ArticleRow) rows.get(i);
                if (row instanceof ConnectivityAware) {
                    ((ConnectivityAware) row).onConnectivityChanged(isConnected);
                    if (adapter != null) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Rebinds every row position one by one; does nothing before rows exist or after the adapter
     * is cleared.
     */
    public void notifyRowsChanged() {
        if (rows != null && rows.size() > 0 && adapter != null) {
            for (int i = 0; i < rows.size(); i++) {
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Wraps each bullet as a list item inside one unordered list without escaping, so markup
     * inside an item passes through. For example, items A and B give
     * <ul><li>A</li><li>B</li></ul>. An empty list would give <ul></ul>, though BULLET_LIST only
     * calls this with at least one item.
     */
    private String buildBulletHtml(List<String> bullets) {
        StringBuilder html = new StringBuilder();
        html.append("<ul>");
        for (String item : bullets) {
            html.append("<li>");
            html.append(item);
            html.append("</li>");
        }
        html.append("</ul>");
        return html.toString();
    }

    /**
     * Chooses one of three displays. Long-form applies when it is enabled and either the long-form
     * keywords match with no excluded keyword, or the story is long-form by its own data; the link
     * then opens in the WebView with a fixed query marker added. Real estate applies when it is
     * enabled and the primary section route contains real-estate. Otherwise rows are built and
     * shown in the RecyclerView.
     */
    private void renderStory(NewsStory story) {
        commentsAllowed = story.isCommentsAllowed();
        if (longFormEnabled &&
                (KeywordMatcher.matches(story, longFormKeywords) && !KeywordMatcher.matches(story, excludedKeywords)
                        || KeywordMatcher.isLongFormStory(story))) {

            loadWebPage(story.getLink() + "?news_dna_app_webview");
        } else if (realEstateEnabled && story.getPrimarySection() != null && story.getPrimarySection().getRoute().contains("real-estate")) {
            String realEstateStoryID = "";
            // The id is read from before the news-story segment; a link without one (or an empty
            // link) loads no page.
            if (story.getLink().contains("/news-story")) {
                // Example: for a link ending /news/property/home-sale-42/news-story/abc, the part
                // before /news-story ends in /home-sale-42, and the text after its last slash
                // gives the id home-sale-42.
                String realEstateUrl = story.getLink().substring(0, story.getLink().indexOf("/news-story"));
                if (!realEstateUrl.isEmpty()) {
                    realEstateStoryID = realEstateUrl.substring(realEstateUrl.lastIndexOf("/") + 1);
                    if (story.getPrimarySection().getRoute().contains("real-estate/commercial")) {
                        loadWebPage("https://realcommercial.com.au/news/" + realEstateStoryID + pathToAppend);
                    } else {
                        loadWebPage("https://realestate.com.au/news/" + realEstateStoryID + pathToAppend);
                    }
                }
            }
            // This branch returns early, so it registers the receiver itself instead of reaching
            // the call at the end.
            registerConnectivityReceiver();
            return;
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.webView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            // The adapter is created before buildRows, so showLiveCoverage, which is called from
            // inside buildRows, receives this adapter.
            adapter = new ComponentListAdapter();

            List rows = buildRows(story);
            adapter.setItems(rows);

            // Done after setItems, so every AdvertisementRow in the list is linked to the adapter
            // that holds it.
            for (Object obj : rows) {
                if (obj instanceof AdvertisementRow) {
                    AdvertisementRow adRow = (AdvertisementRow) obj;
                    adRow.setFallbackListener(adapter);
                }
            }
            // hasInteractiveEmbed was just set by buildRows, so this check needs the build above.
            // Interactive or live pages get the larger prefetch value and a view cache that keeps
            // off-screen item views bound: 100 for live coverage, otherwise one per row. Plain
            // articles use 500 and the default cache.
            if (hasInteractiveEmbed || story.hasLiveCoverage()) {
                final PreFetchLinearLayoutManager layoutManager =
                  new PreFetchLinearLayoutManager(getContext(), 5000);
                binding.recyclerView.setLayoutManager(layoutManager);
                binding.recyclerView.setItemViewCacheSize(story.hasLiveCoverage() ? 100 : rows.size());
            } else {
                binding.recyclerView.setLayoutManager(new PreFetchLinearLayoutManager(getContext(), 500));
            }

            binding.recyclerView.setAdapter(adapter);
            // Restores the saved state only after the adapter is attached, so the layout manager
            // has items to place.
            if (recyclerViewState != null && binding.recyclerView.getLayoutManager() != null) {
                binding.recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
            }
        }
        registerConnectivityReceiver();
    }

    /**
     * Requires the host activity to be an ArticleProvider; its entry for newsIndex supplies the
     * row factory, the token and any preloaded story. The article id comes from that story;
     * failing that, from the Article_ID argument, then the saved instance state, then the empty
     * string. The keys read here must match those written in ArticleFragmentBuilder.build.
     */
    private void readArguments(Bundle savedInstanceState) {
        Bundle args = getArguments();
        newsIndex = args.getInt("news_index");

        ArticleEntry articleEntry = ((ArticleProvider) requireActivity()).createArticlePage(newsIndex);
        rowFactory = articleEntry.getComponents();
        tracker = AnalyticsClient.Companion.getInstance(getContext());

        story = articleEntry.getStory();
        if (story != null) {
            articleId = story.getId();
        } else {
            articleId = args.getString("Article_ID") != null ? args.getString("Article_ID")
                    : savedInstanceState != null && savedInstanceState.getString("Article_ID") != null
                    ? savedInstanceState.getString("Article_ID") : "";
        }

        contentDomain = args.getString("CONTENT_DOMAIN");
        // Ads turn on only when an ad unit id is present; the builder writes this key only when a
        // non-null id was set.
        if (args.getString("ad_unit_id") != null) {
            adUnitId = args.getString("ad_unit_id");
            adEnabled = true;
        }
        searchEndpoint = args.getString("SEARCH_ENDPOINT");
        apiKey = args.getString("API_KEY");
        if (args.getString("youtube_api_key") != null) {
            youtubeApiKey = args.getString("youtube_api_key");
        }
        // Null when no orderer was given; buildRows then falls back to a DefaultRowSet.
        articleOrderer = (ArticleOrderer) args.getSerializable("article_orderer");
        prerollAdUrl = args.getString("preroll_ad_url");
        productKey = args.getString("product_key");
        // Defaults to the empty string when the argument is absent; the other string arguments
        // read here default to null.
        sectionSlug = args.getString("section_slug", "");
        sectionName = args.getString("section_name");
        sectionNameParent = args.getString("section_name_parent");
        tabletLayout = args.getBoolean("tablet_layout", false);
        testingMode = args.getInt("testing_mode");
        rampartToken = articleEntry.getRampartToken();
        commentsProvider = args.getString("comments_provider");
        commentsMetadata = args.getString("comments_metadata");
        commentsEndpoint = args.getString("comments_endpoint");
        commentsButtons = new ArrayList<>();
        deepLinked = args.getBoolean("is_deep_linked_article", false);
        recyclerViewState = args.getParcelable("recycler_view_state");
        scrollableWebview = args.getBoolean("use_scrollable_webview");
        verticalVideoEnabled = args.getBoolean("is_vertical_video_enabled");
        gifted = args.getBoolean("is_gifted");
        appScheme = args.getString("app_scheme");
        longFormEnabled = args.getBoolean("is_long_form_enabled");
        longFormKeywords = args.getStringArrayList("long_form_keywords");
        extraLinksToAvoid = args.getStringArrayList("extraLinksToAvoidInArticlePage");
        realEstateEnabled = args.getBoolean("is_real_estate_enabled");
        pathToAppend = args.getString("path_to_append");
        excludedKeywords = args.getStringArrayList("excluded_keywords");
        longFormUrl = args.getString("long_form_url");
    }

    /**
     * Priority order: an animation wins outright; then a video from pickRelatedVideo; then the
     * primary image; then a substitute image marked PRIMARY. An ImageGallery story replaces the
     * video or image choice with its section content, but not an animation. The result may be
     * null, and the HERO case then skips the row with a warning.
     */
    private Content chooseHeroContent(NewsStory story, Set<String> visibleRelatedIds) {
        if (story.getAnimation() != null) {
            return story.getAnimation();
        }
        Content content = pickRelatedVideo(story, visibleRelatedIds);
        if (content == null) {
            content = story.images.getPrimary() != null
                    ? story.images.getPrimary()
                    : getSubstituteImage(story);
        }
        if (story instanceof ImageGallery) {
            return SectionRow.asContent(story);
        }
        return content;
    }

    /**
     * With no visible-id set, the story's primary video is returned when there is one. Otherwise
     * the first related item of type VIDEO whose id is not in the set is returned; a null set
     * excludes nothing. Returns null when there is no related content or no matching video.
     * buildRows passes null, so there a primary video always comes first.
     */
    private Content pickRelatedVideo(NewsStory story, Set<String> visibleRelatedIds) {
        if (visibleRelatedIds == null && story.getPrimaryVideo() != null) {
            return story.getPrimaryVideo();
        } else if (story.getRelatedContent() == null) {
            return null;
        }

        for (Content content : story.getRelatedContent()) {
            if (content.getContentType() == ContentType.VIDEO
                    && (visibleRelatedIds == null || !visibleRelatedIds.contains(content.getId()))) {
                return content;
            }
        }
        return null;
    }

    /**
     * Builds a new row list on each call by walking the orderer's row types in order; one type may
     * yield zero, one or many rows. Images are collected into one list in the order their rows are
     * made, and the final loop gives that list to every media and image row, so each can page
     * through all of the article's images. As side effects it sets hasInteractiveEmbed,
     * liveCoverageIndex, heroRow and this.rows.
     */
    private List buildRows(NewsStory story) {
        List rows = new ArrayList<>();
        /* Maintain references to composed images, for use
         * with the photoviewer */
        ArrayList<Image> images = new ArrayList<>();
        String finalDate;
        // A non-empty custom date wins, then a non-empty updated date, else the live date as it
        // stands. Example: an empty custom date and a set updated date give the updated date.
        if (story.getDateCustom() != null && !story.getDateCustom().isEmpty()) {
            finalDate = story.getDateCustom();
        } else if (story.getDateUpdated() != null && !story.getDateUpdated().isEmpty()) {
            finalDate = story.getDateUpdated();
        } else {
            finalDate = story.getDateLive();
        }
        // A story may come without a primary section; its hero and video rows then get an empty route.
        String route = story.getPrimarySection() != null ? story.getPrimarySection().getRoute() : "";
        ArticleOrderer orderer = articleOrderer != null
            ? articleOrderer
            : new DefaultRowSet();

        for (ArticleRow.ComponentType type : orderer.getRowTypes()) {
            switch (type) {
                case TITLE:
                    rows.add(new TitleRow(getContext(), story, sectionName, sectionNameParent, rowFactory.getTitle()));
                    break;
                // A null hero adds no row. An image hero is added to images first, so when HERO
                // comes before DESCRIPTION it is index 0 and body images start at 1.
                case HERO: {
                    Content heroContent = chooseHeroContent(story, null);
                    if (heroContent == null) {
                        Logger.warn("RowHero creation skipped: heroContent is null for story id=%s", story.getId());
                        break;
                    }
                    if (heroContent instanceof Image) {
                        images.add((Image) heroContent);
                    }
                    // The paywall is built only for a premium video hero shown to a
                    // non-subscriber; otherwise createVideoPaywall returns null.
                    heroRow = new ArticleMediaRow(getContext(), story.getTitle(), story.getStandFirst(), story.getCredited_source(), story.getLink(),
                            story.getSubTitle(), sectionName, sectionSlug, heroContent, rowFactory.getContainer(), prerollAdUrl, host,
                            createVideoPaywall(heroContent, story),
                            rowListener, story.getKeywords(), verticalVideoEnabled,
                            videoConfigModel.getAdConfig(),
                            videoConfigModel.getPlayerConfig(),
                            videoConfigModel.getAnalyticsConfig(),
                            videoConfigModel.getEventTracker(),
                            LifecycleOwnerKt.getLifecycleScope(this),
                            new CommentsMetaData(story.getByline(), finalDate, story.getId(),
                            story.getPaidStatus().name(), story.getHeadline(), story.getOriginalSource(),
                            route, story.getContentType().name(), story.isCommentsAllowed(),
                            story.isCommentsShown(), story.getCanonicalUrl(), story.getCommentsCount()), route);
                    heroRow.setImagePosition(testingMode);
                    rows.add(heroRow);
                }
                    break;
                case TIME_POSTED:
                    rows.add(new TimePostedRow(getContext(), DateFormatter.formatDate(finalDate, false),  rowFactory.getImage()));
                    break;
                case LOGO_BYLINE_TIME_POSTED:
                    rows.add(new LogoBylineRow(
                            getContext(),
                            story.getByline(),
                            DateFormatter.formatPostedTime(finalDate),
                            story.getOriginalSource(),
                            story.getReadingTime(),
                            story.getAuthorsProfiles(),
                            rowFactory.getThumbnail(),
                            story.getPaidStatus() == PaidStatus.PREMIUM,
                            this));
                    break;
                case BYLINE:
                    // A null or empty byline adds no row.
                    if (story.getByline() != null && !story.getByline().equals("")) {
                        rows.add(new BylineRow(getContext(), story.getByline(), rowFactory.getImage()));
                    }
                    break;
                case DESCRIPTION:
                    final List<Content> body = story.getBody();
                    Map<String, Content> bodyMap = new HashMap<>();
                    if (story.getRelated() != null) {
                        for (Content content : story.getRelated()) {
                            bodyMap.put(content.getId(), content);
                        }
                    }

                    int index = rows.size();

                    if (body != null) {
                        // count rises for every body element, whether or not it made a row, so the
                        // ad sits before the fourth element rather than the fourth row. Example:
                        // for text, image, an offline custom embed and a video, the ad lands
                        // before the video.
                        int count = 0;
                        for (final Content content : body) {
                            // An ad goes before the fourth body element
                            if (count == 3) {
                                if (adUnitId != null) {
                                    rows.add(new AdvertisementRow(getContext(), ArticleRow.ComponentType.ADVERTISEMENT, adUnitId));
                                }
                            }
                            if (content instanceof HTMLText) {
                                HTMLText textContent = (HTMLText) content;

                                // Only the first paragraph is processed and run through the host
                                // link rules into a TextRow; later paragraphs become PlainTextRows
                                // with their HTML left as split.
                                List<String> paragraphs = ArticleHtml.splitHtml(textContent.getHtml());
                                String firstParagraph = ArticleHtml.processHtml(paragraphs.remove(0), getContext(), testingMode);
                                firstParagraph = ExternalHosts.applyHostRules(firstParagraph, requireContext(), extraLinksToAvoid);
                                rows.add(new TextRow(getContext(), firstParagraph,  rowFactory.getHeadline(), ArticleRow.ComponentType.DESCRIPTION));
                                for (String paragraph : paragraphs) {
                                    rows.add(new PlainTextRow(getContext(), paragraph, null));
                                }
                            } else if (content instanceof Video) {
                                Video video = (Video) content;
                                if (video != null) {
                                    InlineVideoRow videoRow = new InlineVideoRow(getContext(), story, video, sectionSlug, rowFactory.getOverlay(), host,
                                        verticalVideoEnabled,
                                        videoConfigModel.getAdConfig(),
                                        videoConfigModel.getPlayerConfig(),
                                        videoConfigModel.getAnalyticsConfig(),
                                        videoConfigModel.getEventTracker(),
                                        LifecycleOwnerKt.getLifecycleScope(this),
                                        new CommentsMetaData(story.getByline(), finalDate, story.getId(),
                                            story.getPaidStatus().name(), story.getHeadline(), story.getOriginalSource(),
                                            route, story.getContentType().name(), story.isCommentsAllowed(),
                                            story.isCommentsShown(), story.getCanonicalUrl(), story.getCommentsCount()));
                                    videoRow.setPosition2(testingMode);
                                    rows.add(videoRow);
                                }
                            } else if (content instanceof Image) {
                                Image image = (Image) content;
                                if (image != null) {
                                    // The row's index is the image's position in images, taken
                                    // before adding it, so the photo viewer index lines up with
                                    // the shared list.
                                    rows.add(new ImageRow(getContext(), images.size(), image, rowFactory.getCaption(), host));
                                    images.add(image);
                                }
                            } else if (content instanceof Animation) {
                                Animation animation = (Animation) content;
                                if (animation != null) {
                                    rows.add(new AnimationRow(getContext(), animation));
                                }
                            } else if (content instanceof CollectionType) {
                                CollectionType collectionType = (CollectionType) content;
                                // A gallery collection with a link uses that link and turns link
                                // mode on; without one it falls back to the collection image's
                                // link with link mode off. The last path segment becomes the
                                // gallery id: the path /galleries/city-photos-7 gives
                                // city-photos-7. A malformed URI adds neither a row nor an image.
                                if ("image_gallery".equalsIgnoreCase(collectionType.getSubtype())) {
                                    try {
                                        Image collectionImage = ((CollectionType) content).getCollectionImage();
                                        URI uri;
                                        if (!TextUtils.isEmpty(((CollectionType) content).getLink())){
                                            uri = new URI(((CollectionType) content).getLink());
                                            ConnectionChecker.setLinkMode(getContext(), true);
                                        } else {
                                            uri = new URI(((CollectionType) content).getCollectionImage().getLink());
                                            ConnectionChecker.setLinkMode(getContext(), false);
                                        }
                                        String path = uri.getPath();
                                        rows.add(new ImageRow(getContext(), images.size(), collectionImage, rowFactory.getCaption(), host,
                                                story.getTitle(), true, appScheme, path.substring(path.lastIndexOf('/') + 1)));
                                        images.add(collectionImage);
                                    } catch (URISyntaxException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // Other collections show only their collection image.
                                    Image collectionImage = collectionType.getCollectionImage();
                                    rows.add(new ImageRow(getContext(), images.size(), collectionImage, rowFactory.getCaption(), host));
                                    images.add(collectionImage);
                                }
                            } else if (content instanceof Custom && NetworkUtils.isConnected(getContext())) {
                                Custom customContent = (Custom) content;
                                // An embed counts as interactive when it has an iframe URL and its
                                // model is not youtube; the facebook and map cases below reset it
                                // to false.
                                boolean hasInteractiveEmbedInner = customContent.getIframeUrl() != null && (!"youtube".equalsIgnoreCase(customContent.getModel()));

                                // The branches are tried in order and the first match wins, so a
                                // body carrying several markers takes the earliest branch.
                                if ("youtube".equalsIgnoreCase(customContent.getModel())) {
                                    final String YOUTUBE_URL = customContent.getSrc();
                                    if (YOUTUBE_URL != null && !TextUtils.isEmpty(YOUTUBE_URL)) {
                                        final Context context=requireContext();
                                        rows.add(new YoutubeWebViewRow(context, YOUTUBE_URL));
                                    }
                                } else if ("twitter".equalsIgnoreCase(customContent.getModel()) && !customContent.getTweet_id().isEmpty()) {
                                    if (customContent.getBody() != null && (customContent.getBody().contains(CustomEmbedHtml.twitterTweetClass) || customContent.getBody().contains(CustomEmbedHtml.twitterVideoClass))) {
                                        rows.add(new RowTwitterWebView(getContext(), customContent.getBody(), customContent.getTweet_id(), customWebViewModel));
                                    }
                                } else if (customContent.getBody() != null && customContent.getBody().contains("ellipse-data-cricket")) {
                                    // The body is wrapped with a fixed header of charset,
                                    // viewport, stylesheet and module scripts, and the result is
                                    // loaded in its own WebView row.
                                    String cricketHtml = ArticleHtml.wrapWithHeader("<meta charset=\"UTF-8\">\n" +
                                            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n" +
                                            "<link rel=\"stylesheet\" type=\"text/css\" href=\"https://static-assets.example/cs/ts2020/cdn/cricviz/style.css\">\n" +
                                            "<script type=\"module\" src=\"https://widgets.cricviz.com/lib/ellipse-data-cricket.js\"></script>\n" +
                                            "<script type=\"module\" src=\"https://static-assets.example/cs/ts2020/cdn/cricviz/index.js\"></script>\n",
                                            customContent.getBody());
                                    final WebViewRow embedRow = new WebViewRow(
                                            getContext(),
                                            cricketHtml,
                                            false,
                                            story.getBaseUrl(),
                                            null, story.getId(),
                                            host, scrollableWebview, false,
                                            false, "", null, null);
                                    embedRow.setPageData(sectionSlug, story);
                                    embedRow.setTextListener(this);
                                    rows.add(embedRow);
                                    hasInteractiveEmbed = true;
                                } else if ("infogram".equalsIgnoreCase(customContent.getModel()) && !customContent.getInfogram_id().isEmpty()) {
                                    // This row is built from a URL made of a fixed prefix and the
                                    // embed id, with no inline HTML.
                                    String src = "https://e.infogram.com/" + customContent.getInfogram_id();
                                    rows.add(new WebViewRow(getContext(), null,
                                            false, src, null, null, null, scrollableWebview, true,
                                            false, "", null, null));
                                    hasInteractiveEmbed = true;
                                } else if ("promo".equalsIgnoreCase(customContent.getSubtype())) {
                                    // Needs a promo image that has a link; otherwise nothing is
                                    // added.
                                    if (customContent.getPromoImage() != null && customContent.getPromoImage().getLink() != null) {
                                        Image promoImage = customContent.getPromoImage();
                                        if (promoImage != null) {
                                            rows.add(new PromoRow(getContext(), promoImage, customContent.getPromoLink(),
                                                    null));
                                        }
                                    }
                                } else if ("basic".equalsIgnoreCase(customContent.getModel()) && customContent.getBody() != null && customContent.getBody().contains("tiktok-embed")) {
                                    rows.add(new RowTiktokWebView(getContext(), customContent.getBody()));
                                } else {
                                    // Facebook bodies are turned into HTML from the body and
                                    // marked non-interactive; other models use the generic embed
                                    // HTML, which may be null and then adds no row.
                                    String html;
                                    if ("facebook".equalsIgnoreCase(customContent.getModel()) && customContent.getBody() != null) {
                                        html = CustomEmbedHtml.buildBodyHtml(customContent);
                                        hasInteractiveEmbedInner = false;
                                    } else {
                                        html = CustomEmbedHtml.getEmbedHtml(customContent);
                                    }

                                    // Basic embeds carrying the "beyondwords" shortcode are skipped
                                    if (html != null && !("basic".equals(customContent.getModel()) && customContent.getBody() != null && customContent.getBody().contains("beyondwords"))) {
                                        // Embeds from the vine.co host get autoplay turned off. A
                                        // maps link replaces the HTML with the body HTML and
                                        // clears the interactive flag.
                                        boolean collapseVine = html.contains("vine.co");
                                        if (collapseVine) html = CustomEmbedHtml.disableAutoplay(html);
                                        boolean collapseGoogleMap = html.contains("www.google.com/maps");
                                        if (collapseGoogleMap) {
                                            html = CustomEmbedHtml.buildBodyHtml(customContent);
                                            hasInteractiveEmbedInner = false;
                                        }

                                        // Touches in the embed report a flag to onFlagChanged.
                                        final TouchCallback touchCallback = given0 -> onFlagChanged((Boolean) given0);
                                        final WebViewRow embedRow = new WebViewRow(getContext(), html,
                                                hasInteractiveEmbedInner, story.getBaseUrl(),
                                                null, story.getId(),
                                                host, scrollableWebview, false, false, "", null, null, touchCallback);
                                        embedRow.setPageData(sectionSlug, story);
                                        embedRow.setTextListener(this);
                                        rows.add(embedRow);
                                        hasInteractiveEmbed = true; // Need to remember if any embed is interactive
                                    }
                                }
                            }
                            ++count;
                        }
                    }

                    // Live coverage starts after the body rows and loads only when the story has
                    // coverage that is not disabled.
                    if (story.hasLiveCoverage() && !story.isLiveCoverageDisabled()) {
                        liveCoverageIndex = rows.size();
                        showLiveCoverage(story);
                    }
                    break;
                case STANDFIRST:
                    String description = story.getDescription();
                    if (description != null) {
                        // Newlines are removed and a single trailing newline is added before the
                        // host rules run; a null description adds no row.
                        description = description.replaceAll("\n", "");
                        String processedDescription = ExternalHosts.applyHostRulesToHtml(description + "\n", requireContext());
                        rows.add(new TextRow(getContext(), processedDescription, rowFactory.getByline(), ArticleRow.ComponentType.STANDFIRST));
                    }
                    break;
                case MORE_COVERAGE:
                    /* If there is no coverage, don't add the row */
                    if (story.getMoreCoverage() != null && story.getMoreCoverage().size() > 0) {
                        final FragmentActivity activity = getActivity();
                        final List<MoreCoverage> moreCoverage = story.getMoreCoverage();
                        // A tap forwards only the coverage item's link to the host.
                        final Function1<MoreCoverage, Unit> onCoverageTap = given -> onMoreCoverageTapped(given.getLink());
                        rows.add(new MoreCoverageRow(activity, moreCoverage, onCoverageTap));
                    }
                    break;
                case COMMENTS_BUTTON:
                    // Don't add button if comments are not allowed
                    if (story.isCommentsAllowed()) {
                        final String title = story.getTitle();
                        final String articleId = story.getId();
                        // A missing byline or source becomes an empty string for analytics; the
                        // date here is always the live date, unlike finalDate.
                        final String author = (story.getByline() == null) ? "" : story.getByline();
                        final String source = (story.getOriginalSource() == null) ? "" : story.getOriginalSource();
                        final String date = story.getDateLive();
                        final boolean premium = (story.getPaidStatus() == PaidStatus.PREMIUM);
                        final AnalyticsArticle analyticsData;
                        analyticsData = new AnalyticsArticle(title, articleId, author, source, date, premium);


                        final CommentsRow commentsRow;
                        final CommentsRow.CommentsListener listener;

                        // The listener is the activity when it implements CommentsListener,
                        // otherwise null.
                        if ((getActivity() instanceof CommentsRow.CommentsListener)) {
                            listener = (CommentsRow.CommentsListener) getActivity();
                        } else {
                            listener = null;
                        }
                        commentsRow = new CommentsRow(
                                getActivity(),
                                analyticsData,
                                rowFactory.getActions(),
                                rampartToken,
                                commentsEndpoint,
                                commentsMetadata,
                                listener);
                        // Tablet layouts open the comments row expanded.
                        commentsRow.setExpanded(tabletLayout);
                        commentsButtons.add(commentsRow);
                        rows.add(commentsRow);
                    }
                    break;
                case BULLET_LIST:
                    /* If there is no list, don't add the row */
                    if (story.getBulletList() != null && story.getBulletList().size() > 0) {
                        // The list HTML and a link built from the story link are combined by
                        // BulletListFormatter into one text row.
                        String url = BulletListFormatter.buildLink(story.getLink());
                        String formattedBullets = BulletListFormatter.format(buildBulletHtml(story.getBulletList()), url);
                        rows.add(new TextRow(getContext(), formattedBullets, rowFactory.getHeadline(), ArticleRow.ComponentType.BULLET_LIST));
                    }
                    break;
                case EMPTY:
                    rows.add(new EmptyRow(getContext()));
                    break;
                case EMPTY_TOOLBAR:
                    rows.add(new EmptyToolbarRow(getContext()));
                    break;

            }
        }
        // Runs last, so every media and image row receives the complete image list.
        for (Object item : rows) {
            if (item instanceof ArticleMediaRow) {
                ((ArticleMediaRow) item).setGalleryItems(images);
            } else if (item instanceof ImageRow) {
                ((ImageRow) item).setImages(images);
            }
        }
        this.rows = rows;
        return rows;
    }

    /**
     * Returns the substitute image only when its container types include PRIMARY; a null image or
     * null types give null.
     */
    private Content getSubstituteImage(NewsStory story) {
        Image substituteImage = story.substituteImage;
        if (substituteImage != null &&
                substituteImage.getContainerTypes() != null &&
                story.substituteImage.getContainerTypes().contains(Image.ContainerType.PRIMARY)) {
            return story.substituteImage;
        }
        return null;
    }

    /**
     * A video counts as premium when its access type matches the premium string resource, ignoring
     * case. The paywall's buttons route sign-in and subscribe to host, and any non-video hero gets
     * no paywall.
     */
    private PaywallView createVideoPaywall(Content hero, NewsStory story) {
        if (hero instanceof Video) {
            Video video = (Video) hero;
            boolean isPremium = video.getVideoAccessType().equalsIgnoreCase(getContext().getString(R.string.premium));
            String duration = DurationFormatter.format(video.getDuration(), requireContext());
            if (isPremium && !host.isSubscriber()) {
                return new PaywallView(video.getVideoTitle(), duration, () -> onSignInClicked(), () -> onSubscribeClicked());
            }
        }
        return null;
    }

    /**
     * Treats the string as an author name: it is trimmed and compared, ignoring case, with each
     * profile name, and each match opens that author's section through host. Two profiles with the
     * same name open two sections; a story with no profiles does nothing.
     */
    @Override
    public void onStringAction(String stringAction) {
        if (story.getAuthorsProfiles() != null && story.getAuthorsProfiles().size() > 0) {
            for (AbstractContent.AuthorProfile author : story.getAuthorsProfiles()) {
                if (author != null && author.getName() != null && stringAction != null && stringAction.trim().equalsIgnoreCase(author.getName())) {
                    host.onSectionClick(new Section(author.getName(), author.getId(), contentDomain));
                }
            }
        }
    }

    /**
     * host must be the activity cast to ArticleActionListener; a failed cast is only printed,
     * which leaves host null. The row, comments and touch listeners are optional and stay null
     * when the activity does not implement them.
     */
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        try {
            host = (ArticleActionListener) activity;
            if (activity instanceof ArticleRowListener) {
                rowListener = (ArticleRowListener) activity;
            }
            if (activity instanceof BooleanActionListener) {
                commentsHost = (BooleanActionListener) activity;
            }
            if (activity instanceof TouchListenerProvider) {
                touchHost = (TouchListenerProvider) activity;
            }

        } catch (ClassCastException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs before onCreateView, so the view models exist when buildRows passes their configs to
     * video rows.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customWebViewModel = new ViewModelProvider(requireActivity()).get(CustomWebViewViewModel.class);
        videoConfigModel = new ViewModelProvider(requireActivity()).get(SingleVideoPlayerConfigViewModel.class);
    }

    /**
     * Inflates the binding before readArguments, then sizes the list and chooses what to show: a
     * long-form URL wins over any story, a preloaded story renders at once, and otherwise the
     * story is fetched.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = ArticleBinding.inflate(inflater, container, false);
        readArguments(savedInstanceState);

        // Centres a fixed-width column. Example: a 1600 px wide screen and a 1000 px article width
        // give 300 px on each side; a screen no wider than the article gets no padding. Turning
        // off clip-to-padding lets rows scroll through the padded area.
        if (tabletLayout) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int articleWidth = (int) getResources().getDimension(R.dimen.articleWidth);
            int padding = metrics.widthPixels - articleWidth;
            if (padding > 0) {
                padding /= 2;
            } else {
                padding = 0;
            }
            binding.recyclerView.setPadding(padding, 0, padding, 0);
            binding.recyclerView.setClipToPadding(false);
        }

        // Returns false, so it only watches touches without taking them; each ACTION_UP in the
        // list is reported to AnalyticsTracker.
        binding.recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent( RecyclerView view,  MotionEvent event) {
               if(event.getAction() == MotionEvent.ACTION_UP) {
                   AnalyticsTracker.trackTouch();
               }
                return false;
            }

            @Override
            public void onTouchEvent( RecyclerView view,  MotionEvent event) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        });
        if (longFormUrl != null && !longFormUrl.isEmpty()) {
            openWebPage(longFormUrl);
        } else {
            if (story == null) {
                fetchStory();
            } else {
                renderStory(story);
            }
        }

        // WebView touches reach the host through onWebViewTouch.
        binding.webView.setOnTouchListener((view, motionEvent) -> onWebViewTouch(view, motionEvent));
        return binding.getRoot();
    }

    /**
     * The WebView is detached from its parent, stopped, emptied with about:blank and then
     * destroyed, so it is not destroyed while still in the view tree. The adapter is cleared and
     * detached. binding is null from here until the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        if (binding.webView != null) {
            final ViewGroup v = (ViewGroup) binding.webView.getParent();
            if (v != null) {
                v.removeView(binding.webView);
            }
            binding.webView.stopLoading();
            binding.webView.setWebViewClient(null);
            binding.webView.clearHistory();
            binding.webView.clearCache(true);
            binding.webView.loadUrl("about:blank");
            binding.webView.onPause();
            binding.webView.removeAllViews();
            binding.webView.destroyDrawingCache();
            binding.webView.destroy();
        }

        if (binding.recyclerView != null && adapter != null) {
            adapter.clear();
            binding.recyclerView.setAdapter(null);
            adapter = null;
        }
        // A story that arrived while paused registered the receiver again, so it goes with the view.
        unregisterConnectivityReceiver();
        binding = null;
        super.onDestroyView();
    }

    /**
     * Unregisters the receiver, so connectivity broadcasts are not handled while the fragment is
     * paused.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (rows != null) {
            for (ArticleRow row : (List<ArticleRow>) rows) {
                row.onAttached();
            }
        }

        unregisterConnectivityReceiver();
    }

    /**
     * Registers the receiver again; renderStory also registers, and the unregister-first rule
     * keeps only one.
     */
    @Override
    public void onResume() {
        super.onResume();

        registerConnectivityReceiver();

        if (commentsButtons != null) {
            ObservableList.from(commentsButtons).forEach(given0 -> ((ArticleRow) given0).onDetached());
        }
    }

    @Override
    public void onText(String id) {
        // Scrolls to each WebView row whose HTML contains the id, so with several matches the last
        // one wins. Rows of type WEBVIEW are assumed to be WebViewRow.
        List<ArticleRow> rows = (List<ArticleRow>) adapter.getItems();
        for (final ArticleRow row : rows) {
            if (row.getType() == ArticleRow.ComponentType.WEBVIEW) {
                WebViewRow embedRow = (WebViewRow) row;
                if (embedRow.getContent().contains(id)) {
                    // Reads the adapter's items, so the adapter must exist. The scroll is posted
                    // with runOnUiThread and uses the row's own position value.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() { binding.recyclerView.scrollToPosition(row.getPosition()); }
                    });
                }
            }
        }
    }

    /**
     * Only the article id is saved; readArguments uses it when the arguments hold no Article_ID.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString("Article_ID", articleId);
    }

    /**
     * Collects settings, and build writes them into the fragment's argument bundle under the keys
     * readArguments reads. Setters return the builder for chaining. The listener setters insist on
     * an Activity and throw IllegalArgumentException otherwise.
     */
    public static class ArticleFragmentBuilder {
        private String articleId;
        private String searchEndpoint;
        private String apiKey;
        private String youtubeApiKey;
        private String adUnitId;
        private ArticleOrderer articleOrderer;
        private String contentFields = "body,full";
        private String productKey;
        private String sectionName;
        private String sectionNameParent;
        private String sectionSlug;
        private boolean adEnabled = false;
        private String prerollAdUrl;
        /**
         * Stays -1 when setTestingMode is never called.
         */
        private int testingMode = -1;
        private HostActivityListener hostListener;
        private CommentsRow.CommentsListener commentsListener;
        private String commentsProvider;
        private String commentsMetadata;
        private boolean deepLinked;
        private boolean scrollableWebview;

        private String appScheme;
        private String contentDomain;
        private boolean longFormEnabled;
        private ArrayList longFormKeywords;
        private ArrayList extraLinksToAvoid;
        private boolean realEstateEnabled;
        private String pathToAppend;
        private ArrayList excludedKeywords;
        private String longFormUrl;
        private int newsIndex;
        private StoryListener listener;
        private boolean verticalVideoEnabled;
        private boolean gifted;

        public ArticleFragmentBuilder () {}

        public ArticleFragmentBuilder setArticleId(String articleId) {
            this.articleId = articleId;
            return this;
        }

        public ArticleFragmentBuilder setApiKey(final String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        /**
         * A null id is ignored and ads stay off; only a non-null id turns them on.
         */
        public ArticleFragmentBuilder setAdUnitId(final String adUnitId) {
            if (adUnitId != null) {
                this.adUnitId = adUnitId;
                adEnabled = true;
            }
            return this;
        }

        public ArticleFragmentBuilder setArticleOrderer(ArticleOrderer articleOrderer) {
            this.articleOrderer = articleOrderer;
            return this;
        }

        public ArticleFragmentBuilder setRowFactory(ArticleComponents rowFactory) {
            this.rowFactory = rowFactory;
            return this;
        }

        public ArticleFragmentBuilder setYoutubeApiKey(String youtubeApiKey) {
            this.youtubeApiKey = youtubeApiKey;
            return this;
        }

        public ArticleFragmentBuilder setPrerollAdUrl(String prerollAdUrl) {
            this.prerollAdUrl = prerollAdUrl;
            return this;
        }

        public ArticleFragmentBuilder setProductKey(String productKey) {
            this.productKey = productKey;
            return this;
        }

        public ArticleFragmentBuilder setSectionNameParent(String sectionNameParent) {
            this.sectionNameParent = sectionNameParent;
            return this;
        }

        public ArticleFragmentBuilder setSectionName(String sectionName) {
            this.sectionName = sectionName;
            return this;
        }

        public ArticleFragmentBuilder setSectionSlug(String sectionSlug) {
            this.sectionSlug = sectionSlug;
            return this;
        }

        public ArticleFragmentBuilder setTestingMode(int value) {
            this.testingMode = value;
            return this;
        }

        public ArticleFragmentBuilder setHostListener(HostActivityListener hostListener) {
            if (hostListener instanceof Activity == false) {
                throw new IllegalArgumentException("This listener should be the host activity");
            }
            this.hostListener = hostListener;
            return this;
        }

        public ArticleFragmentBuilder setCommentsListener(CommentsRow.CommentsListener listener) {
            if (listener instanceof Activity == false) {
                throw new IllegalArgumentException("This listener should be the host activity");
            }
            this.commentsListener = listener;
            return this;
        }

        public ArticleFragmentBuilder setStoryListener(StoryListener listener) {
            if (listener instanceof Activity == false) {
                throw new IllegalArgumentException("This listener should be the host activity");
            }
            this.listener = listener;
            return this;
        }

        public ArticleFragmentBuilder setCommentsProvider(final String commentsProvider) {
            this.commentsProvider = commentsProvider;
            return this;
        }
        public ArticleFragmentBuilder setCommentsEndpoint(final String commentsEndpoint) {
            this.commentsEndpoint = commentsEndpoint;
            return this;
        }

        public ArticleFragmentBuilder setCommentsMetadata(String commentsMetadata) {
            this.commentsMetadata = commentsMetadata;
            return this;
        }

        public ArticleFragmentBuilder setDeepLinked(boolean deepLinked) {
            this.deepLinked = deepLinked;
            return this;
        }
        private boolean tabletLayout;

        public ArticleFragmentBuilder setScrollableWebview(boolean scrollableWebview) {
            this.scrollableWebview = scrollableWebview;
            return this;
        }

        public ArticleFragmentBuilder setTabletLayout(boolean tabletLayout) {
            this.tabletLayout = tabletLayout;
            return this;
        }

        public ArticleFragmentBuilder setVerticalVideoEnabled(boolean verticalVideoEnabled) {
            this.verticalVideoEnabled = verticalVideoEnabled;
            return this;
        }

        private ArticleComponents rowFactory;

        private String commentsEndpoint;

        public ArticleFragmentBuilder setGifted(boolean gifted) {
            this.gifted = gifted;
            return this;
        }

        public ArticleFragmentBuilder setAppScheme(String appScheme) {
            this.appScheme = appScheme;
            return this;
        }

        public ArticleFragmentBuilder setContentDomain(String contentDomain) {
            this.contentDomain = contentDomain;
            return this;
        }

        public ArticleFragmentBuilder setLongFormEnabled(boolean longFormEnabled) {
            this.longFormEnabled = longFormEnabled;
            return this;
        }

        public ArticleFragmentBuilder setLongFormKeywords(ArrayList longFormKeywords) {
            this.longFormKeywords = longFormKeywords;
            return this;
        }

        public ArticleFragmentBuilder setExtraLinksToAvoid(ArrayList extraLinksToAvoid) {
            this.extraLinksToAvoid = extraLinksToAvoid;
            return this;
        }

        public ArticleFragmentBuilder setRealEstateEnabled(boolean realEstateEnabled) {
            this.realEstateEnabled = realEstateEnabled;
            return this;
        }

        public ArticleFragmentBuilder setPathToAppend(String pathToAppend) {
            this.pathToAppend = pathToAppend;
            return this;
        }

        public ArticleFragmentBuilder setExcludedKeywords(ArrayList excludedKeywords) {
            this.excludedKeywords = excludedKeywords;
            return this;
        }

        public ArticleFragmentBuilder setLongFormUrl(String longFormUrl) {
            this.longFormUrl = longFormUrl;
            return this;
        }

        public ArticleFragmentBuilder setNewsIndex(int newsIndex) {
            this.newsIndex = newsIndex;
            return this;
        }

        /**
         * The ad unit id is written only when a non-null id was set; every other value is written
         * even when null, so readArguments sees null or the getter default for unset fields.
         */
        public ArticleFragment2 build() {
            ArticleFragment2 fragment = new ArticleFragment2();
            Bundle args = new Bundle();

            args.putString("Article_ID", articleId);

            args.putString("SEARCH_ENDPOINT", searchEndpoint);
            args.putString("API_KEY", apiKey);
            if (adEnabled) {
                args.putString("ad_unit_id", adUnitId);
            }
            args.putSerializable("article_orderer", articleOrderer);
            args.putString("youtube_api_key", youtubeApiKey);
            args.putString("product_key", productKey);
            args.putString("section_name", sectionName);
            args.putString("section_name_parent", sectionNameParent);
            args.putString("section_slug", sectionSlug);
            args.putString("preroll_ad_url", prerollAdUrl);
            args.putBoolean("tablet_layout", tabletLayout);
            args.putInt("testing_mode", testingMode);
            args.putBoolean("is_deep_linked_article", deepLinked);
            args.putString("comments_provider", commentsProvider);
            args.putString("comments_endpoint", commentsEndpoint);
            args.putString("comments_metadata", commentsMetadata);
            args.putBoolean("use_scrollable_webview", scrollableWebview);
            args.putString("app_scheme", appScheme);
            args.putString("CONTENT_DOMAIN", contentDomain);
            args.putBoolean("is_long_form_enabled", longFormEnabled);
            args.putStringArrayList("long_form_keywords", longFormKeywords);
            args.putStringArrayList("extraLinksToAvoidInArticlePage", extraLinksToAvoid);
            args.putBoolean("is_real_estate_enabled", realEstateEnabled);
            args.putString("path_to_append", pathToAppend);
            args.putStringArrayList("excluded_keywords", excludedKeywords);
            args.putString("long_form_url", longFormUrl);
            args.putInt("news_index", newsIndex);
            args.putBoolean("is_vertical_video_enabled", verticalVideoEnabled);
            args.putBoolean("is_gifted", gifted);
            fragment.setArguments(args);

            return fragment;
        }
    }
}
