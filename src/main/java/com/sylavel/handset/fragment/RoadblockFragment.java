/*
 * Shows a paywall screen whose heading, message, image and buttons depend on an integer roadblock
 * type (0 to 6) read from the fragment arguments and on whether the signed-in account's
 * subscription type equals the "essential" string. onCreate reads the arguments, loads AppConfig,
 * registers with EventBus and gets a SubscriptionViewModel. onCreateView inflates one of two
 * layout variants and keeps its binding. onViewCreated caches the text views, fills in the static
 * content and then observes the view model's pricing, which updatePricing turns into the trial
 * label and message text. Clicks start the subscribe, login or dialer flows, and for type 6 with a
 * channel received from a sticky EventBus event they also send channel analytics.
 */
package com.sylavel.handset.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.news.receipt.utils.ExtensionsKt;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.handset.LoginActivity;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.subscription.MESubscribeActivity;
import com.sylavel.handset.subscription.SubscriptionViewModel;

import app.config.AccountManager;
import helpers.PricingHelper;
import app.util.PodcastUtils;

import callback.ResultCallback;

import java.util.List;

import analytics.ChannelAnalytics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import images.ImageLoader;

import databinding.FragmentRoadblockAdelaideBinding;
import databinding.FragmentRoadblockBinding;

import tracking.TrackingContext;

import styles.ViewHelper;

public class RoadblockFragment extends HiltRoadblockBaseFragment implements View.OnClickListener {

    private String title;
    private String url;
    /**
     * Zero means no drawable was supplied; onViewCreated then falls back to the url image or hides
     * the thumbnail.
     */
    private int drawableRes = 0;
    TrackingContext tracker;
    /**
     * Assigned from outside; onClick calls it directly for type 6 clicks when channelInfo is set,
     * so it has to be assigned before such a click.
     */
    public ResultCallback unusedProvider;
    /**
     * Selects the screen variant. Type 3 is the article style used by both title factories, type 2
     * turns the primary button into a phone call, and type 6 adds channel analytics to clicks.
     */
    private int roadblockType;
    private TextView headingView;
    private TextView messageView;
    private TextView primaryButton;
    private TextView secondaryButton;
    /**
     * Holds whichever of the two generated binding classes onCreateView inflated, so refreshUser
     * has to check its runtime type.
     */
    private ViewDataBinding binding;
    private AppConfig config;
    /**
     * Filled by trackChannelInfo from a sticky event and stays null if none was posted.
     */
    private ChannelInfo channelInfo;
    private SubscriptionViewModel viewModel;
    private TextView freeTrialLabel;

    public RoadblockFragment() {
        // Required empty public constructor
    }

