package giftconfig

/**
 * The gift services' configured base URLs, used when no endpoint is handed to GiftServiceFactory;
 * none is configured in this app, whose gift sheet names the gift service's endpoint itself.
 */
object GiftConfig {
    var giftDetailsBaseUrl: String? = null
    var giftProfileBaseUrl: String? = null
}
