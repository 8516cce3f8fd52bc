package pageview

/** Where a page view was seen, as the analytics page view names it. */
enum class PageViewSource(val value: String) {
    MOBILE_PAGE_VIEW("mobile page view"),
}
