package metadata;

import tracking.TrackingPages;
import kotlin.jvm.internal.Intrinsics;

public final class MetaDataSlot11 extends MetaDataHolder {
    private final TrackingPages metaData12;

    public MetaDataSlot11(TrackingPages trackingPages) {
        super(trackingPages, null);
        // The superclass already holds trackingPages before Intrinsics.checkNotNullParameter is called on it.
        Intrinsics.checkNotNullParameter(trackingPages, "metaData");
        this.metaData12 = trackingPages;
    }
}
