package metadata;

import tracking.TrackingPages;
import kotlin.jvm.internal.Intrinsics;

public final class MetaDataSlot19 extends MetaDataHolder {
    private final TrackingPages metaData20;

    public MetaDataSlot19(TrackingPages trackingPages) {
        super(trackingPages, null);
        // The superclass already holds trackingPages before Intrinsics.checkNotNullParameter is called on it.
        Intrinsics.checkNotNullParameter(trackingPages, "metaData");
        this.metaData20 = trackingPages;
    }
}
