/*
 * Keeps one TrackingPages object both in the base class and in its own field.
 */
package metadata;

import tracking.TrackingPages;
import kotlin.jvm.internal.Intrinsics;

public final class MetaDataSlot18 extends MetaDataHolder {
    private final TrackingPages metaData19;

    public MetaDataSlot18(TrackingPages trackingPages) {
        super(trackingPages, null);
        // A null argument throws here, after super has stored it.
        Intrinsics.checkNotNullParameter(trackingPages, "metaData");
        this.metaData19 = trackingPages;
    }
}
