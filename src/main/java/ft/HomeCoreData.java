/*
 * Immutable snapshot of twelve pieces of data: a top-news list, optional layouts, five carousel
 * lists, optional weather data, trending items, two recipe lists and a refresh UUID. Ten of the
 * twelve references are null-checked in both the constructor and copy; only layouts and
 * weatherData may be null, and equals and hashCode give exactly those two null-safe branches.
 * Instances come from the primary constructor, from the mask constructor that fills omitted
 * arguments with defaults, or from copy and copy$default, which derive a new snapshot from an
 * existing one. Because refreshId takes part in equals, two snapshots with identical lists but
 * different UUIDs compare unequal.
 */
package ft;

import com.news.weather.model.WeatherToday;

import java.util.List;
import java.util.UUID;

public final class HomeCoreData {
    private final List dTTVCarousalNews;
    private final List dTTVHealthCarousalNews;
    private final List firebaseConfigureCarousalNews;
    private final List firebaseConfigureFeaturedCarousalNews;
    private final List healthTopicsCarouselNews;
    /**
     * This list may be null when built through the primary constructor; the mask constructor
     * substitutes an empty list when bit 2 is set.
     */
    private final List layouts;
    private final List recipeFeaturedCarousal;
    /**
     * The UUID is part of equals, hashCode and toString, so replacing it alone makes a copy
     * unequal to its source.
     */
    private final UUID refreshId;
    private final List recipeTrendingCarousal;
    private final List topNews;
    private final List trendingTopicsItems;
    /**
     * This value may be null; the mask constructor sets it to null when bit 128 is set.
     */
    private final WeatherToday weatherData;

