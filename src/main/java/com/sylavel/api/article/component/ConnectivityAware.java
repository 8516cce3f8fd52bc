package com.sylavel.api.article.component;

/**
 * A row that shows only while the device is online: the article screen tells it when connectivity
 * changes, and it takes that as whether the user can see it.
 */
public interface ConnectivityAware {
    void setVisibleToUser(boolean visible);

    default void onConnectivityChanged(boolean isConnected) {
        setVisibleToUser(isConnected);
    }
}
