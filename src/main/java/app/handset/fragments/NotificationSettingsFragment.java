/*
 * Settings screen that lists one switch per visible notification item, each checked from the push
 * registration's current tags and optionally split by group headers. The list is built only after
 * the push SDK and its push module report ready, and only if the fragment is still added; the
 * progress view is hidden at that point. Flipping a switch updates that tag through NetworkUtils,
 * flips the switch back on failure, and mirrors the final state into enabledTags. On detach, an
 * analytics event is sent when enabledTags differs from the tags read at load.
 */
package app.handset.fragments;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.android_analytics.AnalyticsTracker;
import com.sylavel.handset.notification.LocalConfig;
import com.sylavel.handset.notification.NotificationItem;
import com.sylavel.handset.utils.NetworkUtils;
import com.salesforce.marketingcloud.registration.RegistrationManager;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import analytics.SlugFormatter;

public class NotificationSettingsFragment extends Fragment {
    /**
     * Holds the tags read from the registration when the list is built, and is the baseline
     * onDetach compares against; it starts empty until then.
     */
    private Set originalTags = new HashSet();
    /**
     * Stays null until the list is built; onDetach skips analytics while it is null, and
     * buildTagsParam assumes it is set.
     */
    private Set enabledTags;
    /**
     * Header taps counted within one burst; the count is reset to 0 by the delayed callback one
     * second after the last tap, on the tenth tap, and on detach.
     */
    private int clickCount = 0;
    private Handler handler = new Handler();

    /**
     * onViewCreated reads this flag; false hides the group headers.
     */
    public static NotificationSettingsFragment newInstance(boolean enableGroupHeader) {
        NotificationSettingsFragment notificationSettingsFragment = new NotificationSettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ENABLE_GROUP_HEADER", enableGroupHeader);
        notificationSettingsFragment.setArguments(bundle);
        return notificationSettingsFragment;
    }

