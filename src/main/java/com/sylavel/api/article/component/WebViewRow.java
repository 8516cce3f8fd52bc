/*
 * Shows inline HTML or a remote page in a list row through a WebView and sends page actions back
 * to native listeners. The row holds the configuration and copies its listeners into the
 * WebViewHolder on each bind. The holder is configured once, when created, with JavaScript bridges
 * and a touch handler that read whatever listeners were bound last. A bind installs clients that
 * leave navigation to the WebView until the first page finishes, routes blob and PDF downloads,
 * and then loads by URL, by base URL or as inline HTML. Blob data goes from injected script
 * through the "android" bridge to savePdf, which writes a file and opens it through a
 * FileProvider.
 */
package com.sylavel.api.article.component;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import app.article.ArticleActionListener;
import app.article.ExtendedArticleActionListener;
import app.article.TextActionListener;
import app.config.AccountManager;
import article.newsstory.AnalyticsHelper;
import article.newsstory.TouchCallback;

import com.sylavel.api.article.R;
import com.sylavel.api.content.model.NewsStory;

import keywords.KeywordInjector;
import links.ExternalHosts;
import web.DarkModeHelper;
import web.FeatureFlags;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class WebViewRow extends ArticleRow {

    /**
     * Set only by the longer constructor and handed to the holder on bind. It is told true while a
     * finger moves in the page and false on release or cancel.
     */
    private TouchCallback touchCallback;
    private final String articleId;
    /**
     * Chooses the load path in bindViewHolder: true loads content as a URL and takes precedence
     * over loadBaseUrl.
     */
    private boolean isUrl;
    private boolean scrollable;
    /**
     * A URL or an HTML string, depending on isUrl. It is not final because bindViewHolder replaces
     * it with keyword-injected HTML, and getContent returns the replaced text after that.
     */
    private String content;
    private String baseUrl;
    private boolean addMargins;
    private String eventLabel;
    private NewsStory story;
    private String pageName;
    private TextActionListener textListener;
    public final ArticleActionListener actionListener;
    private String eventCategory; // These are used in extended listener
    private String eventAction; // These are used in extended listener

    public static class WebViewHolder extends RecyclerView.ViewHolder {
        public WebView webView;
        public ProgressBar progressBar;
        public FrameLayout frameLayout;
        private ArticleActionListener actionListener;
        private TextActionListener textListener;
        private String articleId;
        /**
         * Makes the "iframe" component event fire once per holder, on the first touch-down after
         * an action listener is bound; nothing resets it.
         */
        private boolean tapped = false;
        private ExtendedArticleActionListener extendedListener;
        private String eventCategory;
        private String eventAction;
        private TouchCallback touchCallback;

        /**
         * scrollable, addMargins and eventLabel are captured here from the row that creates the
         * holder; later binds do not change them.
         */
        public WebViewHolder(View view, boolean scrollable, boolean addMargins, String eventLabel) {
            super(view);
            this.webView = view.findViewById(R.id.webviewrow);
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.getSettings().setUseWideViewPort(true);
            this.webView.getSettings().setLoadWithOverviewMode(true);
            this.webView.setVerticalScrollBarEnabled(false);
            this.webView.setHorizontalScrollBarEnabled(false);
            this.webView.setFocusable(true);
            this.webView.setFocusableInTouchMode(true);
            applyDarkMode(webView);

            // Uses cached resources whenever they exist, even stale ones, and goes to the network
            // only on a miss; DOM storage lets pages use localStorage.
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            // handleTouch always returns false, so the WebView still gets every event for its own
            // scrolling and clicks.
            webView.setOnTouchListener((view1, event) -> handleTouch(eventLabel, view1, event));

            if (this.webView instanceof ScrollableWebview) {
                ((ScrollableWebview) this.webView).setScrollable(scrollable);
            }

            // Each object becomes a global in the page under the given name, so script calling
            // login.sendNativeLoginAction(url) reaches this method. Calls arrive on a WebView
            // background thread. The listener fields are read at call time, so these bridges do
            // nothing until bindActions or setTextListener has run.
            webView.addJavascriptInterface(new Object() {
                @JavascriptInterface
                public void sendNativeLoginAction(String url) {
                    if (actionListener != null) {
                        actionListener.onImageClick(url);
                    }
                }
            }, "login");

            webView.addJavascriptInterface(new Object() {
                @JavascriptInterface
                public void sendNativeRegisterAction(String url) {
                    if (actionListener != null) {
                        actionListener.onLinkClick(url);
                    }
                }
            }, "register");

            webView.addJavascriptInterface(new Object() {
                @JavascriptInterface
                public void scrollToTop(String url) {
                    if (textListener != null) {
                        textListener.onText(url);
                    }
                }
            }, "Embeds");

            progressBar = view.findViewById(R.id.progressBarWebviewRow);

            // The FrameLayout's layout params are replaced by new wrap-content params, which drops
            // any size or gravity set in the XML.
            if (addMargins) {
                frameLayout = view.findViewById(R.id.frameLayout); // Get the FrameLayout

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 16, 0, 16); // Set margins in pixels
                frameLayout.setLayoutParams(params); // Apply the layout params to the FrameLayout
            }
        }

        /**
         * Touch-down sends the one-time component event. Move tells the callback a drag is under
         * way and asks the parents not to intercept, so the page can scroll inside the list. Up
         * sends the extended event and lets the parents intercept again; cancel does the same
         * without the event.
         */
        private boolean handleTouch(String eventLabel, View view1, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (!tapped && actionListener != null) {
                    actionListener.onComponentEvent(articleId, "iframe");
                    tapped = true;
                }
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (touchCallback != null) {
                    touchCallback.apply(true);
                }
                webView.requestDisallowInterceptTouchEvent(true);

            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (extendedListener != null) {
                    extendedListener.onExtendedEvent(eventCategory, eventAction, eventLabel);
                }
                webView.requestDisallowInterceptTouchEvent(false);

                if (touchCallback != null) {
                    touchCallback.apply(false);
                }
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                webView.requestDisallowInterceptTouchEvent(false);

                if (touchCallback != null) {
                    touchCallback.apply(false);
                }
            }
            return false;
        }

        /**
         * Must run before the page can send bridge calls or touch events that need the listener;
         * bindViewHolder calls it first.
         */
        public void bindActions(ArticleActionListener actionListener, String articleId) {
            this.actionListener = actionListener;
            this.articleId = articleId;
        }

        public void setTextListener(TextActionListener textListener) {
            this.textListener = textListener;
        }

        /**
         * The category and action are sent with the holder's eventLabel on each touch-up.
         */
        public void setExtendedListener(ExtendedArticleActionListener extendedListener, String category, String action) {
            this.extendedListener = extendedListener;
            this.eventCategory = category;
            this.eventAction = action;
        }
    }

    /**
     * A null baseUrl is replaced by a fixed default, so both loadUrl(baseUrl) and
     * loadDataWithBaseURL always get a non-null base.
     */
    public WebViewRow(Context context, String content, boolean isUrl, String baseUrl,
                      TextStyle styler, String articleId, ArticleActionListener actionListener,
                      boolean scrollable, boolean loadBaseUrl, boolean addMargins,
                      String eventLabel, String eventCategory, String eventAction) {
        super(context, ComponentType.WEBVIEW, R.layout.row_web, styler);
        this.isUrl = isUrl;
        this.content = content;
        this.articleId = articleId;
        this.actionListener = actionListener;
        this.scrollable = scrollable;
        this.loadBaseUrl = loadBaseUrl;
        this.addMargins = addMargins;
        this.eventLabel = eventLabel;
        if (baseUrl == null) {
            this.baseUrl = "http://www.google.com/";
        } else {
            this.baseUrl = baseUrl;
        }
        this.eventCategory = eventCategory;
        this.eventAction = eventAction;
    }

    /**
     * Same as the main constructor, plus the callback that is told about drags inside the page.
     */
    public WebViewRow(Context context, String content, boolean isUrl, String baseUrl, TextStyle styler,
                      String articleId, ArticleActionListener actionListener,
                      boolean scrollable, boolean loadBaseUrl, boolean addMargins, String eventLabel,
                      String eventCategory, String eventAction, TouchCallback onTouchEvent) {
        this(context, content, isUrl, baseUrl, styler, articleId, actionListener, scrollable, loadBaseUrl, addMargins, eventLabel, eventCategory, eventAction);
        this.touchCallback = onTouchEvent;
    }

    /**
     * Read only when isUrl is false: true loads baseUrl itself and ignores the inline HTML.
     */
    private boolean loadBaseUrl;

    public String getContent() {
        return content;
    }

    /**
     * Both values are read during bind and page loads: pageName and story go to the page-view
     * analytics, and the story's keywords are injected into inline HTML. Call this before bind so
     * the first load gets them.
     */
    public void setPageData(String pageTitle, final NewsStory story) {
        this.pageName = pageTitle;
        this.story = story;
    }

    public void setTextListener(TextActionListener textListener) {
        this.textListener = textListener;
    }

    /**
     * Listeners are copied into the holder first, so the bridges and touch handler made in the
     * holder's constructor act for this row. The clients and bridge are installed before the load
     * call so they are in place for the first onPageStarted.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder vh) {
        final WebViewHolder holder = (WebViewHolder)vh;
        ((WebViewHolder) vh).bindActions(actionListener, articleId);
        holder.touchCallback = touchCallback;
        // If the listener is not an ExtendedArticleActionListener, the holder keeps whatever
        // extended listener it had before.
        if (actionListener instanceof ExtendedArticleActionListener) {
            ((WebViewHolder) vh).setExtendedListener((ExtendedArticleActionListener) actionListener, eventCategory, eventAction);
        }

        ((WebViewHolder) vh).setTextListener(textListener);

        holder.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }
        });

        holder.webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> handleDownload(holder, url, userAgent, contentDisposition, mimeType, contentLength));

        // Set again on each bind; an object added under the same name replaces the earlier one and
        // is only visible to pages loaded after this call. The blob script in handleDownload calls
        // it with the file's base64 payload.
        holder.webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void saveBlobToFile(String base64Data) {
                savePdf(base64Data, holder.webView.getContext());
            }
        }, "android");

        holder.webView.setWebViewClient(new WebViewClient() {
            // Starts false for each new client. Until the first page finishes, navigation stays
            // with the WebView, so redirects during the first load are not sent to handleUrl.
            private boolean pageFinished;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false before the first page finishes lets the WebView load the request
                // itself.
                return pageFinished && handleUrl(view, request.getUrl());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return pageFinished ? handleUrl(view, Uri.parse(url)) : super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageFinished = true;
                holder.progressBar.setVisibility(View.GONE);
                // clearCache(true) empties the app's WebView cache, disk files included, after
                // every finished page.
                view.clearCache(true);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The user id is set before the page view is tracked, so the view is recorded with
                // that user.
                AnalyticsHelper.setUserId(view, AccountManager.getInstance(view.getContext()).getUserId());
                AnalyticsHelper.trackPageView(view, view.getResources().getString(R.string.analytics_page_name_prefix), pageName, story, AccountManager.getInstance(view.getContext()).getUserId());
                holder.progressBar.setVisibility(View.VISIBLE);
            }
        });
        // isUrl is checked before loadBaseUrl: with isUrl false and loadBaseUrl true, content is
        // ignored and baseUrl is loaded.
        if (isUrl) {
            holder.webView.loadUrl(content);
        } else if (loadBaseUrl) {
            holder.webView.loadUrl(baseUrl);
        } else {
            if (story != null) {
                // inject the story keywords into the content
                if(story.getKeywords() != null && !story.getKeywords().isEmpty()) {
                    content = KeywordInjector.inject(content, story.getKeywords());
                }
            }
            // The base URL resolves relative links and scripts in the inline HTML; the null
            // history URL leaves the history entry to the WebView.
            holder.webView.loadDataWithBaseURL(baseUrl, content, "text/html", "UTF-8", null);
        }
    }

    /**
     * A blob: URL exists only inside the page, so the script fetches it there, reads it as a data
     * URL and passes the part after the first comma, the base64 payload, to the bridge.
     * JSONObject.quote turns the URL into a quoted JS string. Other downloads are handled only
     * when the MIME type is exactly application/pdf; all others are ignored.
     */
    private void handleDownload(WebViewHolder holder, String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        if (url.startsWith("blob:")) {
            holder.webView.evaluateJavascript(
                    "(async function() {" +
                            "  const response = await fetch(" + JSONObject.quote(url) + ");" +
                            "  const blob = await response.blob();" +
                            "  const reader = new FileReader();" +
                            "  reader.onload = function() {" +
                            "    window.android.saveBlobToFile(reader.result.split(',')[1]);" +
                            "  };" +
                            "  reader.readAsDataURL(blob);" +
                            "})()", null);  // Call Java interface
        } else if (mimeType.equals("application/pdf")) {
            openPdfUrl(url, holder.webView.getContext(), holder.webView);
        }
    }

    /**
     * A URL that contains any string from ExternalHosts, as a plain substring anywhere in it, even
     * the query, opens in an activity of this app. Every other URL goes to whichever app handles
     * ACTION_VIEW. It returns true only when an activity was started; false lets the WebView
     * navigate itself.
     */
    private boolean handleUrl(WebView view, Uri url) {
        String strUrl = url.toString();
        boolean shouldInterceptUrl = false;
        List<String> urlsToHandleInApp = ExternalHosts.getHosts(view.getContext());
        for (String s : urlsToHandleInApp) {
            if (!strUrl.contains(s)) continue;
            shouldInterceptUrl = true;
            break;
        }
        if (!shouldInterceptUrl) {
            Intent external = new Intent("android.intent.action.VIEW");
            external.setData(url);
            // Check to avoid crash caused by ActivityNotFoundException when no compatible intent exists.
            PackageManager packageManager = view.getContext().getPackageManager();
            if (packageManager != null) {
                List<ResolveInfo> activities =  packageManager.queryIntentActivities(external, 0);
                if (activities.size() > 0) {  // This has at least one intent which can handle the URI.
                    view.getContext().startActivity(external);
                    return true;
                }
            }
            return false;
        }
        // setPackage limits resolution to this app; if none of its activities accepts the URL, the
        // method returns false.
        Intent inApp = new Intent(Intent.ACTION_VIEW, url).setPackage(view.getContext().getPackageName());
        if (inApp.resolveActivity(view.getContext().getPackageManager()) != null) {
            view.getContext().startActivity(inApp);
            return true;
        }
        return false;
    }

    /**
     * Decodes the payload and overwrites one fixed file in internal storage, so each blob download
     * replaces the last one. Any failure while decoding, writing or opening is caught and only
     * printed.
     */
    private void savePdf(String base64, Context context) {
        try {
            byte[] fileBytes = Base64.decode(base64, Base64.DEFAULT);

            // Save to app's private directory
            File file = new File(context.getFilesDir(), "blob_generated.pdf");
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(fileBytes);
            }

            // Open the PDF using FileProvider
            openFile(context, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setFlags replaces every flag with NO_HISTORY, so the viewer activity is not kept on the back
     * stack. With no PDF viewer installed, a toast is shown.
     */
    private void openPdfUrl(String url, Context context, android.view.View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(view.getContext(), "No PDF viewer installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The authority is the package name plus ".fileprovider" and must match a provider in the
     * manifest; getUriForFile throws for a file outside its configured paths, and savePdf's catch
     * handles that.
     */
    private void openFile(Context context, File file) {
        Uri fileUri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".fileprovider",
                file
        );

        openPdf(fileUri, context);
    }

    /**
     * The read grant lets the external viewer open the content URI even though the file is in
     * app-private storage.
     */
    private void openPdf(Uri uri, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No PDF viewer installed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected RecyclerView.ViewHolder newHolder(View view) {
        return new WebViewHolder(view, scrollable, addMargins, eventLabel);
    }

    @Override
    public boolean isFullWidth() {
        return false;
    }

    /**
     * Masking uiMode keeps only the night bits, so a dark normal-type configuration compares equal
     * to UI_MODE_NIGHT_YES. Algorithmic darkening is preferred, force-dark is used only when that
     * flag is off, and in light mode nothing is changed.
     */
    public static void applyDarkMode(WebView webView) {
        int currentNightMode = webView.getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;

        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            if (FeatureFlags.isEnabled("ALGORITHMIC_DARKENING")) {
                DarkModeHelper.setAlgorithmicDarkening(webView.getSettings(), true);
            } else if (FeatureFlags.isEnabled("FORCE_DARK")) {
                DarkModeHelper.setForceDark(
                        webView.getSettings(),
                        WebSettings.FORCE_DARK_ON
                );
            }
        }
    }

}
