/*
 * Keeps one TrackingPages object both in the base class and in its own field.
 */
package metadata;

import tracking.TrackingPages;
import kotlin.jvm.internal.Intrinsics;

public final class MetaDataSlot29 extends MetaDataHolder {
    private final TrackingPages metaData30;

    public MetaDataSlot29(TrackingPages trackingPages) {
        super(trackingPages, null);
        // A null argument throws here, after super has stored it.
        Intrinsics.checkNotNullParameter(trackingPages, "metaData");
        this.metaData30 = trackingPages;
    }
}
