/*
 * Immutable pairing of an optional carousel configuration with its news list, compared by both
 * fields. The constructor null-checks the list, while config may be null. A null config is handled
 * by the null-safe equality and by the zero branch in hashCode.
 */
package ft;

import com.sylavel.handset.config.FeaturedCarouselConfig;

import java.util.List;

public final class FeaturedCarouselNews {
    private final FeaturedCarouselConfig config;
    private final List news;

    public FeaturedCarouselNews(FeaturedCarouselConfig config, List news) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(news, "news");
        this.config = config;
        this.news = news;
    }

    public final FeaturedCarouselConfig getConfig() {
        return this.config;
    }

    public final List getNews() {
        return this.news;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof FeaturedCarouselNews) {
            FeaturedCarouselNews featuredCarouselNews = (FeaturedCarouselNews) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.config, featuredCarouselNews.config) || !kotlin.jvm.internal.Intrinsics.areEqual(this.news, featuredCarouselNews.news)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null config contributes 0, so such an instance hashes to exactly news.hashCode().
        int hash = this.config == null ? 0 : this.config.hashCode();
        return (hash * 31) + this.news.hashCode();
    }

    @Override
    public String toString() {
        return "FeaturedCarouselNews(config=" + this.config + ", news=" + this.news + ")";
    }
}
