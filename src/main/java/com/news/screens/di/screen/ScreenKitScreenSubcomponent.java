package com.news.screens.di.screen;

import com.news.screens.ui.BaseContainerView;

/** What a theater's screen views get injected with. */
public interface ScreenKitScreenSubcomponent {
    void inject(BaseContainerView<?> view);

    interface Builder {
        ScreenKitScreenSubcomponent build();
    }
}
