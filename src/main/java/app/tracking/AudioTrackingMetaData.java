/*
 * Holds four immutable, nullable tracking values: three strings and one EpisodeTrackingMetaData.
 * Equality and hashing are value-based, and toString prints every field.
 */
package app.tracking;

import kotlin.jvm.internal.Intrinsics;

public final class AudioTrackingMetaData {
    private final String type;
    private final String channel;
    private final String category;
    /**
     * May be null; equality and hashing then treat it like any other absent field.
     */
    private final EpisodeTrackingMetaData episodeTrackingMetaData;

    public AudioTrackingMetaData(String type, String channel, String category, EpisodeTrackingMetaData episodeTrackingMetaData) {
        this.type = type;
        this.channel = channel;
        this.category = category;
        this.episodeTrackingMetaData = episodeTrackingMetaData;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getChannel() {
        return this.channel;
    }

    public final EpisodeTrackingMetaData getEpisodeTrackingMetaData() {
        return this.episodeTrackingMetaData;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioTrackingMetaData)) {
            return false;
        }
        AudioTrackingMetaData audioTrackingMetaData = (AudioTrackingMetaData) other;
        if (!Intrinsics.areEqual(this.type, audioTrackingMetaData.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, audioTrackingMetaData.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, audioTrackingMetaData.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeTrackingMetaData, audioTrackingMetaData.episodeTrackingMetaData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-based combination with 0 for null fields, matching equals so equal
        // objects hash alike. For example, only category "a" set gives ((0*31+0)*31+97)*31+0 =
        // 3007.
        String typeValue = this.type;
        int hashCode = (typeValue != null ? typeValue.hashCode() : 0) * 31;
        String channelValue = this.channel;
        int hashCode2 = (hashCode + (channelValue != null ? channelValue.hashCode() : 0)) * 31;
        String categoryValue = this.category;
        int hashCode3 = (hashCode2 + (categoryValue != null ? categoryValue.hashCode() : 0)) * 31;
        EpisodeTrackingMetaData episodeTrackingMetaData = this.episodeTrackingMetaData;
        return hashCode3 + (episodeTrackingMetaData != null ? episodeTrackingMetaData.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Nested episode data prints through its own toString, and null fields print as null.
        return "AudioTrackingMetaData(type=" + this.type + ", channel=" + this.channel + ", category=" + this.category + ", episodeTrackingMetaData=" + this.episodeTrackingMetaData + ")";
    }
}
