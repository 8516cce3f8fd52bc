package tracking

/**
 * The page and user metadata that goes with every analytics event: where the event happened (page,
 * section, link), what it is about (article, media, publication, the playing audio or video and
 * its ad) and who the user is. Fields left null are not sent.
 */
data class TrackingPages(
    val environment: String? = null,
    val masthead: String? = null,
    val platform: String? = null,
    val appVersion: String? = null,
    val osVersion: String? = null,
    val deviceId: String? = null,
    val thinkId: String? = null,
    val sessionId: String? = null,
    val marketingCloudId: String? = null,
    val brand: String? = null,
    val site: String? = null,
    val company: String? = null,
    val id: String? = null,
    val category: String? = null,
    val subcategory: String? = null,
    val eventType: String? = null,
    val eventName: String? = null,
    val pageName: String? = null,
    val pageViewName: String? = null,
    val pageTitle: String? = null,
    val pageType: String? = null,
    val pageTemplate: String? = null,
    val pageLayout: String? = null,
    val pageTheme: String? = null,
    val pageVariant: String? = null,
    val siteName: String? = null,
    val sectionName: String? = null,
    val sectionPath: String? = null,
    val categoryName: String? = null,
    val categoryId: String? = null,
    val hostName: String? = null,
    val interactionType: String? = null,
    val linkName: String? = null,
    val linkPosition: String? = null,
    val contentId: String? = null,
    val articleId: String? = null,
    val articleTitle: String? = null,
    val publishedDate: String? = null,
    val updatedDate: String? = null,
    val primarySection: String? = null,
    val secondarySection: String? = null,
    val tag: String? = null,
    val theme: String? = null,
    val collectionId: String? = null,
    val collectionName: String? = null,
    val collectionType: String? = null,
    val publicationName: String? = null,
    val publicationId: String? = null,
    val publicationDate: String? = null,
    val publicationType: String? = null,
    val publicationSource: String? = null,
    val originSource: String? = null,
    val originMedium: String? = null,
    val originCampaign: String? = null,
    val originContent: String? = null,
    val seoTitle: String? = null,
    val seoKeywords: String? = null,
    val seoDescription: String? = null,
    val seoUrl: String? = null,
    val seoCategory: String? = null,
    val seoCanonical: String? = null,
    val seoAuthor: String? = null,
    val byline: String? = null,
    val authorName: String? = null,
    val trackingCode: String? = null,
    val mediaId: String? = null,
    val mediaTitle: String? = null,
    val mediaCategory: String? = null,
    val mediaAccount: String? = null,
    val playerName: String? = null,
    val mediaFormat: String? = null,
    val mediaLength: String? = null,
    val name: String? = null,
    val mediaPlaylist: String? = null,
    val mediaPosition: String? = null,
    val mediaChannel: String? = null,
    val mediaUrl: String? = null,
    val mediaSource: String? = null,
    val subscriptionType: String? = null,
    val subscriptionStatus: String? = null,
    val accountType: String? = null,
    val userId: String? = null,
    val userType: String? = null,
    val buTrackingKey: String? = null,
    val vizPageIdentifier: String? = null,
    val vizEventType: String? = null,
    val cluster: String? = null,
    val assetWebUri: String? = null,
    val keywords: String? = null,
    val assetContentType: String? = null,
    val vizPrimaryUri: String? = null,
    val pageNumber: Int? = null,
    val pageIndex: Int? = null,
    val userTier: Int? = null,
    val wordCount: Int? = null,
    val isLoggedIn: Boolean = false,
    val isSubscriber: Boolean = false,
    val contentType: ContentType? = null,
    val contentTypeRule: ContentTypeRule? = null,
    val loginType: LoginType? = null,
    val section: String? = null,
    val title: String? = null,
    val artist: String? = null,
    val showType: String? = null,
    val channel: String? = null,
    val genre: String? = null,
    val durationSeconds: String? = null,
    val aspectRatio: String? = null,
    val originator: String? = null,
    val streamFormat: String? = null,
    val accessType: String? = null,
    val captionStatus: String? = null,
    val inArticleVideoFormat: String? = null,
    val playlistIndex: Long? = null,
    val positionMillis: Long? = null,
    val adBreakName: String? = null,
    val adName: String? = null,
    val adId: String? = null,
    val adDuration: String? = null,
    val personalisationEnabled: Boolean? = null
) {

    /**
     * These pages with the shared environment, app, device, user and session fields taken from
     * [defaults], as CacheKeys merges an event's pages with the app-wide ones.
     */
    fun withSharedFields(defaults: TrackingPages): TrackingPages = copy(
        environment = defaults.environment, masthead = defaults.masthead, platform = defaults.platform,
        appVersion = defaults.appVersion, osVersion = defaults.osVersion, deviceId = defaults.deviceId,
        isLoggedIn = defaults.isLoggedIn, isSubscriber = defaults.isSubscriber, thinkId = defaults.thinkId,
        userTier = defaults.userTier, sessionId = defaults.sessionId, accountType = defaults.accountType,
        subscriptionStatus = defaults.subscriptionStatus
    )
    companion object DEFAULT {

        /** Metadata of an interaction on a page: the clicked link's id, in the page's section. */
        @JvmStatic
        fun create(pageName: String?, linkName: String?, sectionName: String?, pageType: String?): TrackingPages =
            TrackingPages(pageName = pageName, linkName = linkName, sectionName = sectionName, pageType = pageType)

        /** The same as create, for Java callers that reach the companion as TrackingPages.DEFAULT. */
        fun build(pageName: String?, linkName: String?, sectionName: String?, pageType: String?): TrackingPages =
            create(pageName, linkName, sectionName, pageType)

        /** Metadata of a named event on a page, with the section route and the content's path. */
        @JvmStatic
        fun pageWithEvent(pageName: String?, eventName: String?, sectionName: String?, sectionPath: String?): TrackingPages =
            TrackingPages(pageName = pageName, eventName = eventName, sectionName = sectionName, sectionPath = sectionPath)

        /** A page view a screen names itself, with where (event name) and how (event type) it was seen. */
        @JvmStatic
        fun pageView(pageName: String?, pageViewName: String?, pageType: String?, sectionPath: String?,
                     eventName: String?, eventType: String?): TrackingPages =
            TrackingPages(pageName = pageName, pageViewName = pageViewName, pageType = pageType, sectionPath = sectionPath,
                eventName = eventName, eventType = eventType)

        /** Metadata of a user action: the same fields as pageWithEvent, the event's name first. */
        @JvmStatic
        fun actionEvent(eventName: String?, pageName: String?, sectionName: String?, sectionPath: String?): TrackingPages =
            pageWithEvent(pageName, eventName, sectionName, sectionPath)
    }
}
