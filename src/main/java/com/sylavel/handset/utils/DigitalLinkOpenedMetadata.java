/*
 * Immutable record of an opened link inside a digital edition: edition and page guids, the URL and
 * a millisecond timestamp. equals and hashCode cover all four fields, so two opens of the same
 * link at different times are different values. Only the timestamp has a getter.
 */
package com.sylavel.handset.utils;

import kotlin.jvm.internal.Intrinsics;

public final class DigitalLinkOpenedMetadata {

    private final String editionGuid;

    private final String pageGuid;

    private final String urlLink;

    private final long currentMilliseconds;

    public DigitalLinkOpenedMetadata(String editionGuid, String pageGuid, String urlLink, long currentMilliseconds) {
        this.editionGuid = editionGuid;
        this.pageGuid = pageGuid;
        this.urlLink = urlLink;
        this.currentMilliseconds = currentMilliseconds;
    }

    public final long getCurrentMilliseconds() {
        return this.currentMilliseconds;
    }

    /**
     * String fields are compared null-safely; the primitive timestamp is compared with ==.
     */
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(!(object instanceof DigitalLinkOpenedMetadata)) {
            return false;
        } else {
            DigitalLinkOpenedMetadata other = (DigitalLinkOpenedMetadata)object;
            if(!Intrinsics.areEqual(this.editionGuid, other.editionGuid)) {
                return false;
            } else if(!Intrinsics.areEqual(this.pageGuid, other.pageGuid)) {
                return false;
            } else if(!Intrinsics.areEqual(this.urlLink, other.urlLink)) {
                return false;
            } else {
                return this.currentMilliseconds == other.currentMilliseconds;
            }
        }
    }

    /**
     * The three strings are folded with multiplier 31, with null as 0, and the timestamp is added
     * after a final *31. Long.hashCode xors the upper and lower 32 bits of the value.
     */
    public int hashCode() {
        String value = this.editionGuid;
        int result = (value == null ? 0 : value.hashCode()) * 31;
        value = this.pageGuid;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.urlLink;
        int hash = result + (value == null ? 0 : value.hashCode());
        return hash * 31 + Long.hashCode(this.currentMilliseconds);
    }

    public String toString() {
        return "DigitalLinkOpenedMetadata(editionGuid=" + this.editionGuid + ", pageGuid=" + this.pageGuid + ", urlLink=" + this.urlLink + ", currentMilliseconds=" + this.currentMilliseconds + ')';
    }
}