    /**
     * All ten required references are checked before any field is assigned, so a null among them
     * throws before the object is populated. layouts and weatherData are stored as given.
     */
    public HomeCoreData(List topNews, List layouts, List firebaseConfigureCarousalNews, List firebaseConfigureFeaturedCarousalNews, List dTTVCarousalNews, List dTTVHealthCarousalNews, List healthTopicsCarouselNews, WeatherToday weatherData, List trendingTopicsItems, List recipeFeaturedCarousal, List recipeTrendingCarousal, UUID refreshId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topNews, "topNews");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firebaseConfigureCarousalNews, "firebaseConfigureCarousalNews");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firebaseConfigureFeaturedCarousalNews, "firebaseConfigureFeaturedCarousalNews");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dTTVCarousalNews, "dTTVCarousalNews");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dTTVHealthCarousalNews, "dTTVHealthCarousalNews");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(healthTopicsCarouselNews, "healthTopicsCarouselNews");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trendingTopicsItems, "trendingTopicsItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipeFeaturedCarousal, "recipeFeaturedCarousal");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipeTrendingCarousal, "recipeTrendingCarousal");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshId, "refreshId");
        this.topNews = topNews;
        this.layouts = layouts;
        this.firebaseConfigureCarousalNews = firebaseConfigureCarousalNews;
        this.firebaseConfigureFeaturedCarousalNews = firebaseConfigureFeaturedCarousalNews;
        this.dTTVCarousalNews = dTTVCarousalNews;
        this.dTTVHealthCarousalNews = dTTVHealthCarousalNews;
        this.healthTopicsCarouselNews = healthTopicsCarouselNews;
        this.weatherData = weatherData;
        this.trendingTopicsItems = trendingTopicsItems;
        this.recipeFeaturedCarousal = recipeFeaturedCarousal;
        this.recipeTrendingCarousal = recipeTrendingCarousal;
        this.refreshId = refreshId;
    }

    /**
     * The mask bits 1, 2, 4 … 2048 map to the parameters in declaration order. E.g. mask 2176 =
     * 2048 + 128 keeps the given lists but yields a null weatherData and a fresh random refreshId.
     * Mask 4095 defaults all twelve, giving ten empty lists, null weather and a random UUID. Two
     * objects built that way compare unequal because each draws its own UUID.
     */
    public HomeCoreData(List list, List list2, List list3, List list4, List list5, List list6, List list7, WeatherToday weatherToday, List list8, List list9, List list10, UUID uuid, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Each set bit in mask replaces the matching argument with its default value.
        this((mask & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list, (mask & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list2, (mask & 4) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list3, (mask & 8) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list4, (mask & 16) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list5, (mask & 32) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list6, (mask & 64) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list7, (mask & 128) != 0 ? null : weatherToday, (mask & 256) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list8, (mask & 512) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list9, (mask & 1024) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list10, (mask & 2048) != 0 ? UUID.randomUUID() : uuid);
    }

    /**
     * Here the bit sense is the reverse of the mask constructor: a set bit keeps the current field
     * and a clear bit takes the argument. E.g. to replace only topNews, pass mask 4094 (every bit
     * but 1). The trailing Object is ignored. The null checks then run in copy, so passing null
     * for a required slot whose bit is clear throws.
     */
    public static HomeCoreData copy$default(HomeCoreData homeCoreData, List list, List list2, List list3, List list4, List list5, List list6, List list7, WeatherToday weatherToday, List list8, List list9, List list10, UUID uuid, int i, Object obj) {
        return homeCoreData.copy((i & 1) != 0 ? homeCoreData.topNews : list, (i & 2) != 0 ? homeCoreData.layouts : list2, (i & 4) != 0 ? homeCoreData.firebaseConfigureCarousalNews : list3, (i & 8) != 0 ? homeCoreData.firebaseConfigureFeaturedCarousalNews : list4, (i & 16) != 0 ? homeCoreData.dTTVCarousalNews : list5, (i & 32) != 0 ? homeCoreData.dTTVHealthCarousalNews : list6, (i & 64) != 0 ? homeCoreData.healthTopicsCarouselNews : list7, (i & 128) != 0 ? homeCoreData.weatherData : weatherToday, (i & 256) != 0 ? homeCoreData.trendingTopicsItems : list8, (i & 512) != 0 ? homeCoreData.recipeFeaturedCarousal : list9, (i & 1024) != 0 ? homeCoreData.recipeTrendingCarousal : list10, (i & 2048) != 0 ? homeCoreData.refreshId : uuid);
    }

    /**
     * Builds a new instance under the same null rules as the primary constructor; the list
     * references are handed straight to it.
     */
    public final HomeCoreData copy(List topNews, List layouts, List firebaseConfigureCarousalNews, List firebaseConfigureFeaturedCarousalNews, List dTTVCarousalNews, List dTTVHealthCarousalNews, List healthTopicsCarouselNews, WeatherToday weatherData, List trendingTopicsItems, List recipeFeaturedCarousal, List recipeTrendingCarousal, UUID refreshId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topNews, "topNews");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firebaseConfigureCarousalNews, "firebaseConfigureCarousalNews");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firebaseConfigureFeaturedCarousalNews, "firebaseConfigureFeaturedCarousalNews");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dTTVCarousalNews, "dTTVCarousalNews");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dTTVHealthCarousalNews, "dTTVHealthCarousalNews");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(healthTopicsCarouselNews, "healthTopicsCarouselNews");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trendingTopicsItems, "trendingTopicsItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipeFeaturedCarousal, "recipeFeaturedCarousal");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipeTrendingCarousal, "recipeTrendingCarousal");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshId, "refreshId");
        return new HomeCoreData(topNews, layouts, firebaseConfigureCarousalNews, firebaseConfigureFeaturedCarousalNews, dTTVCarousalNews, dTTVHealthCarousalNews, healthTopicsCarouselNews, weatherData, trendingTopicsItems, recipeFeaturedCarousal, recipeTrendingCarousal, refreshId);
    }

    public final List getDTTVCarousalNews() {
        return this.dTTVCarousalNews;
    }

    public final List getDTTVHealthCarousalNews() {
        return this.dTTVHealthCarousalNews;
    }

    public final List getHealthTopicsCarouselNews() {
        return this.healthTopicsCarouselNews;
    }

    public final List getFirebaseConfigureCarousalNews() {
        return this.firebaseConfigureCarousalNews;
    }

    public final List getFirebaseConfigureFeaturedCarousalNews() {
        return this.firebaseConfigureFeaturedCarousalNews;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof HomeCoreData) {
            HomeCoreData homeCoreData = (HomeCoreData) other;
            // Fields are compared in declaration order with null-safe equality, so null layouts or
            // weatherData match only another null. The first mismatch short-circuits to false.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.topNews, homeCoreData.topNews) || !kotlin.jvm.internal.Intrinsics.areEqual(this.layouts, homeCoreData.layouts) || !kotlin.jvm.internal.Intrinsics.areEqual(this.firebaseConfigureCarousalNews, homeCoreData.firebaseConfigureCarousalNews) || !kotlin.jvm.internal.Intrinsics.areEqual(this.firebaseConfigureFeaturedCarousalNews, homeCoreData.firebaseConfigureFeaturedCarousalNews) || !kotlin.jvm.internal.Intrinsics.areEqual(this.dTTVCarousalNews, homeCoreData.dTTVCarousalNews) || !kotlin.jvm.internal.Intrinsics.areEqual(this.dTTVHealthCarousalNews, homeCoreData.dTTVHealthCarousalNews) || !kotlin.jvm.internal.Intrinsics.areEqual(this.healthTopicsCarouselNews, homeCoreData.healthTopicsCarouselNews) || !kotlin.jvm.internal.Intrinsics.areEqual(this.weatherData, homeCoreData.weatherData) || !kotlin.jvm.internal.Intrinsics.areEqual(this.trendingTopicsItems, homeCoreData.trendingTopicsItems) || !kotlin.jvm.internal.Intrinsics.areEqual(this.recipeFeaturedCarousal, homeCoreData.recipeFeaturedCarousal) || !kotlin.jvm.internal.Intrinsics.areEqual(this.recipeTrendingCarousal, homeCoreData.recipeTrendingCarousal) || !kotlin.jvm.internal.Intrinsics.areEqual(this.refreshId, homeCoreData.refreshId)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    public final List getLayouts() {
        return this.layouts;
    }

    public final List getRecipeFeaturedCarousal() {
        return this.recipeFeaturedCarousal;
    }

    public final List getRecipeTrendingCarousal() {
        return this.recipeTrendingCarousal;
    }

    @Override
    public int hashCode() {
        // Folds all twelve fields with multiplier 31, in the same order that equals checks them,
        // so equal snapshots hash equally. A null layouts contributes 0.
        int hash = this.topNews.hashCode();
        // i stays 0 when weatherData is null and takes its hash otherwise, mirroring the layouts
        // branch.
        int i = 0;
        hash = ((hash * 31) + (this.layouts == null ? 0 : this.layouts.hashCode())) * 31;
        int hash2 = hash;
        hash2 = (hash2 + this.firebaseConfigureCarousalNews.hashCode()) * 31;
        int hash3 = hash2;
        hash3 = (hash3 + this.firebaseConfigureFeaturedCarousalNews.hashCode()) * 31;
        int hash4 = hash3;
        hash4 = (hash4 + this.dTTVCarousalNews.hashCode()) * 31;
        int hash5 = hash4;
        hash5 = (hash5 + this.dTTVHealthCarousalNews.hashCode()) * 31;
        int hash6 = hash5;
        hash6 = (hash6 + this.healthTopicsCarouselNews.hashCode()) * 31;
        int hash7 = hash6;
        if (this.weatherData != null) {
            i = this.weatherData.hashCode();
        }
        hash7 = ((hash7 + i) * 31) + this.trendingTopicsItems.hashCode();
        // Overflow wraps silently under int arithmetic, which only scatters the hash; refreshId
        // enters last, so fresh UUIDs usually change the result.
        return ((((hash7 * 31) + this.recipeFeaturedCarousal.hashCode()) * 31) + this.recipeTrendingCarousal.hashCode()) * 31 + this.refreshId.hashCode();
    }

    public final List getTopNews() {
        return this.topNews;
    }

    public final List getTrendingTopicsItems() {
        return this.trendingTopicsItems;
    }

    public final WeatherToday getWeatherData() {
        return this.weatherData;
    }

    @Override
    public String toString() {
        return "HomeCoreData(topNews=" + this.topNews + ", layouts=" + this.layouts + ", firebaseConfigureCarousalNews=" + this.firebaseConfigureCarousalNews + ", firebaseConfigureFeaturedCarousalNews=" + this.firebaseConfigureFeaturedCarousalNews + ", dTTVCarousalNews=" + this.dTTVCarousalNews + ", dTTVHealthCarousalNews=" + this.dTTVHealthCarousalNews + ", healthTopicsCarouselNews=" + this.healthTopicsCarouselNews + ", weatherData=" + this.weatherData + ", trendingTopicsItems=" + this.trendingTopicsItems + ", recipeFeaturedCarousal=" + this.recipeFeaturedCarousal + ", recipeTrendingCarousal=" + this.recipeTrendingCarousal + ", refreshId=" + this.refreshId + ")";
    }
}
