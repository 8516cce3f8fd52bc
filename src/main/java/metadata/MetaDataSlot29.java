package metadata;

import tracking.TrackingPages;
import r20.t_2;

public final class MetaDataSlot29 extends MetaDataHolder {
    private final TrackingPages metaData30;

    public MetaDataSlot29(TrackingPages trackingPages) {
        super(trackingPages, null);
        t_2.g(trackingPages, "metaData");
        // This field and getMetaData hold the same trackingPages reference.
        this.metaData30 = trackingPages;
    }
}
