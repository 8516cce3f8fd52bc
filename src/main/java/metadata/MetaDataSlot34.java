package metadata;

import tracking.TrackingPages;
import r20.t_2;

public final class MetaDataSlot34 extends MetaDataHolder {
    private final TrackingPages metaData35;

    public MetaDataSlot34(TrackingPages trackingPages) {
        super(trackingPages, null);
        t_2.g(trackingPages, "metaData");
        // This field and getMetaData hold the same trackingPages reference.
        this.metaData35 = trackingPages;
    }
}
