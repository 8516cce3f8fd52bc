package elvobex

import com.google.gson.Gson

/**
 * The analytics event payload (an XDM experience event) that CacheKeys builds from TrackingPages:
 * what the event is about, when it happened, its type, the web page and interaction, the device,
 * the user's account, the page and site, and the media. Gson writes it out by property name;
 * null parts are left out.
 */
data class ElvoBex(
    val customData: CustomData?,
    val timestamp: String?,
    val eventType: String?,
    val web: Web?,
    val device: Device?,
    val userAccount: UserAccount?,
    val siteKnowledge: SiteKnowledge?,
    val mediaCollection: MediaCollection?
)

/** The payload as the XDM map an experience event carries: Gson's form of it, null parts left out. */
data class XdmData(val elvoBex: ElvoBex) {
    @Suppress("UNCHECKED_CAST")
    val data: Map<String, Any>
        get() = Gson().fromJson(Gson().toJsonTree(elvoBex), Map::class.java) as Map<String, Any>
}

/** The article and app fields of an event. */
data class CustomData(
    val customInfo: CustomInfo?,
    val contentId: ContentId?,
    val typeInfo: TypeInfo?,
    val seo: ArticleSeo?,
    val articleDetails: ArticleDetails?,
    val articleDates: ArticleDates?,
    val origin: ArticleOrigin?,
    val section: ArticleSection?,
    val articleInfo: ArticleInfo?,
    val collectionInfo: CollectionInfo?,
    val author: ArticleAuthor?,
    val tracking: ArticleTracking?,
    val media: MediaDetails?,
    val count: ArticleCount?,
    val category: ArticleCategory?,
    val theme: ArticleTheme?,
    val buildVersion: String?,
    val tag: ArticleTag?
)

data class CustomInfo(val masthead: String?, val platform: String?, val appVersion: String?, val byline: String?, val playerName: String?)

data class ContentId(val id: String?)

data class TypeInfo(val type: String?)

data class ArticleSeo(
    val title: String?,
    val keywords: String?,
    val description: String?,
    val url: String?,
    val category: String?,
    val canonical: String?,
    val author: String?
)

data class ArticleDetails(val id: String?, val title: String?)

data class ArticleDates(val published: String?, val updated: String?)

data class ArticleOrigin(val source: String?, val medium: String?, val campaign: String?, val content: String?)

data class ArticleSection(val primary: String?, val secondary: String?)

data class ArticleInfo(
    val brand: String?,
    val hostPrefix: String?,
    val publicationName: String?,
    val contentTypeRule: String?,
    val publicationId: String?,
    val publicationDate: String?,
    val publicationType: String?,
    val publicationSource: String?
)

data class CollectionInfo(val id: String?, val name: String?, val type: String?)

data class ArticleAuthor(val name: String?)

data class ArticleTracking(val code: String?)

data class ArticleCount(val words: Int)

data class ArticleCategory(val name: String?)

data class ArticleTheme(val name: String?)

data class ArticleTag(val tag: String?)

/** The page the event happened on and the site's name. */
data class SiteKnowledge(val pageMeta: PageMeta?, val siteName: String?)

data class PageMeta(val pageMetrics: PageMetrics?, val pageName: String?)

data class PageMetrics(
    val pageNumber: String?,
    val title: String?,
    val type: String?,
    val template: String?,
    val index: Int?,
    val layout: String?,
    val theme: String?,
    val variant: String?
)

data class UserAccount(val loginType: String?, val tier: Int?, val loggedIn: Boolean, val customData: UserAccountCustomData?)

data class UserAccountCustomData(
    val thinkId: String?,
    val loggedIn: Boolean,
    val subscriber: Boolean,
    val subscriptionType: String?,
    val subscriptionStatus: String?,
    val accountType: String?,
    val userId: String?,
    val userType: String?
)

data class Web(val webPageDetails: WebPageDetails?, val webInteraction: WebInteraction?)

data class WebPageDetails(val name: String?, val pageSection: PageSection?)

data class PageSection(val name: String?, val category: PageCategory?, val path: String?)

data class PageCategory(val name: String?, val id: String?)

data class WebInteraction(val type: String?, val customData: WebInteractionCustomData?)

data class WebInteractionCustomData(val linkDetails: LinkDetails?)

data class LinkDetails(val name: String?, val position: String?)

data class Device(val model: String?, val name: String?, val customData: DeviceCustomData?)

data class DeviceCustomData(val deviceId: String?, val display: String?)

data class MediaCollection(val mediaDetails: MediaDetails?)
