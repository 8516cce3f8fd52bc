package pageview

/** How a page view was counted: a screen's own (custom) view. */
enum class PageViewType(val value: String) {
    CUSTOM_PAGE_VIEW("custom page view"),
}
