package com.news.screens.ui.transform;

import android.content.Context;

/** Changes a container view applies to its screen's data before showing it (none here). */
public class DataTransforms {
    public DataTransforms(Context context) {
    }
}
