/*
 * Full-width, collapsible row that shows an app wordmark, optionally with a sponsor logo and
 * "powered by" text. A click launches the app named by packageName, or opens its store page if it
 * cannot be launched, and then forwards the click to an optional listener.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;

public class DeeplinkRow extends ArticleRow {
    private int iconRes;
    /**
     * 0 means no sponsor; bindViewHolder shows the sponsor views only for values above 0.
     */
    private int sponsorLogoRes = 0;
    private String packageName;
    private View.OnClickListener clickListener;

    public DeeplinkRow(Context context, TextStyle rowActionListener, int iconRes, String packageName, View.OnClickListener listener) {
        super(context, ComponentType.SECTION_DEEPLINK_SC, R.layout.section_item_deeplink_sc, rowActionListener);
        this.iconRes = iconRes;
        this.packageName = packageName;
        this.clickListener = listener;
    }

    public DeeplinkRow(Context context, TextStyle rowActionListener, int iconRes, int iconSponsor, String packageName, View.OnClickListener listener) {
        this(context, rowActionListener, iconRes, packageName, listener);
        this.sponsorLogoRes = iconSponsor;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        DeeplinkViewHolder holder = (DeeplinkViewHolder) viewHolder;
        holder.wordmarkView.setImageResource(iconRes);
        // Both sponsor views are set in each branch, so a recycled holder never keeps a logo from
        // an earlier row.
        if (sponsorLogoRes > 0) {

            holder.sponsorLogoView.setImageResource(sponsorLogoRes);

            holder.sponsorLogoView.setVisibility(View.VISIBLE);
            holder.poweredByView.setVisibility(View.VISIBLE);
        } else {
            holder.sponsorLogoView.setVisibility(View.GONE);
            holder.poweredByView.setVisibility(View.GONE);
        }
    }

    @Override
    protected RecyclerView.ViewHolder newHolder(View view) {
        return new DeeplinkViewHolder(view);
    }

    @Override
    public boolean isFullWidth() {
        return true;
    }

    @Override
    public boolean isCollapsible() {
        return true;
    }

    @Override
    public void onClick2(ArticleRow row, View v) {
        // With no context or an empty package name, no launch is tried, but the listener below
        // still runs.
        if (this.context != null && !TextUtils.isEmpty(packageName)) {
            try {
                // getLaunchIntentForPackage returns null when the package has no launchable entry;
                // addCategory then throws and the catch opens the store page.
                Intent intent =this.context
                        .getPackageManager()
                        .getLaunchIntentForPackage(packageName);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                this.context.startActivity(intent );

            } catch (Exception e) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                this.context.startActivity(intent);
            }
        }
        // Runs after any launch attempt, whether or not one was made.
        if(clickListener!=null) {
            clickListener.onClick(v);
        }
    }

    public static class DeeplinkViewHolder extends RecyclerView.ViewHolder {
        private ImageView wordmarkView;
        private ImageView sponsorLogoView;
        private TextView poweredByView;

        public DeeplinkViewHolder(View view) {
            super(view);
            wordmarkView = view.findViewById(R.id.imageview_wordmark);
            sponsorLogoView = view.findViewById(R.id.section_item_deeplink_sc_sponsor_logo);
            poweredByView = view.findViewById(R.id.section_item_deeplink_sc_powered_by);

        }
    }
}
