/*
 * Base class that stores one TrackingPages value when constructed and returns it from getMetaData,
 * with no setter to change it later.
 */
package metadata;

import tracking.TrackingPages;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MetaDataHolder {
    private final TrackingPages metaData;

    public final TrackingPages getMetaData() {
        return this.metaData;
    }

    /**
     * Private, so subclasses can only reach it through the public two-argument constructor.
     */
    private MetaDataHolder(TrackingPages trackingPages) {
        this.metaData = trackingPages;
    }

    // The marker argument is ignored; it only distinguishes this constructor.
    public MetaDataHolder(TrackingPages trackingPages, DefaultConstructorMarker defaultConstructorMarker) {
        this(trackingPages);
    }
}
