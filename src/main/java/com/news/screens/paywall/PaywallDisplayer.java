package com.news.screens.paywall;

import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Observable;

/** A screen that may put a paywall over its content. */
public interface PaywallDisplayer {
    View getPaywallView(ViewGroup parent);

    Observable<Boolean> shouldDisplayPaywall();
}