    /**
     * Opens the dialer prefilled with the number instead of placing the call. The resolveActivity
     * check skips startActivity when no app handles ACTION_DIAL, because startActivity would
     * otherwise throw ActivityNotFoundException.
     */
    private void dialPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Only the type is stored, so title, url and drawable read back as null, null and 0, and the
     * screen shows no thumbnail.
     */
    public static RoadblockFragment newInstanceForType(int type) {

        RoadblockFragment fragment = new RoadblockFragment();
        Bundle args = new Bundle();
        args.putInt("roadblock_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The drawable id is stored with putSerializable, but onCreate reads it back with getInt,
     * which casts the stored Integer to an int.
     */
    public static RoadblockFragment newInstanceWithDrawable(String title, int drawable) {

        RoadblockFragment fragment = new RoadblockFragment();
        Bundle args = new Bundle();
        args.putSerializable("title", title);
        args.putInt("roadblock_type", 3);
        args.putSerializable("drawable", drawable);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores no drawable, so the thumbnail comes from the url; onViewCreated also uses that url as
     * the background image for this type.
     */
    public static RoadblockFragment newInstanceWithUrl(String title, String url) {

        RoadblockFragment fragment = new RoadblockFragment();
        Bundle args = new Bundle();
        args.putSerializable("title", title);
        args.putSerializable("url", url);
        args.putInt("roadblock_type", 3);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Observer for the view model's pricing list. It relies on freeTrialLabel and messageView,
     * which onViewCreated assigns before it starts observing. A null result from
     * PricingHelper.findProducts hides the trial label and, for non-essential accounts, leaves the
     * message empty.
     */
    private void updatePricing(List pricing) {
        List phases = PricingHelper.findProducts(pricing, requireContext());

        if (phases != null) {
            final boolean hasIntroTrial = ExtensionsKt.isIntroTrialAvailable(phases);
            final boolean hasFreeTrial = ExtensionsKt.isFreeTrialAvailable(phases);

            // An introductory offer takes precedence over a free trial. With both present, the
            // label shows the introductory price text and not the free-trial subtitle.
            if (hasIntroTrial) {
                freeTrialLabel.setVisibility(View.VISIBLE);
                com.android.billingclient.api.ProductDetails.PricingPhase phase = ExtensionsKt.getIntroductoryOffer(phases);
                freeTrialLabel.setText(getString(R.string.introductory_offer_roadblock, phase.getFormattedPrice()));
            } else if (hasFreeTrial) {
                freeTrialLabel.setVisibility(View.VISIBLE);
                freeTrialLabel.setText(R.string.breach_subscription_subtitle);
            } else {
                freeTrialLabel.setVisibility(View.GONE);
            }
        } else {
            freeTrialLabel.setVisibility(View.GONE);
        }

        String subType = AccountManager.getInstance().getSubscriptionType();

        String msg = "";

        // Essential subscribers get the same message for every type from 0 to 6, even when pricing
        // is missing. Any other type leaves the message empty.
        if (subType != null && subType.equals(getString(R.string.essential))) {
            if (roadblockType == 0
                    || roadblockType == 6
                    || roadblockType == 1
                    || roadblockType == 2
                    || roadblockType == 5
                    || roadblockType == 4
                    || roadblockType == 3) {
                msg = getString(R.string.de_roadblock_essential_message);
            }
        } else if (phases != null) {
            // Prefers the introductory price, falls back to the monthly price and stays empty if
            // neither exists. In that case the message ends with a trailing space after the base
            // text.
            String priceMessage = "";
            com.android.billingclient.api.ProductDetails.PricingPhase introPhase = ExtensionsKt.getIntroductoryOffer(phases);
            if (introPhase != null) {
                priceMessage = getString(R.string.introductory_offer_roadblock, introPhase.getFormattedPrice());
            } else {
                com.android.billingclient.api.ProductDetails.PricingPhase monthly = ExtensionsKt.getMonthlyPrice(phases);
                if (monthly != null) {
                    priceMessage = getString(R.string.billed_monthly_template, monthly.getFormattedPrice());
                }
            }
            // Only the non-article types append the price. Type 3 gets the article message with no
            // price.
            if (roadblockType == 0
                    || roadblockType == 6
                    || roadblockType == 1
                    || roadblockType == 2
                    || roadblockType == 5
                    || roadblockType == 4) {
                msg = getString(R.string.de_roadblock_message) + ' ' + priceMessage;
            } else if (roadblockType == 3) {
                msg = getString(R.string.roadblock_article_message);
            }
        }
        messageView.setText(msg);

    }

    /**
     * Builds a plain VIEW intent from the FAQ url in AppConfig.
     */
    private void openUrl(String url) {
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browser);
    }

    /**
     * Rebinds the current session user into whichever layout variant is showing. It does nothing
     * before onCreateView or while detached, which the binding and context checks cover.
     */
    public void refreshUser() {
        if (binding != null && getContext() != null) {
            if (binding instanceof FragmentRoadblockBinding) {
                ((FragmentRoadblockBinding) binding).setUser(AccountManager.getSession(getContext()).getUser());
            } else if (binding instanceof FragmentRoadblockAdelaideBinding) {
                ((FragmentRoadblockAdelaideBinding) binding).setUser(AccountManager.getSession(getContext()).getUser());
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // R ids are not constants in this build, so the ids are compared in turn.
        int id = v.getId();
        {
            if (id == R.id.button1) {

                // Type 2 is the call-us variant, so the same button dials customer care instead of
                // opening the subscribe screen. The request code 1 brings the subscription result
                // back to this fragment.
                if (roadblockType != 2) {
                    startActivityForResult(new Intent(requireContext(), MESubscribeActivity.class)
                                    .putExtra("PRIMARY_IMAGE_URL", url)
                                    .putExtra("section_key", "onboarding"),
                            1);
                } else {
                    dialPhone(getString(R.string.rewards_custcare_number));
                }

                // Type 6 clicks are reported twice, through PodcastUtils and through
                // unusedProvider, with the same event name and the position -1.
                if (roadblockType == 6 && channelInfo != null) {
                    PodcastUtils.INSTANCE.sendChannelAnalytics("audio_breach_more", channelInfo, -1);
                    unusedProvider.onResult("audio_breach_more",ChannelAnalytics.getChannelParams(channelInfo, -1));
                }
            } else if (id == R.id.faq) {
                openUrl(config.getBreachFAQ());

            } else if (id == R.id.button2) {
                if (roadblockType != 2) {
                    intent = new Intent(getContext(), LoginActivity.class);
                    // Started from the activity, not the fragment, so the login result is
                    // delivered to the activity's onActivityResult.
                    getActivity().startActivityForResult(intent, 1);
                }
                if (roadblockType == 6 && channelInfo != null) {
                    PodcastUtils.INSTANCE.sendChannelAnalytics("audio_breach_login", channelInfo, -1);
                    unusedProvider.onResult("audio_breach_login", ChannelAnalytics.getChannelParams(channelInfo, -1));
                }
            }
        }
    }

    /**
     * Missing arguments leave the fields at their defaults: null strings, drawable 0 and type 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = (String) getArguments().getSerializable("title");
            url = (String) getArguments().getSerializable("url");
            drawableRes = getArguments().getInt("drawable");
            roadblockType = getArguments().getInt("roadblock_type");
        }
        config = (AppConfig) ConfigManager.getInstance(getActivity()).get(AppConfig.class);
        // The registration is undone in onDestroy, which keeps the EventBus registration tied to
        // this fragment's lifetime. Because the subscriber is sticky, registering delivers any
        // pending ChannelInfo right away.
        EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if ("com.sylavel.adelaideadvertiser".equals(getString(R.string.com_sylavel_thedailytelegraph))) {
            // The Adelaide layout is used when the string resource equals this package name;
            // otherwise the default layout is inflated. Both branches bind the session user and
            // style the content view the same way.
            FragmentRoadblockAdelaideBinding adelaideBinding = FragmentRoadblockAdelaideBinding.inflate(inflater, container, false);
            adelaideBinding.setUser(AccountManager.getSession(getContext()).getUser());
            ViewHelper.applyStyle(adelaideBinding.content);
            binding = adelaideBinding;
        } else {
            FragmentRoadblockBinding defaultBinding = FragmentRoadblockBinding.inflate(inflater, container, false);
            defaultBinding.setUser(AccountManager.getSession(getContext()).getUser());
            ViewHelper.applyStyle(defaultBinding.content);
            binding = defaultBinding;
        }
        return binding.getRoot();
    }

    /**
     * Pairs with the register call in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Populates the static parts of the screen; the message text arrives later through the pricing
     * observer.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        headingView = view.findViewById(R.id.roadblock_heading);
        messageView = view.findViewById(R.id.roadblock_msg);
        primaryButton = view.findViewById(R.id.button1);
        secondaryButton = view.findViewById(R.id.button2);
        freeTrialLabel = view.findViewById(R.id.free_trial_label);

        TextView articleTitle = view.findViewById(R.id.article_title);

        // The title is parsed as legacy HTML so markup in article titles renders. A null title is
        // passed through as null.
        articleTitle.setText(title != null ? HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY) : title);

        // Thumbnail priority is url, then drawable, then hidden. An empty url counts as absent.
        if (url != null && !TextUtils.isEmpty(url)) {
            ImageLoader.loadImage((AppCompatImageView) view.findViewById(R.id.article_thumbnail), url);
        } else if (drawableRes != 0) {
            AppCompatImageView image = view.findViewById(R.id.article_thumbnail);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageDrawable(
                    ContextCompat.getDrawable(getContext(), drawableRes));
        } else {
            view.findViewById(R.id.article_thumbnail).setVisibility(View.GONE);
        }
        String subType = AccountManager.getInstance().getSubscriptionType();

        String heading = "";

        // Essential accounts get the same heading for types 0 to 6.
        if (subType != null && subType.equals(getString(R.string.essential))) {
            if (roadblockType == 0
                    || roadblockType == 1
                    || roadblockType == 4
                    || roadblockType == 5
                    || roadblockType == 6
                    || roadblockType == 2) {
                heading = getString(R.string.roadblock_dpe_essential);
            } else if (roadblockType == 3) {
                heading = getString(R.string.roadblock_dpe_essential);
            }
            // INVISIBLE keeps the cards' space in the layout. For type 3 the block below then
            // overrides the content point container to GONE, or to VISIBLE for the Adelaide
            // variant.
            view.findViewById(R.id.breach_subscription_card).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.breach_content_point_container).setVisibility(View.INVISIBLE);
        } else {
            if (roadblockType == 0
                    || roadblockType == 1
                    || roadblockType == 4
                    || roadblockType == 5
                    || roadblockType == 6
                    || roadblockType == 2) {
                heading = getString(R.string.roadblock_dpe_premium);
            } else if (roadblockType == 3) {
                heading = getString(R.string.roadblock_article_title);
            }
        }

        headingView.setText(heading);

        // Every type except 3 takes this branch.
        if (roadblockType != 3 || roadblockType == 5) {
            view.findViewById(R.id.article_card).setVisibility(View.GONE);
            // Converts 25dp to pixels for the current screen. For example, a density of 2.0 gives
            // 50px, applied to the left, top and right of the heading with no bottom margin.
            int v = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(v, v, v, 0);
            headingView.setLayoutParams(params);

        } else {
            // The article variant hides the content points, except in the Adelaide layout, where
            // they replace the message text.
            view.findViewById(R.id.breach_content_point_container).setVisibility(View.GONE);
            if ("com.sylavel.adelaideadvertiser".equals(getString(R.string.com_sylavel_thedailytelegraph))) {
                messageView.setVisibility(View.GONE);
                view.findViewById(R.id.breach_content_point_container).setVisibility(View.VISIBLE);
            }

            if (url != null && !TextUtils.isEmpty(url)) {
                ImageLoader.loadImage((AppCompatImageView) view.findViewById(R.id.imageview_background), url);
            }

        }

        // Call-us variant: there is no login button, and the primary button label changes to match
        // the dial action in onClick.
        if (roadblockType == 2) {
            secondaryButton.setVisibility(View.GONE);
            primaryButton.setText(R.string.roadblock_callus);
        }

        primaryButton.setOnClickListener(this);
        secondaryButton.setOnClickListener(this);
        view.findViewById(R.id.faq).setOnClickListener(this);

        // Uses the view lifecycle owner, so updates stop once the view is destroyed and never
        // touch stale text views.
        viewModel.getPricing().observe(getViewLifecycleOwner(), this::updatePricing);
    }

    /**
     * Sticky delivery with priority 1 on the main thread. The event is stored and then removed
     * from the bus, so it is consumed once and later instances do not receive it again on
     * registration.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void trackChannelInfo(ChannelInfo info) {
        this.channelInfo = info;

        // Removes whatever sticky ChannelInfo the bus currently holds, which is normally the same
        // event just received.
        ChannelInfo channelInfo = EventBus.getDefault().getStickyEvent(ChannelInfo.class);
        if (channelInfo != null) {
            EventBus.getDefault().removeStickyEvent(channelInfo);
        }
    }
}
