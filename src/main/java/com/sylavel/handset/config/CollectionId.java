package com.sylavel.handset.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A content collection named in the config, with the background colour its block is drawn on.
 */
public class CollectionId implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("hexColor")
    public String hexColor;
}
