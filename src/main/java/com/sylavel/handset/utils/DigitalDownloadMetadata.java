/*
 * Immutable value holder for a digital download that identifies a publication and an edition by
 * guid and name. equals, hashCode and toString follow the Kotlin data class pattern and use all
 * four fields in declaration order, null-safely. Only editionGuid and publicationName have
 * getters.
 */
package com.sylavel.handset.utils;

import kotlin.jvm.internal.Intrinsics;

public final class DigitalDownloadMetadata {

    private final String publicationGuid;

    private final String publicationName;

    private final String editionGuid;

    private final String editionName;

    public DigitalDownloadMetadata(String publicationGuid, String publicationName, String editionGuid, String editionName) {
        this.publicationGuid = publicationGuid;
        this.publicationName = publicationName;
        this.editionGuid = editionGuid;
        this.editionName = editionName;
    }

    public final String getEditionGuid() {
        return this.editionGuid;
    }

    public final String getPublicationName() {
        return this.publicationName;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so instances with the same null fields
     * compare equal.
     */
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(!(object instanceof DigitalDownloadMetadata)) {
            return false;
        } else {
            DigitalDownloadMetadata other = (DigitalDownloadMetadata)object;
            if(!Intrinsics.areEqual(this.publicationGuid, other.publicationGuid)) {
                return false;
            } else if(!Intrinsics.areEqual(this.publicationName, other.publicationName)) {
                return false;
            } else if(!Intrinsics.areEqual(this.editionGuid, other.editionGuid)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.editionName, other.editionName);
            }
        }
    }

    /**
     * Each field is folded in as result*31 plus its hash, with null counting as 0. Example: if
     * only publicationGuid is "a" (hash 97), the result is 97*31*31*31 = 2889727. It matches
     * equals because both use the same four fields.
     */
    public int hashCode() {
        String value = this.publicationGuid;
        int result = (value == null ? 0 : value.hashCode()) * 31;
        value = this.publicationName;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.editionGuid;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.editionName;
        int hash = result + (value == null ? 0 : value.hashCode());
        return hash;
    }

    public String toString() {
        return "DigitalDownloadMetadata(publicationGuid=" + this.publicationGuid + ", publicationName=" + this.publicationName + ", editionGuid=" + this.editionGuid + ", editionName=" + this.editionName + ')';
    }
}
