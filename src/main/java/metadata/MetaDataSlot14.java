package metadata;

import tracking.TrackingPages;
import r20.t_2;

public final class MetaDataSlot14 extends MetaDataHolder {
    private final TrackingPages metaData15;

    /**
     * Returns the same object as getMetaData, since both keep the constructor argument.
     */
    public final TrackingPages getData() {
        return this.metaData15;
    }

    public MetaDataSlot14(TrackingPages trackingPages) {
        super(trackingPages, null);
        t_2.g(trackingPages, "metaData");
        this.metaData15 = trackingPages;
    }
}
