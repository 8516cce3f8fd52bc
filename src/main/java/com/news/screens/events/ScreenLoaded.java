/*
 * An immutable event: the constructor sets its three public final fields once, so every observer
 * reads the same values.
 */
package com.news.screens.events;

import com.news.screens.analytics.models.ContainerInfo;

/** Sent when a theater's page shows its screen. */
public class ScreenLoaded {
    public final String type;
    public final ContainerInfo containerInfo;
    public final int position;

    public ScreenLoaded(String type, ContainerInfo containerInfo, int position) {
        this.type = type;
        this.containerInfo = containerInfo;
        this.position = position;
    }
}
