/*
 * Hosts the settings screen and routes each settings choice to a sub-page, another activity or a
 * dialog. onCreate sets the layout and toolbar, loads AppConfig, and adds the root settings
 * fragment tagged "SETTING" once, handing it the start page taken from the launching intent.
 * Choices come back through onAction, which pushes a fragment onto the back stack with slide
 * animations, starts another activity, or shows one of the two nested input dialogs. Those dialogs
 * turn typed text into a deep link built from the app_scheme string. appConfig is set in onCreate
 * and read by onAction, so onAction relies on onCreate having run first.
 */
package com.sylavel.handset;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.handset.fragments.AboutFragment;
import app.handset.fragments.DeleteAccountFragment;
import app.handset.fragments.ItemClickEvent;
import app.handset.fragments.NotificationSettingsFragment;
import app.handset.fragments.TextSizeSettingsFragment;
import app.handset.fragments.WebPageFragment;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.android_analytics.AnalyticsTracker;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.ui.settings.AbTestingVariantActivity;
import com.sylavel.handset.utils.AboutAction;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.utils.NielsenManager;

public class SettingsActivity extends AnimationRow implements ItemClickEvent.SettingsPageListener, AboutFragment.ActionListener, DeleteAccountFragment.DeleteListener {

    ItemClickEvent settingsFragment;
    private AppConfig appConfig;

    /**
     * Stores the start page under "goto_page", the same key onCreate reads back with
     * getSerializableExtra; renaming one side alone would silently lose the start page.
     */
    public static Intent createIntent(Context context, AboutAction showTarget) {
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra("goto_page", showTarget);
        return intent;
    }

