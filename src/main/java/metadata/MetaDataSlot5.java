package metadata;

import tracking.TrackingPages;
import r20.t_2;

public final class MetaDataSlot5 extends MetaDataHolder {
    private final TrackingPages metaData6;

    public MetaDataSlot5(TrackingPages trackingPages) {
        super(trackingPages, null);
        // The superclass already holds trackingPages before t_2.g is called on it.
        t_2.g(trackingPages, "metaData");
        this.metaData6 = trackingPages;
    }
}
