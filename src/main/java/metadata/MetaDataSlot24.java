package metadata;

import tracking.TrackingPages;
import r20.t_2;

public final class MetaDataSlot24 extends MetaDataHolder {
    private final TrackingPages metaData25;

    public MetaDataSlot24(TrackingPages trackingPages) {
        super(trackingPages, null);
        t_2.g(trackingPages, "metaData");
        // This field and getMetaData hold the same trackingPages reference.
        this.metaData25 = trackingPages;
    }
}
