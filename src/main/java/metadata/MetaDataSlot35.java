/*
 * Keeps one TrackingPages object in the base class and in its own field.
 */
package metadata;

import tracking.TrackingPages;
import kotlin.jvm.internal.Intrinsics;

public final class MetaDataSlot35 extends MetaDataHolder {
    private final TrackingPages metaData36;

    /**
     * Returns the same reference as getMetaData, since both hold the one constructor argument.
     */
    public final TrackingPages getData() {
        return this.metaData36;
    }

    public MetaDataSlot35(TrackingPages trackingPages) {
        super(trackingPages, null);
        Intrinsics.checkNotNullParameter(trackingPages, "metaData");
        this.metaData36 = trackingPages;
    }
}
