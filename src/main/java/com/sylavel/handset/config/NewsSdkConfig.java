package com.sylavel.handset.config;

import com.google.gson.annotations.SerializedName;
import com.sylavel.api.config.model.Utility;

import java.util.List;

/**
 * The config's "newsSdk" block: the utility tiles offered on the home screen.
 */
public class NewsSdkConfig {

    @SerializedName("utilities")
    public List<Utility> utilities;
}
