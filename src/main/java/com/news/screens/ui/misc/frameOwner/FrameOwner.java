package com.news.screens.ui.misc.frameOwner;

import android.content.Intent;
import android.os.Bundle;

/** What hosts frames, and starts activities for them. */
public interface FrameOwner {
    void startActivityForResult(Intent intent, int requestCode, Bundle options, ActivityCallback callback);
}
