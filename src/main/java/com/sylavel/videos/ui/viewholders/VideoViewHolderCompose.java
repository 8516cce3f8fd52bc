/*
 * Plain FrameLayout base that the horizontal and vertical video views inflate their layouts into.
 */
package com.sylavel.videos.ui.viewholders;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoViewHolderCompose extends FrameLayout {

    public VideoViewHolderCompose(Context context) {
        super(context);
    }
}
