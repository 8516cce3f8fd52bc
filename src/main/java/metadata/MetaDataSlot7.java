package metadata;

import tracking.TrackingPages;
import r20.t_2;

public final class MetaDataSlot7 extends MetaDataHolder {
    private final TrackingPages metaData8;

    public MetaDataSlot7(TrackingPages trackingPages) {
        super(trackingPages, null);
        t_2.g(trackingPages, "metaData");
        // The superclass already holds trackingPages before t_2.g is called on it.
        this.metaData8 = trackingPages;
    }
}
