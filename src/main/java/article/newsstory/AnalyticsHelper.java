package article.newsstory;

import android.webkit.WebView;

import com.sylavel.api.content.model.NewsStory;

import org.json.JSONObject;

/**
 * Hands the reader's id or state and the page view to the scripts of an embedded web page, as globals they
 * can read.
 */
public final class AnalyticsHelper {

    private AnalyticsHelper() {
    }

    public static void setUserId(WebView view, String userId) {
        view.evaluateJavascript("window.userId = " + JSONObject.quote(userId == null ? "" : userId) + ";", null);
    }

    public static void setUserState(WebView view, String userState) {
        view.evaluateJavascript("window.userState = " + JSONObject.quote(userState == null ? "" : userState) + ";", null);
    }

    public static void trackPageView(WebView view, String pageNamePrefix, String pageName, NewsStory story, String userId) {
        String page = pageNamePrefix + "|" + (pageName == null ? "" : pageName);
        String storyId = story == null || story.getId() == null ? "" : story.getId();
        view.evaluateJavascript("window.pageView = {page: " + JSONObject.quote(page) + ", story: "
                + JSONObject.quote(storyId) + ", user: " + JSONObject.quote(userId == null ? "" : userId) + "};", null);
    }
}
