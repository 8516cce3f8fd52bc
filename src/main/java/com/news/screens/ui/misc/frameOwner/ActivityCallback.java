package com.news.screens.ui.misc.frameOwner;

import android.content.Intent;

/** Told the result of an activity a frame started. */
public interface ActivityCallback {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
