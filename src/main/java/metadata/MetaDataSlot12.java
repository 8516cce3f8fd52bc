/*
 * Keeps one TrackingPages object both in the base class and in its own field.
 */
package metadata;

import tracking.TrackingPages;
import kotlin.jvm.internal.Intrinsics;

public final class MetaDataSlot12 extends MetaDataHolder {
    private final TrackingPages metaData13;

    public MetaDataSlot12(TrackingPages trackingPages) {
        super(trackingPages, null);
        // A null argument throws here, after super has stored it.
        Intrinsics.checkNotNullParameter(trackingPages, "metaData");
        this.metaData13 = trackingPages;
    }
}
