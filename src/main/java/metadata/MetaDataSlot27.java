/*
 * Keeps one TrackingPages object in the base class and in its own field.
 */
package metadata;

import tracking.TrackingPages;
import kotlin.jvm.internal.Intrinsics;

public final class MetaDataSlot27 extends MetaDataHolder {
    private final TrackingPages metaData28;

    /**
     * Returns the same reference as getMetaData, since both hold the one constructor argument.
     */
    public final TrackingPages getData() {
        return this.metaData28;
    }

    public MetaDataSlot27(TrackingPages trackingPages) {
        super(trackingPages, null);
        Intrinsics.checkNotNullParameter(trackingPages, "metaData");
        this.metaData28 = trackingPages;
    }
}
