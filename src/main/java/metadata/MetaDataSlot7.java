package metadata;

import tracking.TrackingPages;
import kotlin.jvm.internal.Intrinsics;

public final class MetaDataSlot7 extends MetaDataHolder {
    private final TrackingPages metaData8;

    public MetaDataSlot7(TrackingPages trackingPages) {
        super(trackingPages, null);
        Intrinsics.checkNotNullParameter(trackingPages, "metaData");
        // The superclass already holds trackingPages before Intrinsics.checkNotNullParameter is called on it.
        this.metaData8 = trackingPages;
    }
}
