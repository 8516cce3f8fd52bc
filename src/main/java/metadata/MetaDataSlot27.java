package metadata;

import tracking.TrackingPages;
import r20.t_2;

public final class MetaDataSlot27 extends MetaDataHolder {
    private final TrackingPages metaData28;

    /**
     * Returns the same object as getMetaData, since both keep the constructor argument.
     */
    public final TrackingPages getData() {
        return this.metaData28;
    }

    public MetaDataSlot27(TrackingPages trackingPages) {
        super(trackingPages, null);
        t_2.g(trackingPages, "metaData");
        this.metaData28 = trackingPages;
    }
}
