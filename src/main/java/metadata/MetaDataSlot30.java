package metadata;

import tracking.TrackingPages;
import kotlin.jvm.internal.Intrinsics;

public final class MetaDataSlot30 extends MetaDataHolder {
    private final TrackingPages metaData31;

    public MetaDataSlot30(TrackingPages trackingPages) {
        super(trackingPages, null);
        // The superclass already holds trackingPages before Intrinsics.checkNotNullParameter is called on it.
        Intrinsics.checkNotNullParameter(trackingPages, "metaData");
        this.metaData31 = trackingPages;
    }
}
