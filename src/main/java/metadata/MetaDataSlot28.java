package metadata;

import tracking.TrackingPages;
import r20.t_2;

public final class MetaDataSlot28 extends MetaDataHolder {
    private final TrackingPages metaData29;

    public MetaDataSlot28(TrackingPages trackingPages) {
        super(trackingPages, null);
        // The superclass already holds trackingPages before t_2.g is called on it.
        t_2.g(trackingPages, "metaData");
        this.metaData29 = trackingPages;
    }
}
