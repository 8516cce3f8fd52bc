package com.sylavel.api.article.component;

/** A row that changes with the device's connection; the article tells it when that changes. */
public interface ConnectivityAware {
    void onConnectivityChanged(boolean isConnected);
}
