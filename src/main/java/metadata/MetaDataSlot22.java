package metadata;

import tracking.TrackingPages;
import r20.t_2;

public final class MetaDataSlot22 extends MetaDataHolder {
    private final TrackingPages metaData23;

    public MetaDataSlot22(TrackingPages trackingPages) {
        super(trackingPages, null);
        t_2.g(trackingPages, "metaData");
        // This field and getMetaData hold the same trackingPages reference.
        this.metaData23 = trackingPages;
    }
}
