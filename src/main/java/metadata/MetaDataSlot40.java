package metadata;

import tracking.TrackingPages;
import r20.t_2;

public final class MetaDataSlot40 extends MetaDataHolder {
    private final TrackingPages metaData41;

    public MetaDataSlot40(TrackingPages trackingPages) {
        super(trackingPages, null);
        t_2.g(trackingPages, "metaData");
        // This field and getMetaData hold the same trackingPages reference.
        this.metaData41 = trackingPages;
    }
}
