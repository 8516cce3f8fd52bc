/*
 * Takes broadcasts that carry an Action parcelable under the "action" extra and passes each one to
 * SubscriptionUtils.handleReaderAction. The handler gets the metadata and flag this receiver
 * holds, plus setter references so it can replace them for the next broadcast. The four fields
 * therefore hold state from one action to the next. MainActivity creates one receiver and supplies
 * the application context and analytics tracker used on every call.
 */
package com.sylavel.handset;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import kotlin.Unit;

import com.sylavel.handset.utils.DigitalDownloadMetadata;
import com.sylavel.handset.utils.DigitalLinkOpenedMetadata;
import com.sylavel.handset.utils.DigitalPublicationMetadata;
import com.sylavel.handset.utils.SubscriptionUtils;
import com.sollario.reader_sdk.component.action.Action;

class ActionReceiver extends BroadcastReceiver {
    /**
     * Read on each broadcast rather than at construction, so the context and analyticsTracker
     * passed on are whatever the activity holds when the action arrives.
     */
    final MainActivity mainActivity;

    /**
     * These start as null and false, and the handler sees those values on the first action. After
     * that they change only through the setters below, which the handler calls.
     */
    private DigitalPublicationMetadata publicationMetadata = null;
    private DigitalDownloadMetadata downloadMetadata = null;
    private DigitalLinkOpenedMetadata linkOpenedMetadata = null;
    private Boolean flag = false;

    ActionReceiver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Each setter returns Unit.INSTANCE so that its method reference fits a Kotlin function type
     * that returns Unit.
     */
    private Unit setPublicationMetadata(DigitalPublicationMetadata dpm) {
        publicationMetadata = dpm;
        return Unit.INSTANCE;
    }

    private Unit setDownloadMetadata(DigitalDownloadMetadata ddm) {
        downloadMetadata = ddm;
        return Unit.INSTANCE;
    }

    /**
     * The second Boolean lets this match the two-argument callback shape; only the metadata
     * argument is stored.
     */
    private Unit setLinkOpenedMetadata(DigitalLinkOpenedMetadata dlom, Boolean aBoolean) {
        this.linkOpenedMetadata = dlom;
        return Unit.INSTANCE;
    }

    private Unit setFlag(Boolean b) {
        this.flag = b;
        return Unit.INSTANCE;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // A missing extra gives null, and null fails the instanceof check, so such broadcasts
            // are ignored.
            Parcelable parcelable = intent.getParcelableExtra("action");

            if (parcelable instanceof Action) {

                n50.a_2.d("PS-EVENT >>> Got action:  %1$s \n , %2$s",
                        ((Action) parcelable).getName(),
                        ((Action) parcelable).getParams()

                );

                // The current field values go in, and the setter references let the handler write
                // back the values the next action will read.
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
            // Catching Exception keeps any failure from reading the extra or from the handler
            // inside onReceive.
            n50.a_2.c("PS-EVENT >>> Receive error: %1$s", e.getMessage());
        }
    }
}
