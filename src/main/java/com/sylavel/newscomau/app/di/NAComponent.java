package com.sylavel.newscomau.app.di;

import com.sylavel.newscomau.app.frames.NACategoryHeaderFrame;

/** Injects the app's own frames. */
public interface NAComponent {
    void inject(NACategoryHeaderFrame.NACategoryHeaderFrameInjected injected);
}
