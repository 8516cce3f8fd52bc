package com.news.screens.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.Observable;

/** The app's part in a screen: whether banners may show, and a pull-to-refresh of the whole app. */
public interface ApplicationHandler {
    Observable<Boolean> canDisplayMessageBanner();

    void refreshApplication(SwipeRefreshLayout refreshLayout);
}
