// Stand-in for the digital edition reader SDK's DownloadEntry: an edition's download record, the
// one table of its edition database (EditionDatabase_Impl holds the columns).
package com.sollario.reader_sdk.component.object.content;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class DownloadEntry {
    @PrimaryKey
    @NonNull
    private final String editionGuid;
    private final String state;
    private final long timestamp;
    private final String options;
    private final String zipLocation;

    public DownloadEntry(@NonNull String editionGuid, String state, long timestamp, String options, String zipLocation) {
        this.editionGuid = editionGuid;
        this.state = state;
        this.timestamp = timestamp;
        this.options = options;
        this.zipLocation = zipLocation;
    }

    @NonNull
    public String getEditionGuid() {
        return editionGuid;
    }

    public String getState() {
        return state;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getOptions() {
        return options;
    }

    public String getZipLocation() {
        return zipLocation;
    }
}
