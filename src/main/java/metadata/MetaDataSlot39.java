package metadata;

import tracking.TrackingPages;
import r20.t_2;

public final class MetaDataSlot39 extends MetaDataHolder {
    private final TrackingPages metaData40;

    public MetaDataSlot39(TrackingPages trackingPages) {
        super(trackingPages, null);
        // The superclass already holds trackingPages before t_2.g is called on it.
        t_2.g(trackingPages, "metaData");
        this.metaData40 = trackingPages;
    }
}
