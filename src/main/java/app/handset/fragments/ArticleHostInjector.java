/*
 * Static helpers that write an article source and a tracking context straight into an
 * ItemClickEvent's fields.
 */
package app.handset.fragments;

import torvitec.utils.ArticleSource;

import ry.a_2;

import tracking.TrackingContext;

public abstract class ArticleHostInjector implements a_2 {
    public static void setSource(ItemClickEvent host, ArticleSource source) {
        host.source = source;
    }

    public static void setRepo(ItemClickEvent host, TrackingContext trackingContext) {
        host.trackingContext = trackingContext;
    }
}
