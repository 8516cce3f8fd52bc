package com.sylavel.handset;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.config.ConfigListener;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.utils.AppPreferences;

/**
 * The launcher. Loads the config, then opens OnboardingActivity on the first run and MainActivity
 * after it. The extras and data URI it was started with (capi_article_id, from_external,
 * link_slug, a link) are handed on to MainActivity.
 */
public class SplashScreenActivity extends AppCompatActivity implements ConfigListener {

    private boolean routed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigManager configManager = ConfigManager.getInstance(getApplicationContext());
        configManager.register(AppConfig.class, this);
        configManager.initialize(getApplicationContext(), true, appVersion());
    }

    @Override
    protected void onDestroy() {
        ConfigManager.getInstance(getApplicationContext()).unregister(AppConfig.class, this);
        super.onDestroy();
    }

    @Override
    public void onConfigLoaded(Object config) {
        route();
    }

    /**
     * A config kept from an earlier run is good enough to go on with; without one the app cannot
     * start, so the user may try again.
     */
    @Override
    public void onConfigError(Exception e) {
        if (ConfigManager.getInstance(getApplicationContext()).get(AppConfig.class) != null) {
            route();
            return;
        }
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_no_connection)
                .setMessage(R.string.dialog_msg_config_error_no_connection)
                .setCancelable(false)
                .setPositiveButton(R.string.retry, (dialog, which) ->
                        ConfigManager.getInstance(getApplicationContext()).initialize(getApplicationContext(), true, appVersion()))
                .show();
    }

    private void route() {
        if (routed || isFinishing()) {
            return;
        }
        routed = true;
        Intent next;
        if (!AppPreferences.isOnboardingShown(this)) {
            next = new Intent(this, OnboardingActivity.class);
        } else {
            next = new Intent(this, MainActivity.class);
            if (getIntent().getExtras() != null) {
                next.putExtras(getIntent().getExtras());
            }
            next.setData(getIntent().getData());
        }
        startActivity(next);
        finish();
    }

    private String appVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
