/*
 * Pairs a route with a title, both optional because the constructor checks nothing. equals and
 * hashCode treat null as an ordinary value, so two instances with both fields null are equal and
 * both hash to 0.
 */
package app.ui.model;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsConfigData {

    private final String route;

    private final String title;

    public TopicsConfigData(String route, String title) {
        this.route = route;
        this.title = title;
    }

    public final String getRoute() {
        return this.route;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicsConfigData)) {
            return false;
        }
        TopicsConfigData topicsConfigData = (TopicsConfigData) obj;
        if (!Intrinsics.areEqual(this.route, topicsConfigData.route)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, topicsConfigData.title);
    }

    public int hashCode() {
        String route = this.route;
        // Hash is 31 * hash(route) + hash(title), with a null field counted as 0.
        int hashCode = (route == null ? 0 : route.hashCode()) * 31;
        String title = this.title;
        return hashCode + (title != null ? title.hashCode() : 0);
    }

    public String toString() {
        // The casts to Object let null fields print as "null".
        return "TopicsConfigData(route=" + ((Object) this.route) + ", title=" + ((Object) this.title) + ')';
    }
}
