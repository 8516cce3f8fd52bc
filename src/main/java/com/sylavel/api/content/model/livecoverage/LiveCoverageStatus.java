package com.sylavel.api.content.model.livecoverage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A story's live coverage switch: whether it is on, which feed version it uses (null when the
 * JSON gives none) and the feed's id.
 */
public class LiveCoverageStatus implements Serializable {

    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("version")
    private Integer version;

    @SerializedName("id")
    private String id;

    public boolean isEnabled() {
        return enabled;
    }

    public Integer getVersion() {
        return version;
    }

    public String getId() {
        return id;
    }
}
