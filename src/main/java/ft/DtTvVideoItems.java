/*
 * Immutable grouping of a section name, a route, a mosaic story list, a carousel story list, an
 * order value and a column count. Nothing is null-checked, so any of the four references may be
 * null. equals compares all six fields with null-safe comparison, and hashCode treats a null
 * reference as 0, so the two stay consistent.
 */
package ft;

import java.util.List;

public final class DtTvVideoItems {
    private final List carouselNewsStory;
    private final List mosaicNewsStory;
    private final int numberOfColumn;
    private final int order;
    private final String route;
    private final String section;

    /**
     * No argument is validated: callers may pass null for either string or either list, and the
     * getters return it unchanged.
     */
    public DtTvVideoItems(String section, String route, List mosaicNewsStory, List carouselNewsStory, int order, int numberOfColumn) {
        this.section = section;
        this.route = route;
        this.mosaicNewsStory = mosaicNewsStory;
        this.carouselNewsStory = carouselNewsStory;
        this.order = order;
        this.numberOfColumn = numberOfColumn;
    }

    public final List getCarouselNewsStory() {
        return this.carouselNewsStory;
    }

    public final List getMosaicNewsStory() {
        return this.mosaicNewsStory;
    }

    public final int getNumberOfColumn() {
        return this.numberOfColumn;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getRoute() {
        return this.route;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof DtTvVideoItems) {
            DtTvVideoItems dtTvVideoItems = (DtTvVideoItems) other;
            // areEqual treats two nulls as equal, so instances built with the same null fields
            // compare equal; the first mismatch short-circuits to false.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.section, dtTvVideoItems.section) || !kotlin.jvm.internal.Intrinsics.areEqual(this.route, dtTvVideoItems.route) || !kotlin.jvm.internal.Intrinsics.areEqual(this.mosaicNewsStory, dtTvVideoItems.mosaicNewsStory) || !kotlin.jvm.internal.Intrinsics.areEqual(this.carouselNewsStory, dtTvVideoItems.carouselNewsStory) || this.order != dtTvVideoItems.order || this.numberOfColumn != dtTvVideoItems.numberOfColumn) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    public final String getSection() {
        return this.section;
    }

    @Override
    public int hashCode() {
        int hash = this.section == null ? 0 : this.section.hashCode();
        // Each null reference contributes 0; e.g. with all four references null, order 1 and
        // numberOfColumn 3, the leading zeros stay zero through the multiplications and the result
        // is 1*31+3 = 34.
        return (((((((((hash * 31) + (this.route == null ? 0 : this.route.hashCode())) * 31) + (this.mosaicNewsStory == null ? 0 : this.mosaicNewsStory.hashCode())) * 31) + (this.carouselNewsStory != null ? this.carouselNewsStory.hashCode() : 0)) * 31) + Integer.hashCode(this.order)) * 31) + Integer.hashCode(this.numberOfColumn);
    }

    @Override
    public String toString() {
        return "DtTvVideoItems(section=" + this.section + ", route=" + this.route + ", mosaicNewsStory=" + this.mosaicNewsStory + ", carouselNewsStory=" + this.carouselNewsStory + ", order=" + this.order + ", numberOfColumn=" + this.numberOfColumn + ")";
    }
}
