/*
 * Holds four immutable, nullable strings named name, id, type and length. Equality is value-based
 * with a matching hash, and toString prints each field.
 */
package app.tracking;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeTrackingMetaData {
    private final String name;
    private final String id;
    private final String type;
    /**
     * Kept as a string, not a number, so no parsing is applied here.
     */
    private final String length;

    public EpisodeTrackingMetaData(String name, String id, String type, String length) {
        this.name = name;
        this.id = id;
        this.type = type;
        this.length = length;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLength() {
        return this.length;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodeTrackingMetaData)) {
            return false;
        }
        EpisodeTrackingMetaData episodeTrackingMetaData = (EpisodeTrackingMetaData) other;
        if (!Intrinsics.areEqual(this.name, episodeTrackingMetaData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, episodeTrackingMetaData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, episodeTrackingMetaData.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.length, episodeTrackingMetaData.length)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with multiplier 31, using 0 for nulls. With only name "a" set
        // the result is 97*31*31*31 = 2889727, and with only length "a" set it is 97.
        String nameValue = this.name;
        int i = 0;
        int hashCode = (nameValue != null ? nameValue.hashCode() : 0) * 31;
        String idValue = this.id;
        int hashCode2 = (hashCode + (idValue != null ? idValue.hashCode() : 0)) * 31;
        String typeValue = this.type;
        int hashCode3 = (hashCode2 + (typeValue != null ? typeValue.hashCode() : 0)) * 31;
        String lengthValue = this.length;
        if (lengthValue != null) {
            i = lengthValue.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "EpisodeTrackingMetaData(name=" + this.name + ", id=" + this.id + ", type=" + this.type + ", length=" + this.length + ")";
    }
}
