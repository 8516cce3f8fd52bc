package com.news.screens.paywall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.news.screens.R;

import javax.inject.Inject;

/** Makes the paywall view a screen shows over content the reader may not read. */
public class PaywallManager {

    @Inject
    public PaywallManager() {
    }

    public View getPaywall(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.screens_paywall, parent, false);
    }
}
