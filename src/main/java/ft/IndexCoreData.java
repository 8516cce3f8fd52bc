/*
 * Snapshot of a news list, optional layouts, optional scorecard data and a health carousel list.
 * news and healthCarousalNews are null-checked, while layouts and scoreCardData may be null.
 * equals, hashCode and toString cover all four fields. The mask constructor fills omitted
 * arguments with empty lists. copy$default keeps existing fields for set bits before copy
 * reapplies the null checks.
 */
package ft;

import java.util.List;

public final class IndexCoreData {
    private final List healthCarousalNews;
    private List layouts;
    private final List news;
    private final List scoreCardData;

    public IndexCoreData(List news, List layouts, List scoreCardData, List healthCarousalNews) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(news, "news");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(healthCarousalNews, "healthCarousalNews");
        this.news = news;
        this.layouts = layouts;
        this.scoreCardData = scoreCardData;
        this.healthCarousalNews = healthCarousalNews;
    }

    /**
     * E.g. mask 6 (2 + 4) gives empty layouts and scoreCardData, so a caller can avoid null for
     * those two even though the primary constructor accepts it.
     */
    public IndexCoreData(List list, List list2, List list3, List list4, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Each set bit in mask replaces the matching argument with an empty list.
        this((mask & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list, (mask & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list2, (mask & 4) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list3, (mask & 8) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list4);
    }

    /**
     * A set bit keeps the current field, the opposite sense to the mask constructor; mask 14 with
     * a new news list replaces only news. The trailing Object is ignored.
     */
    public static IndexCoreData copy$default(IndexCoreData indexCoreData, List list, List list2, List list3, List list4, int i, Object obj) {
        return indexCoreData.copy((i & 1) != 0 ? indexCoreData.news : list, (i & 2) != 0 ? indexCoreData.layouts : list2, (i & 4) != 0 ? indexCoreData.scoreCardData : list3, (i & 8) != 0 ? indexCoreData.healthCarousalNews : list4);
    }

    public final IndexCoreData copy(List news, List layouts, List scoreCardData, List healthCarousalNews) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(news, "news");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(healthCarousalNews, "healthCarousalNews");
        return new IndexCoreData(news, layouts, scoreCardData, healthCarousalNews);
    }

    public final List getHealthCarousalNews() {
        return this.healthCarousalNews;
    }

    public final List getLayouts() {
        return this.layouts;
    }

    public final List getNews() {
        return this.news;
    }

    public final List<ScorecardData> getScoreCardData() {
        return this.scoreCardData;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IndexCoreData) {
            IndexCoreData indexCoreData = (IndexCoreData) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.news, indexCoreData.news) || !kotlin.jvm.internal.Intrinsics.areEqual(this.layouts, indexCoreData.layouts) || !kotlin.jvm.internal.Intrinsics.areEqual(this.scoreCardData, indexCoreData.scoreCardData) || !kotlin.jvm.internal.Intrinsics.areEqual(this.healthCarousalNews, indexCoreData.healthCarousalNews)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Nullable fields contribute 0; e.g. empty news (hash 1), null layouts, null scoreCardData
        // and empty health list (hash 1) give ((1*31+0)*31+0)*31+1 = 29792.
        int hash = this.news.hashCode() * 31;
        hash = (hash + (this.layouts == null ? 0 : this.layouts.hashCode())) * 31;
        int i2 = (hash + (this.scoreCardData == null ? 0 : this.scoreCardData.hashCode())) * 31;
        return i2 + this.healthCarousalNews.hashCode();
    }

    @Override
    public String toString() {
        return "IndexCoreData(news=" + this.news + ", layouts=" + this.layouts + ", scoreCardData=" + this.scoreCardData + ", healthCarousalNews=" + this.healthCarousalNews + ")";
    }
}
