package metadata;

import tracking.TrackingPages;
import r20.t_2;

public final class MetaDataSlot6 extends MetaDataHolder {
    private final TrackingPages metaData7;

    /**
     * Returns the same object as getMetaData, since both keep the constructor argument.
     */
    public final TrackingPages getData() {
        return this.metaData7;
    }

    public MetaDataSlot6(TrackingPages trackingPages) {
        super(trackingPages, null);
        t_2.g(trackingPages, "metaData");
        this.metaData7 = trackingPages;
    }
}
