/*
 * Shows one medium-rectangle Ad Manager banner as a list row. The first bind builds an AdView,
 * loads it with the request built in the constructor and keeps it, so later binds only move that
 * same view into whatever holder's container they receive. The request carries one custom
 * targeting pair: a key from string resources and the subscriber state reported by ViewUtils. If
 * loading fails, the row asks whichever of its two listeners are set to drop the ad and hides the
 * label; a successful load shows the label.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.sylavel.api.article.R;

import app.article.AdInsertingAdapter;
import app.article.ComponentListAdapter;
import article.newsstory.ViewUtils;

public final class AdvertisementRow extends ArticleRow {
    private String adUnitId;
    private AdSize adSize;
    private AdManagerAdRequest adRequest;
    /**
     * Told to remove ads when this row's ad fails to load; when null, hideAd skips it.
     */
    private AdInsertingAdapter failureListener;
    private ComponentListAdapter fallbackListener;
    /**
     * Set once the AdView has been created and asked to load, so a rebind never builds or loads a
     * second ad.
     */
    private boolean adLoaded;
    private AdView mAdView;


    public AdvertisementRow(Context context, ComponentType type, String pAdUnitId) {
        super(context, type, R.layout.row_advertisement, null);
        adSize = AdSize.MEDIUM_RECTANGLE;
        this.context = context;
        adUnitId = pAdUnitId;
        // Reads context, which must be set by this point; the request built here is the one used
        // by the single load in bindViewHolder.
        buildAdRequest();
    }
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        AdViewHolder adViewHolder = (AdViewHolder) holder;
        // The ad view is created and loaded only once per row
        if (!adLoaded) {
            mAdView = new AdView(holder.itemView.getContext());
            mAdView.setAdSize(adSize);
            mAdView.setAdUnitId(adUnitId);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // A Handler built without a Looper uses the calling thread's Looper, so hideAd
                    // runs as a later message on that thread rather than inside the SDK callback.
                    Handler mainHandler = new Handler();
                    mainHandler.post(()->hideAd(AdvertisementRow.this,adViewHolder));
                }

                @Override
                public void onAdLoaded() {
                    // Calling super.onAdLoaded()
                    super.onAdLoaded();
                    adViewHolder.getAdLabel().setVisibility(View.VISIBLE);
                }

                private static void hideAd(AdvertisementRow advertisementRow, AdViewHolder holder) {
                    if (advertisementRow.failureListener != null) {
                        AdInsertingAdapter failureListener = advertisementRow.failureListener;
                        failureListener.removeAds();
                    }
                    if (advertisementRow.fallbackListener != null) {
                        ComponentListAdapter fallbackListener = advertisementRow.fallbackListener;
                        fallbackListener.removeAdItem();
                    }
                    // INVISIBLE keeps the label's space in the layout, unlike GONE.
                    holder.getAdLabel().setVisibility(View.INVISIBLE);

                }
            });
            mAdView.loadAd(adRequest);
            adLoaded = true;
        }
        FrameLayout container = adViewHolder.getAdContainer();
        // A View can have only one parent, so an ad still inside another holder's container is
        // detached there before being added here; if it is already in this container, nothing
        // changes.
        if (mAdView.getParent() != container) {
            container.removeAllViews();
            if (mAdView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mAdView.getParent()).removeView(mAdView);
            }
            container.addView(mAdView);
        }
    }
    @Override
    public boolean isFullWidth() {
        return false;
    }

    @Override
    protected AdViewHolder newHolder(View itemView) {
        return new AdViewHolder(itemView);
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {
        private final FrameLayout adContainer;
        private final TextView adLabel;

        public AdViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.adContainer);
            adContainer = (FrameLayout) findViewById;
            View findViewById2 = itemView.findViewById(R.id.ad_label);
            adLabel = (TextView) findViewById2;
        }

        public final FrameLayout getAdContainer() {
            return adContainer;
        }

        public final TextView getAdLabel() {
            return adLabel;
        }

    }

    /**
     * Rebuilding the request after the first bind does not change the shown ad, since loadAd runs
     * only once per row.
     */
    public void buildAdRequest() {
        AdManagerAdRequest build = new AdManagerAdRequest.Builder().addCustomTargeting(context.getString(R.string.user_subscriber_state), ViewUtils.getSubscriberState(context)).build();
        adRequest = build;
    }

    public void setFallbackListener(ComponentListAdapter fallbackListener) {
        this.fallbackListener = fallbackListener;
    }



}
