package metadata;

import tracking.TrackingPages;
import r20.t_2;

public final class MetaDataSlot36 extends MetaDataHolder {
    private final TrackingPages metaData37;

    public MetaDataSlot36(TrackingPages trackingPages) {
        super(trackingPages, null);
        t_2.g(trackingPages, "metaData");
        // This field and getMetaData hold the same trackingPages reference.
        this.metaData37 = trackingPages;
    }
}
