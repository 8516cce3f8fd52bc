package metadata;

import tracking.TrackingPages;
import kotlin.jvm.internal.Intrinsics;

public final class MetaDataSlot5 extends MetaDataHolder {
    private final TrackingPages metaData6;

    public MetaDataSlot5(TrackingPages trackingPages) {
        super(trackingPages, null);
        // The superclass already holds trackingPages before Intrinsics.checkNotNullParameter is called on it.
        Intrinsics.checkNotNullParameter(trackingPages, "metaData");
        this.metaData6 = trackingPages;
    }
}
