package metadata;

import tracking.TrackingPages;
import r20.t_2;

public final class MetaDataSlot13 extends MetaDataHolder {
    private final TrackingPages metaData14;

    public MetaDataSlot13(TrackingPages trackingPages) {
        super(trackingPages, null);
        // The superclass already holds trackingPages before t_2.g is called on it.
        t_2.g(trackingPages, "metaData");
        this.metaData14 = trackingPages;
    }
}
