package metadata;

import tracking.TrackingPages;
import r20.t_2;

public final class MetaDataSlot35 extends MetaDataHolder {
    private final TrackingPages metaData36;

    /**
     * Returns the same object as getMetaData, since both keep the constructor argument.
     */
    public final TrackingPages getData() {
        return this.metaData36;
    }

    public MetaDataSlot35(TrackingPages trackingPages) {
        super(trackingPages, null);
        t_2.g(trackingPages, "metaData");
        this.metaData36 = trackingPages;
    }
}
