package com.sylavel.handset;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import c20.i0_2;

import com.sylavel.handset.utils.DigitalDownloadMetadata;
import com.sylavel.handset.utils.DigitalLinkOpenedMetadata;
import com.sylavel.handset.utils.DigitalPublicationMetadata;
import com.sylavel.handset.utils.SubscriptionUtils;
import com.sollario.reader_sdk.component.action.Action;

/**
 * One receiver per MainActivity. It keeps the reader metadata between broadcasts, handing the
 * current values to SubscriptionUtils and taking updates back through the setters.
 */
class ActionReceiver extends BroadcastReceiver {
    final MainActivity mainActivity;

    private DigitalPublicationMetadata publicationMetadata = null;
    private DigitalDownloadMetadata downloadMetadata = null;
    private DigitalLinkOpenedMetadata linkOpenedMetadata = null;
    private Boolean flag = false;

    ActionReceiver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    private i0_2 setPublicationMetadata(DigitalPublicationMetadata dpm) {
        publicationMetadata = dpm;
        return i0_2.a;
    }

    private i0_2 setDownloadMetadata(DigitalDownloadMetadata ddm) {
        downloadMetadata = ddm;
        return i0_2.a;
    }

    /**
     * The Boolean argument is accepted but not stored.
     */
    private i0_2 setLinkOpenedMetadata(DigitalLinkOpenedMetadata dlom, Boolean aBoolean) {
        this.linkOpenedMetadata = dlom;
        return i0_2.a;
    }

    private i0_2 setFlag(Boolean b) {
        this.flag = b;
        return i0_2.a;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Parcelable parcelable = intent.getParcelableExtra("action");

            // Broadcasts without an Action extra are ignored.
            if (parcelable instanceof Action) {

                n50.a_2.d("PS-EVENT >>> Got action:  %1$s \n , %2$s",
                        ((Action) parcelable).getName(),
                        ((Action) parcelable).getParams()

                );

                SubscriptionUtils.handleReaderAction(
                        (Action) parcelable,
                        mainActivity.getApplicationContext(),
                        publicationMetadata,
                        downloadMetadata,
                        linkOpenedMetadata,
                        flag,
                        this::setPublicationMetadata,
                        this::setDownloadMetadata,
                        this::setLinkOpenedMetadata,
                        this::setFlag,
                        mainActivity.analyticsTracker
                );
            }
        } catch (Exception e) {
            n50.a_2.c("PS-EVENT >>> Receive error: %1$s", e.getMessage());
        }
    }
}
