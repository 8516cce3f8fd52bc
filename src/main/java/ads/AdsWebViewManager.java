package ads;

/**
 * The ad web views' manager that CustomWebViewViewModel is built with. The view model keeps it
 * and calls none of its members.
 */
public final class AdsWebViewManager {
}
