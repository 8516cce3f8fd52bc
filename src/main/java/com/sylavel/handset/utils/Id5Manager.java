package com.sylavel.handset.utils;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.content.model.id5.Id5Response;
import com.sylavel.api.content.service.common.ResultWrapper;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.viewmodel.Id5ManagerViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Singleton reached through instance. The view model is static and is replaced each time an attach
 * gets past the trigger and expiry checks.
 */
public final class Id5Manager {

    private static final int EXPIRY_HOURS = 8;

    private static Id5ManagerViewModel viewModel;

    public static final Id5Manager instance = new Id5Manager();

    private Id5Manager() {
        // private constructor to prevent instantiation
    }

    // Entry points for the response handlers, which cannot reach the private callbacks.
    public static final void forwardHashEmail(Id5Manager manager, String hashedEmail) {
        manager.onHashEmailResponse(hashedEmail);
    }

    public static final void forwardId5Response(Id5Manager manager, ResultWrapper resultWrapper) {
        manager.onId5Response(resultWrapper);
    }

    public static final void forwardSnowplowResponse(Id5Manager manager, ResultWrapper resultWrapper) {
        manager.onSnowplowResponse(resultWrapper);
    }

    /**
     * This function is used to subscribe the Id5ManagerViewModel LiveData.
     * After Subscription completes, it calls the Id5 Library and Id5 & Snowplow APIs
     *
     * @param pLifecycleOwner Context which implements LifecycleOwner Interface.
     *
     */
    public void attachToLifecycle(LifecycleOwner pLifecycleOwner) {
        // The owner must also be a Context here and a ViewModelStoreOwner below, or the casts
        // throw ClassCastException.
        Context context = (Context) pLifecycleOwner;
        if (!isId5TriggerOn(context)) return;

        String eventTime = AppPreferences.getId5EventTime(context);

        // The fetch chain runs only when no event time is stored or the stored one is at least
        // EXPIRY_HOURS old.
        if (!isEventTimeExpired(eventTime)) {
            return;
        }

        viewModel = new ViewModelProvider((ViewModelStoreOwner) pLifecycleOwner).get(Id5ManagerViewModel.class);

        viewModel.getHashedEmailLiveData()
                .observe(pLifecycleOwner, new FunctionObserver<>(new HashEmailResponseHandler(this)));

        viewModel.getId5LiveData()
                .observe(pLifecycleOwner, new FunctionObserver<>(new Id5ResponseHandler(this)));

        viewModel.getSnowplowLiveData()
                .observe(pLifecycleOwner, new FunctionObserver<>(new SnowplowResponseHandler(this)));

        // The chain is hashed email, then ID5 fetch, then Snowplow event. Without a hashed email,
        // ID5 is fetched with an empty string.
        if (viewModel.canFetchHashedEmail()) {
            viewModel.fetchHashedEmail();
        } else {
            viewModel.fetchId5("");
        }
    }

    /**
     * This function is callback for API - that is triggered from  {@link #attachToLifecycle(LifecycleOwner)}
     *
     * @param hashedEmail Hashed email by Id5 Library
     */
    private void onHashEmailResponse(String hashedEmail) {
        // A null hashed email ends the chain, so no ID5 fetch or Snowplow event follows.
        if (hashedEmail != null) {
            viewModel.fetchId5(hashedEmail);
        } else {
            Log.w("Id5Manager", "Hash email fetch failed.");
        }
    }

    /**
     * This function is callback for API - that is triggered from  {@link #attachToLifecycle(LifecycleOwner)}
     *
     * @param pResultWrapper Response Object from Id5 API from servers
     */
    private void onId5Response(ResultWrapper pResultWrapper) {
        if (pResultWrapper instanceof ResultWrapper.Success) {
            // Assumes every success payload on this stream is an Id5Response.
            Id5Response data = (Id5Response) ((ResultWrapper.Success<? extends Object>) pResultWrapper).getValue();
            String id5Uid = data.getOriginalUid();

            // No Snowplow event is sent when the response carries no original uid.
            if (id5Uid != null) {
                viewModel.sendSnowplowEvent(id5Uid);
            }

        } else {
            Log.w("Id5Manager", "ID5 Fetch Failed");
        }
    }

    /**
     * This function is callback for API - that is triggered from  {@link #attachToLifecycle(LifecycleOwner)}
     *
     * @param pResultWrapper Response Object from Snowplow Library
     */
    private void onSnowplowResponse(ResultWrapper pResultWrapper) {
        if (pResultWrapper instanceof ResultWrapper.Success) {
            Log.i("Id5Manager", "Snowplow Event Successful");

        } else {
            Log.w("Id5Manager", "Snowplow Event Failed");
        }
    }

    private boolean isId5TriggerOn(Context pContext) {
        // A missing config or trigger counts as off in every environment mode.
        Object remoteAppConfig = ConfigManager.getInstance(pContext.getApplicationContext()).get(AppConfig.class);
        AppConfig appConfig = (AppConfig) remoteAppConfig;

        // modes 1 and 2 read the test trigger, every other mode the prod trigger
        return switch (AppPreferences.getEnvMode(pContext)) {
            case 1, 2 ->
                    appConfig != null && appConfig.id5EventTrigger != null && "on".equals(appConfig.id5EventTrigger.test);
            default ->
                    appConfig != null && appConfig.id5EventTrigger != null && "on".equals(appConfig.id5EventTrigger.prod);
        };
    }

    private boolean isEventTimeExpired(String pStringEventTime) {
        boolean isExpired = false;

        // An empty stored time counts as expired, so the first run with nothing stored always
        // fetches.
        if (pStringEventTime.isEmpty()) return true;

        try {
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Text from the first dot onward, such as fractional seconds, is dropped, and the rest
            // is read as UTC.
            Date date = simpleDateFormat.parse(pStringEventTime.split("\\.", -1)[0]);
            if (date != null) {
                long epochMillis = date.getTime();
                long currentEpochMillis = Calendar.getInstance().getTimeInMillis();
                // Integer division truncates to whole hours: 7h59m gives 7 and is not expired,
                // 8h00m gives 8 and is. A future time gives a negative value and never expires.
                isExpired = (((currentEpochMillis - epochMillis) / 3600000) >= EXPIRY_HOURS);
            }

        } catch (Exception e) {
            // An unparsable time counts as not expired, so the chain is skipped until the stored
            // value changes.
            isExpired = false;
            Log.e("Id5Manager", "Unable to parse the date: " + pStringEventTime.split("\\.", -1)[0] + " from Id5Response");
        }

        return isExpired;
    }
}