    /**
     * The values -1 and -2 give a match-parent width and a wrap-content height. Each header also
     * counts taps through onTitleClicked.
     */
    private void addHeaderView(ViewGroup viewGroup, String str) {
        TextView textView = new TextView(getContext());
        textView.setBackgroundResource(R.color.colorSettingHeader);
        textView.setText(str);
        textView.setTextColor(getResources().getColor(R.color.colorNotificationTextColor));
        textView.setTextSize(0, getResources().getDimension(R.dimen.notification_title_text));
        textView.setOnClickListener(this::onTitleClicked);
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.notification_title_padding);
        textView.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        viewGroup.addView((View) textView, -1, -2);
    }

    /**
     * Group 0 gets the daily-briefing title; any other group number, negatives included, gets the
     * general notification title.
     */
    private int getHeaderTitleRes(int i) {
        return i != 0 ? R.string.title_notification : R.string.title_notification_daily_briefing;
    }

    private void addHeader(ViewGroup viewGroup, int i) {
        addHeaderView(viewGroup, getString(getHeaderTitleRes(i)));
    }

    /**
     * Builds key=on|off pairs for the visible items in list order, stripping every h3o_ from each
     * key. Example: visible h3o_sport enabled and local disabled, plus one hidden item, give
     * sport=on|local=off. Needs enabledTags to be non-null.
     */
    private String buildTagsParam(List list) {
        StringBuilder sb = new StringBuilder();
        for (NotificationItem notificationItem : (List<NotificationItem>) list) {
            if (!notificationItem.getHide()) {
                if (sb.length() > 0) {
                    sb.append("|");
                }
                sb.append(notificationItem.getKey().replace("h3o_", ""));
                sb.append("=");
                sb.append(this.enabledTags.contains(notificationItem.getKey()) ? "on" : "off");
            }
        }
        return sb.toString();
    }

    // Ten quick taps on a header open a dialog with the push registration details.
    private void onTitleClicked(View view) {
        // Cancelling first keeps the previous tap's reset from clearing the count mid-burst.
        // Example: ten taps 0.5 s apart reach 10 and request the SDK, while a pause of a full
        // second resets the count to 0.
        cancelClickReset();
        int i = this.clickCount + 1;
        this.clickCount = i;
        if (i >= 10) {
            SFMCSdk.requestSdk(new NotificationSdkReadyListener(this));
            this.clickCount = 0;
        }
        // The reset is re-armed after every tap, including the tenth, so the count clears one
        // second after the last tap.
        scheduleClickReset();
    }

    private void resetClickCount() {
        this.clickCount = 0;
    }

    /**
     * Shows the contact key and device id on separate lines in selectable text so they can be
     * copied; because setCancelable(false) is set, only the OK button closes the dialog.
     */
    private void showDeviceInfo(RegistrationManager registrationManager) {
        TextView textView = new TextView(getActivity());
        textView.setText(String.format("\n%s\n\n%s\n", new Object[]{registrationManager.getContactKey(), registrationManager.getDeviceId()}));
        textView.setTextIsSelectable(true);
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.messagebar_padding);
        textView.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView((View) textView);
        builder.setNegativeButton(R.string.dialog_button_ok, null);
        builder.setCancelable(false);
        builder.create().show();
    }

    private void scheduleClickReset() {
        cancelClickReset();
        Handler handler = this.handler;
        if (handler != null) {
            handler.postDelayed(this::resetClickCount, 1000L);
        }
    }

    private void cancelClickReset() {
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every callback and message on this handler, and the only thing
            // posted to it is the count reset.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Second step of the tap-triggered chain: once the push module is ready, it passes the
     * registration manager to showDeviceInfo on the fragment held by the SDK listener.
     */
    static class PushModuleListener implements PushModuleReadyListener {
        final NotificationSdkReadyListener readyListener;

        PushModuleListener(NotificationSdkReadyListener notificationSdkReadyListener) {
            this.readyListener = notificationSdkReadyListener;
        }

        public void ready(PushModuleInterface pushModuleInterface) {
            this.readyListener.fragment.showDeviceInfo(pushModuleInterface.getRegistrationManager());
        }

        public void ready(ModuleInterface moduleInterface) {
            ready((PushModuleInterface) moduleInterface);
        }
    }

    /**
     * First step of the chain: receives the SDK and requests its push module, passing a
     * PushModuleListener that points back here.
     */
    static class NotificationSdkReadyListener implements SFMCSdkReadyListener {
        final NotificationSettingsFragment fragment;

        NotificationSdkReadyListener(NotificationSettingsFragment notificationSettingsFragment) {
            this.fragment = notificationSettingsFragment;
        }

        public void ready(SFMCSdk sFMCSdk) {
            sFMCSdk.mp(new PushModuleListener(this));
        }
    }

    private void onNotificationSwitchChanged(Switch notificationSwitch, RegistrationManager registrationManager, NotificationItem notificationItem, CompoundButton compoundButton, boolean isChecked) {
        // Tints the thumb and track with the primary theme color while the switch is on, and
        // clears both tints when it is off.
        if (isChecked) {
            Drawable thumbDrawable = notificationSwitch.getThumbDrawable();
            int color = ContextCompat.getColor(requireActivity(), R.color.theme_color_primary_2);
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            thumbDrawable.setColorFilter(color, mode);
            notificationSwitch.getTrackDrawable().setColorFilter(ContextCompat.getColor(requireActivity(), R.color.theme_color_primary_2), mode);
        } else {
            notificationSwitch.getThumbDrawable().clearColorFilter();
            notificationSwitch.getTrackDrawable().clearColorFilter();
        }
        // Revert the switch when the tag could not be updated.
        if (!NetworkUtils.setTagEnabled(registrationManager, notificationItem.getKey(), notificationSwitch.isChecked())) {
            // setChecked fires this listener again with the opposite value, so the tinting and a
            // tag update run once more for the reverted state.
            notificationSwitch.setChecked(!notificationSwitch.isChecked());
        }
        // Whatever the outcome, enabledTags ends up matching the switch's final checked state for
        // this key.
        if (notificationSwitch.isChecked()) {
            this.enabledTags.add(notificationItem.getKey());
        } else {
            this.enabledTags.remove(notificationItem.getKey());
        }
    }

    /**
     * Sets no arguments, so onViewCreated shows group headers by default.
     */
    public static NotificationSettingsFragment newInstance() {
        return new NotificationSettingsFragment();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_notification, viewGroup, false);
    }

    public void onDetach() {
        super.onDetach();
        Set set = this.originalTags;
        if (set != null) {
            Set set2 = this.enabledTags;
            // The sets differ when either lacks an element of the other. Example: originalTags {a,
            // b} and enabledTags {a} fail the second containsAll, so the event is sent; equal
            // contents send nothing, whatever order the switches were flipped in.
            if (set2 != null && (!set.containsAll(set2) || !this.enabledTags.containsAll(this.originalTags))) {
                HashMap hashMap = new HashMap();
                // The summary is rebuilt from the local item list, so it covers every visible
                // item, not only the changed ones.
                hashMap.put("setting.notification.states", buildTagsParam(LocalConfig.getNotificationItems(getContext())));
                hashMap.put("setting.notification.default", false);
                AnalyticsTracker.getInstance().trackEvent(getContext(), getContext().getString(R.string.analytics_brand_name), getContext().getString(R.string.analytics_site_name), SlugFormatter.Type.NOTIFICATION.getValue(), (String) null, (String) null, hashMap);
            }
        }
        this.clickCount = 0;
    }

    public void onViewCreated(View view, Bundle bundle) {
        boolean enableGroupHeader;
        super.onViewCreated(view, bundle);
        // Missing arguments and a missing key both count as true.
        if (getArguments() == null || getArguments().getBoolean("ENABLE_GROUP_HEADER", true)) {
            enableGroupHeader = true;
        } else {
            enableGroupHeader = false;
        }
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // The title and up arrow are set only when the host activity has a support action bar.
        if (!(activity == null || activity.getSupportActionBar() == null)) {
            activity.getSupportActionBar().setTitle(getString(R.string.label_notification));
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        boolean showGroupHeaders = enableGroupHeader;
        // The list is built asynchronously; until both ready callbacks run, the progress view is
        // left in place.
        SFMCSdk.requestSdk(new SFMCSdkReadyListener() {
            public void ready(SFMCSdk sFMCSdk) {
                sFMCSdk.mp(new PushModuleReadyListener() {
                    public void ready(PushModuleInterface pushModuleInterface) {
                        // The screen may have been left before the SDK was ready.
                        if (!isAdded()) {
                            return;
                        }
                        RegistrationManager registrationManager = pushModuleInterface.getRegistrationManager();
                        Set tags = registrationManager.getTags();
                        // originalTags is the same set object that getTags() returned, while
                        // enabledTags below is a separate copy.
                        originalTags = tags;
                        ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.notification_fragment_container);
                        // The values 0 and 8 are View.VISIBLE and View.GONE: they show the list
                        // and hide the progress view.
                        viewGroup.setVisibility(0);
                        view.findViewById(R.id.notification_fragment_progress).setVisibility(8);
                        List<NotificationItem> notificationItems = LocalConfig.getNotificationItems(view.getContext());
                        // Tracks the last group a header was added for. Starting at -1 means the
                        // first visible item gets a header unless its own group is -1. Headers
                        // appear wherever the group changes, so items of one group split by
                        // another group get a second header.
                        int i = -1;
                        for (NotificationItem notificationItem : notificationItems) {
                            if (!notificationItem.getHide()) {
                                if (i != notificationItem.getGroup() && showGroupHeaders) {
                                    i = notificationItem.getGroup();
                                    addHeader(viewGroup, i);
                                }
                                Switch notificationSwitch = new Switch(view.getContext());
                                notificationSwitch.setText(notificationItem.getName());
                                // The checked state is set before the listener is attached, so
                                // loading the list sends no tag updates.
                                notificationSwitch.setChecked(tags.contains(notificationItem.getKey()));
                                if (tags.contains(notificationItem.getKey())) {
                                    Drawable thumbDrawable = notificationSwitch.getThumbDrawable();
                                    int color = ContextCompat.getColor(requireActivity(), R.color.theme_color_primary_2);
                                    PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                                    thumbDrawable.setColorFilter(color, mode);
                                    notificationSwitch.getTrackDrawable().setColorFilter(ContextCompat.getColor(requireActivity(), R.color.theme_color_primary_2), mode);
                                } else {
                                    notificationSwitch.getThumbDrawable().clearColorFilter();
                                    notificationSwitch.getTrackDrawable().clearColorFilter();
                                }
                                notificationSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> onNotificationSwitchChanged(notificationSwitch, registrationManager, notificationItem, compoundButton, isChecked));
                                notificationSwitch.setPadding(getResources().getDimensionPixelSize(R.dimen.notification_switch_padding_left), 0, getResources().getDimensionPixelSize(R.dimen.notification_switch_padding_right), 0);
                                notificationSwitch.setTextSize(0, (float) getResources().getDimensionPixelSize(R.dimen.settings_text_size));
                                // Each switch is full width at the fixed settings item height, and
                                // a thin divider in the header color follows every switch.
                                viewGroup.addView((View) notificationSwitch, -1, getResources().getDimensionPixelSize(R.dimen.settings_item_height));
                                View divider = new View(view.getContext());
                                int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.settings_delimiter_height);
                                divider.setBackgroundResource(R.color.colorSettingHeader);
                                viewGroup.addView(divider, -1, dimensionPixelSize);
                            }
                        }
                        // Only now does enabledTags become non-null, so a detach before this point
                        // sends no analytics.
                        enabledTags = new HashSet(originalTags);
                    }

                    public void ready(ModuleInterface moduleInterface) {
                        ready((PushModuleInterface) moduleInterface);
                    }
                });
            }
        });
    }
}
