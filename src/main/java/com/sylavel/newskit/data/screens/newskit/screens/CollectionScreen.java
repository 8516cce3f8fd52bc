package com.sylavel.newskit.data.screens.newskit.screens;

import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Screen;

/** A screen of a collection theater: its frames shown as one list. */
public class CollectionScreen<F extends FrameParams> extends Screen<F> {
}
