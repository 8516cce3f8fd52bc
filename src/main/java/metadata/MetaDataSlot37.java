package metadata;

import tracking.TrackingPages;
import kotlin.jvm.internal.Intrinsics;

public final class MetaDataSlot37 extends MetaDataHolder {
    private final TrackingPages metaData38;

    public MetaDataSlot37(TrackingPages trackingPages) {
        super(trackingPages, null);
        // The superclass already holds trackingPages before Intrinsics.checkNotNullParameter is called on it.
        Intrinsics.checkNotNullParameter(trackingPages, "metaData");
        this.metaData38 = trackingPages;
    }
}
