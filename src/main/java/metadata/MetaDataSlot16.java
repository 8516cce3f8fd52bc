package metadata;

import tracking.TrackingPages;
import r20.t_2;

public final class MetaDataSlot16 extends MetaDataHolder {
    private final TrackingPages metaData17;

    public MetaDataSlot16(TrackingPages trackingPages) {
        super(trackingPages, null);
        t_2.g(trackingPages, "metaData");
        // This field and getMetaData hold the same trackingPages reference.
        this.metaData17 = trackingPages;
    }
}
