package metadata;

import tracking.TrackingPages;
import r20.t_2;

public final class MetaDataSlot3 extends MetaDataHolder {
    private final TrackingPages metaData4;

    public MetaDataSlot3(TrackingPages trackingPages) {
        super(trackingPages, null);
        // The superclass already holds trackingPages before t_2.g is called on it.
        t_2.g(trackingPages, "metaData");
        this.metaData4 = trackingPages;
    }
}
