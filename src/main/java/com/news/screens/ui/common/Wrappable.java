package com.news.screens.ui.common;

import android.graphics.Rect;

/** A frame whose text can wrap around an area another frame covers. */
public interface Wrappable {
    void setExclusion(Rect exclusion);
}
