package metadata;

import tracking.TrackingPages;
import r20.t_2;

public final class MetaDataSlot20 extends MetaDataHolder {
    private final TrackingPages metaData21;

    public MetaDataSlot20(TrackingPages trackingPages) {
        super(trackingPages, null);
        t_2.g(trackingPages, "metaData");
        // This field and getMetaData hold the same trackingPages reference.
        this.metaData21 = trackingPages;
    }
}
