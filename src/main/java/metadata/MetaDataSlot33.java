package metadata;

import tracking.TrackingPages;
import r20.t_2;

public final class MetaDataSlot33 extends MetaDataHolder {
    private final TrackingPages metaData34;

    public MetaDataSlot33(TrackingPages trackingPages) {
        super(trackingPages, null);
        // The superclass already holds trackingPages before t_2.g is called on it.
        t_2.g(trackingPages, "metaData");
        this.metaData34 = trackingPages;
    }
}
