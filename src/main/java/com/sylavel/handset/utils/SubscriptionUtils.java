package com.sylavel.handset.utils;

import android.content.Context;

import com.sollario.reader_sdk.component.action.Action;

import java.util.Map;

import kotlin.Unit;
import ft.ReadyState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import tracking.TrackingContext;

/**
 * Answers whether the reader is entitled to premium content, from the state EntitlementStore
 * holds. Only ReadyState counts as subscribed; loading, empty and error states do not.
 */
public final class SubscriptionUtils {

    private SubscriptionUtils() {
    }

    public static boolean isSubscribed(Context context) {
        return EntitlementStore.instance.getEntitlementFlow().getValue() instanceof ReadyState;
    }

    public static boolean isSubscriber(Context context) {
        return isSubscribed(context);
    }

    /** The signed-in member's id while the reader subscribes, else null. */
    public static String getSubscriberId(Context context) {
        return isSubscriber(context) ? AppUtils.getUserId(context) : null;
    }

    /**
     * Handles one action the digital edition reader reports (ActionReceiver keeps the state between
     * actions and takes updates back through the setters). A viewed page becomes the current
     * publication metadata and a page view; a download is remembered from its start and tracked
     * when it completes; an opened link is tracked and remembered, and the next action after it
     * tracks how many seconds the reader was away. The flag is whether an edition is open.
     */
    public static void handleReaderAction(Action action, Context context,
            DigitalPublicationMetadata publication, DigitalDownloadMetadata download,
            DigitalLinkOpenedMetadata linkOpened, Boolean editionOpen,
            Function1<DigitalPublicationMetadata, Unit> setPublication,
            Function1<DigitalDownloadMetadata, Unit> setDownload,
            Function2<DigitalLinkOpenedMetadata, Boolean, Unit> setLinkOpened,
            Function1<Boolean, Unit> setEditionOpen, TrackingContext tracker) {
        Map<String, String> p = action.getParams();
        if (linkOpened != null && !"LINK_OPENED".equals(action.getName())) {
            long seconds = (System.currentTimeMillis() - linkOpened.getCurrentMilliseconds()) / 1000;
            AnalyticsTracker.trackEvent(tracker, "digitaledition", "page", "digitaledition", null, null, "link_return|" + seconds);
            setLinkOpened.invoke(null, false);
        }
        switch (action.getName()) {
            case "EDITION_OPENED":
                setEditionOpen.invoke(true);
                break;
            case "EDITION_CLOSED":
                setEditionOpen.invoke(false);
                setPublication.invoke(null);
                break;
            case "PAGE_VIEWED": {
                DigitalPublicationMetadata page = new DigitalPublicationMetadata(p.get("publicationName"), p.get("editionName"),
                        p.get("section"), p.get("article"), p.get("publication"), p.get("contentType"), p.get("pageName"),
                        Boolean.parseBoolean(p.get("isMainBook")), p.get("pageGuid"), p.get("editionGuid"), parseInt(p.get("pageNum")));
                setPublication.invoke(page);
                String section = page.getSection() != null ? page.getSection() : (page.isMainBook() ? "main" : "supplement");
                AnalyticsTracker.trackPageView(tracker, "digitaledition|" + page.getPublicationName() + "|" + page.getEditionName(),
                        section, page.getArticle() != null ? page.getArticle() : "page " + page.getPageNum());
                break;
            }
            case "DOWNLOAD_STARTED":
                setDownload.invoke(new DigitalDownloadMetadata(p.get("publicationGuid"), p.get("publicationName"), p.get("editionGuid"), p.get("editionName")));
                break;
            case "DOWNLOAD_COMPLETED":
                if (download != null) {
                    AnalyticsTracker.trackEvent(tracker, "digitaledition", "download", download.getPublicationName(), null, null, "download|" + download.getEditionGuid());
                    setDownload.invoke(null);
                }
                break;
            case "LINK_OPENED":
                setLinkOpened.invoke(new DigitalLinkOpenedMetadata(p.get("editionGuid"),
                        publication != null ? publication.getPageGuid() : p.get("pageGuid"), p.get("url"), System.currentTimeMillis()), true);
                AnalyticsTracker.trackEvent(tracker, "digitaledition", "page", "digitaledition", null, null, "link|" + p.get("url"));
                break;
            default:
                break;
        }
    }

    private static int parseInt(String value) {
        try {
            return value != null ? Integer.parseInt(value) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
