/*
 * Immutable block of health stories with a route, a title, a story list and an order value. The
 * constructor null-checks all three references, which lets hashCode call hashCode on them
 * directly. title and order have no getters, but both still take part in equals, hashCode and
 * toString.
 */
package ft;

import java.util.List;

public final class HealthContent {
    private final List newsStoryList;
    private final int order;
    private final String route;
    private final String title;

    public HealthContent(String route, String title, List newsStoryList, int order) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "route");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsStoryList, "newsStoryList");
        this.route = route;
        this.title = title;
        this.newsStoryList = newsStoryList;
        this.order = order;
    }

    public final List getNewsStoryList() {
        return this.newsStoryList;
    }

    public final String getRoute() {
        return this.route;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof HealthContent) {
            HealthContent healthContent = (HealthContent) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.route, healthContent.route) || !kotlin.jvm.internal.Intrinsics.areEqual(this.title, healthContent.title) || !kotlin.jvm.internal.Intrinsics.areEqual(this.newsStoryList, healthContent.newsStoryList) || this.order != healthContent.order) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31; e.g. route hash 1, title hash 2, an empty
        // list (hash 1 by the List contract) and order 4 give ((1*31+2)*31+1)*31+4 = 31748.
        return (((((this.route.hashCode() * 31) + this.title.hashCode()) * 31) + this.newsStoryList.hashCode()) * 31) + Integer.hashCode(this.order);
    }

    @Override
    public String toString() {
        return "HealthContent(route=" + this.route + ", title=" + this.title + ", newsStoryList=" + this.newsStoryList + ", order=" + this.order + ")";
    }
}