    /**
     * Cases that start an activity or show a dialog return early. Cases that set subFragment fall
     * through to the shared transaction at the end. TERMS and default leave subFragment null, so
     * no transaction is made for them.
     */
    @Override
    public void onAction(AboutAction action) {
        Fragment subFragment = null;
        switch (action) {
            case TERMS:
                // Opens the terms URL through any app that handles ACTION_VIEW rather than an
                // in-app page.
                Intent webIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(appConfig.getTermsConditions()));
                startActivity(webIntent);
                break;
            case ABOUT:
                subFragment = AboutFragment.newInstance();
                break;
            case PRIVACY:
                subFragment = WebPageFragment.newInstance(appConfig.getPrivacyPolicy(), getString(R.string.label_privacy));
                break;
            case DELETE_MY_ACCOUNT:
                subFragment = DeleteAccountFragment.newInstance();
                break;
            case NIELSEN:
                // With no SDK id the toast is shown and the early return skips the transaction.
                // Otherwise the id goes in the first argument, where the other WebPageFragment
                // cases pass a URL.
                if (NielsenManager.getInstance(this).getSdkId() != null) {
                    subFragment = WebPageFragment
                            .newInstance(NielsenManager.getInstance(this).getSdkId(), getString(R.string.label_nielsen));
                } else {
                    Toast.makeText(this, R.string.nielsen_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case FAQ:
                subFragment = WebPageFragment
                        .newInstance(appConfig.getFaqUrl(), getString(R.string.drawer_menu_faq));
                break;
            case NOTIFICATION:
                subFragment = NotificationSettingsFragment.newInstance();
                break;
            case CAPI:
                // The two dialogs extend android.app.DialogFragment, so they are shown with the
                // platform FragmentManager, not the support one used for the sub-pages.
                android.app.FragmentManager fm = getFragmentManager();
                CapiInputDialog dialog = new CapiInputDialog();
                dialog.show(fm, "TAG_CAPI");
                return;
            case LONG_FORM:
                // Reuses the fm variable declared in the CAPI case, because all cases of a switch
                // share one scope.
                fm = getFragmentManager();
                LongFormInputDialog longFormDialog = new LongFormInputDialog();
                longFormDialog.show(fm, "LONG_FORM");
                return;
            case FONT_SIZE:
                // Records the font size screen view before its page is pushed.
                AnalyticsTracker.getInstance().trackScreen(this,
                    getString(R.string.analytics_brand_name),
                    getString(R.string.analytics_site_name),
                    "Adjust font size", null, null, null);
                subFragment = TextSizeSettingsFragment.newInstance();
                break;
            case AB_TESTING_VARIANTS:
                Intent intent = new Intent(this, AbTestingVariantActivity.class);
                startActivity(intent);
                return;
            default:
                break;
        }

        if (subFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The four animations are, in order: enter and exit for the push, then enter and exit
            // for the pop when Back returns to the earlier page.
            transaction.setCustomAnimations(R.anim.to_left_enter, R.anim.to_left_exit, R.anim.to_right_enter,
                    R.anim.to_right_exit);
            transaction.replace(R.id.fragment_container, subFragment);
            // Adding to the back stack makes Back (or the toolbar home button) return to the
            // previous settings page instead of closing the activity.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // The toolbar id comes from another library's R class, not this app's R.
        Toolbar toolbar = (Toolbar) findViewById(com.sollario.readerui.R.id.toolbar);
        setSupportActionBar(toolbar);
        appConfig = (AppConfig) ConfigManager.getInstance(getApplicationContext()).get(AppConfig.class);

        // After recreation the fragment manager restores the fragment itself, so the lookup by tag
        // keeps the field pointing at it. The check below stops a second copy from being added.
        settingsFragment = (ItemClickEvent) getSupportFragmentManager().findFragmentByTag("SETTING");

        if (settingsFragment == null && savedInstanceState == null) {
            // With no "goto_page" extra, getSerializableExtra returns null, and null is what
            // newInstance receives.
            settingsFragment = ItemClickEvent.newInstance((AboutAction) getIntent()
                    .getSerializableExtra("goto_page"));
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, settingsFragment, "SETTING")
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button behaves like Back, popping sub-pages first. Returning true marks
        // the item as handled; other ids go to the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Reuses the CAPI input layout for a URL instead of an id, and hides the gallery button that
     * layout carries.
     */
    public static class LongFormInputDialog extends DialogFragment {
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.capi_id_input_dialog, container, false);

            final EditText articleUrlTextView = (EditText) rootView.findViewById(R.id.capi_id);
            articleUrlTextView.setHint("Input Long Form URL");

            ((Button) rootView.findViewById(R.id.dismiss)).setOnClickListener(this::onDismissClicked);
            rootView.findViewById(R.id.preview_article).setOnClickListener((v) ->
                onPreviewArticleClicked(articleUrlTextView, v));
            rootView.findViewById(R.id.preview_gallery).setVisibility(View.GONE);

            return rootView;
        }

        private void onDismissClicked(View view) {
            dismiss();
        }

        private void onPreviewArticleClicked(EditText capiIdView, View view) {
            Intent openedIntent = new Intent(getActivity(), DeepLinkedArticleActivity.class);
            openedIntent.setData(Uri.parse(getString(R.string.app_scheme) + "://article/LONG_FORM"));
            openedIntent.putExtra("LONG_FORM_URL", capiIdView.getText().toString());
            startActivity(openedIntent);
        }

        @Override
        public void onStart() {
            super.onStart();
            // The dialog window only exists from onStart on. The call stretches it to full width,
            // with height following the content.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class CapiInputDialog extends DialogFragment {

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.capi_id_input_dialog, container, false);
            final AppCompatEditText capiIdView = (AppCompatEditText) rootView.findViewById(R.id.capi_id);
            capiIdView.setHint("Input CAPI ID");
            // An empty stored value means nothing was typed before, so the field keeps its hint.
            String lastOpedCpiId = AppPreferences.getLastOpenedCapiIdInDebug(rootView.getContext());
            if(!lastOpedCpiId.isEmpty()) {
                capiIdView.setText(AppPreferences.getLastOpenedCapiIdInDebug(rootView.getContext()));
            }

            ((AppCompatButton) rootView.findViewById(R.id.dismiss)).setOnClickListener(this::onDismissClicked);
            rootView.findViewById(R.id.preview_article).setOnClickListener((v) ->
                    onPreviewArticleClicked(capiIdView, v));
            rootView.findViewById(R.id.preview_gallery).setOnClickListener((v) ->
                    onPreviewGalleryClicked(capiIdView, v));
            // Saves the text on every change, so the next time the dialog opens it is prefilled
            // even if no preview was launched.
            capiIdView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    AppPreferences.saveLastOpenedCapiIdInDebug(rootView.getContext(), s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) { }

            });

            return rootView;
        }

        private void onDismissClicked(View view) {
            dismiss();
        }

        private void onPreviewArticleClicked(AppCompatEditText capiIdView, View view) {
            openPreview(capiIdView, "%s://article/%s");
        }
        private void onPreviewGalleryClicked(AppCompatEditText capiIdView, View view) {
            openPreview(capiIdView, "%s://gallery/%s");
        }

        private void openPreview(AppCompatEditText capiIdView, String template) {
            Intent openedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(template, getString(R.string.app_scheme), capiIdView.getText().toString())));
            startActivity(openedIntent);
            dismiss();
        }

        @Override
        public void onStart() {
            super.onStart();
            // Same sizing as the long form dialog: full width, height wrapping the content,
            // applied once the window exists.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
